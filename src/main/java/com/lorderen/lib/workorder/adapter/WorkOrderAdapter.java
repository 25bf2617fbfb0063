/*
 * Binds each work order item to one row of the item_work_order layout, and shows or hides the
 * row's five action buttons by a status string fixed at construction. convert first calls the
 * item's over-date and over-time setters, then copies text, colors and backgrounds from the item's
 * getters into the row. The address text is capped at screen width minus 190dp, for example 1080px
 * minus 570px at density 3, which gives 510px. Button visibility depends only on workOrderStatus,
 * so every row of one adapter gets the same buttons.
 */
package com.lorderen.lib.workorder.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkOrderAdapter extends BaseEmptyViewQuickAdapter<WorkOrderItem, BaseViewHolder> {
    /**
     * Compared against "i_create", "wait_handle" and "wait_checkin"; any other value, including
     * null, leaves the buttons as the layout or an earlier bind set them.
     */
    private String workOrderStatus;

    public WorkOrderAdapter(String workOrderStatus) {
        super(R.layout.item_work_order);
        this.workOrderStatus = workOrderStatus;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WorkOrderItem item) {
        // Called before the over-date and over-time descriptions and flags are read below, so the
        // values set here feed those reads.
        item.setOverDate();
        item.setOverTime();
        // bind main data
        holder.setText(R.id.tv_task_emergency_level, item.getEmergencyLevel())
                .setText(R.id.tv_task_name, item.getTaskName())
                .setText(R.id.tv_task_status, item.getStatus())
                .setTextColor(R.id.tv_task_status, item.getStatusColor())
                .setText(R.id.tv_object_address, item.getObjectAddress())
        ;
        holder.getView(R.id.tv_task_emergency_level).setBackground(item.getEmergencyLevelBg());
        holder.getView(R.id.tv_task_status).setBackground(item.getStatusBg());
        ((FormTextView)(holder.getView(R.id.form_text_createTime))).setContentText(item.getCreateTime());
        ((FormTextView)(holder.getView(R.id.form_text_flow_object_name))).setContentText(item.getObjectName());
        ((TextView)(holder.getView(R.id.tv_object_address))).setMaxWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(190.0F));
        FormTextView form_text_is_overdate = holder.getView(R.id.form_text_is_overdate);
        form_text_is_overdate.setContentText(item.isOverDateDesc());
        // The same color method serves both flags and takes the boolean that picks the color.
        form_text_is_overdate.setContentColor(item.getOverTimeColor(item.isOverDate()));
        FormTextView form_text_is_overtime = holder.getView(R.id.form_text_is_overtime);
        form_text_is_overtime.setContentText(item.isOverTimeDesc());
        form_text_is_overtime.setContentColor(item.getOverTimeColor(item.isOverTime()));
        ((FormTextView)(holder.getView(R.id.form_text_startTime_endTime))).setContentText(item.getPlanTime());
        if (TextUtils.equals(workOrderStatus, "i_create")) {
            // A created-by-me list hides all five buttons.
            holder
                    .setGone(R.id.btn_checkin, true)
                    .setGone(R.id.btn_cancel, true)
                    .setGone(R.id.btn_change_user, true)
                    .setGone(R.id.btn_change_time, true)
                    .setGone(R.id.btn_handle, true)
            ;
        } else if (TextUtils.equals(workOrderStatus, "wait_handle")) {
            // Waiting to be handled: cancel, change user and handle are shown.
            holder
                    .setGone(R.id.btn_checkin, true)
                    .setGone(R.id.btn_cancel, false)
                    .setGone(R.id.btn_change_user, false)
                    .setGone(R.id.btn_change_time, true)
                    .setGone(R.id.btn_handle, false)
            ;
        } else if (TextUtils.equals(workOrderStatus, "wait_checkin")) {
            // Waiting for check-in: only the check-in button is shown.
            holder
                    .setGone(R.id.btn_checkin, false)
                    .setGone(R.id.btn_cancel, true)
                    .setGone(R.id.btn_change_user, true)
                    .setGone(R.id.btn_change_time, true)
                    .setGone(R.id.btn_handle, true)
            ;
        }
    }
}
