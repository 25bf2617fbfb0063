/*
 * Bottom sheet for rescheduling the fragment's current work order. It fills start and end pickers
 * from fragment.currentTaskItem and shows the planned duration in hours. On confirm it checks the
 * inputs and hands them to fragment.mPresenter.changeTaskTime. The two select listeners open the
 * fragment's date picker and call computePlanTimeConsume after each change, so getContentView must
 * have assigned the form fields before any of them fire. The sheet does not close itself on
 * confirm; the fragment dismisses it once the change succeeds.
 */
package com.lorderen.lib.workorder.ui.workorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lorderen.lib.baseservice.view.widget.bottomdialog.BottomDialog;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextAreaInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.workorder.R;
import com.blankj.utilcode.util.TimeUtils;

class ChangeTimeDialog extends BottomDialog {

    public final WorkOrderFragment fragment;
    FormSelectView formStartTime;

    FormSelectView formEndTime;
    private FormTextView formPlanConsumeTime;

    public ChangeTimeDialog(WorkOrderFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Shows the placeholder when either time is missing or when start sorts after end, adding a
     * toast in the second case. Plain string comparison orders times correctly for the fixed-width
     * yyyy-MM-dd HH:mm:ss text the picker writes.
     */
    public void computePlanTimeConsume() {
        String startTime = formStartTime.getSelectValue();
        String endTime = formEndTime.getSelectValue();
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            formPlanConsumeTime.setContentText("-小时");
        } else {
            if (startTime.compareTo(endTime) > 0) {
                formPlanConsumeTime.setContentText("-小时");
                fragment.showToast("结束时间不能小于开始时间");
                return;
            }
            long s = TimeUtils.string2Date(startTime).getTime();
            long e = TimeUtils.string2Date(endTime).getTime();
            // Integer division drops seconds before the float step. For example, a gap of 90 min
            // 40 s is 5440000 ms, then 5440 s, then 90 min, then 1.5 hours, shown as "1.5".
            String v = String.format("%.1f", ((e - s) / 1000 / 60 / 60f));
            formPlanConsumeTime.setContentText(v + "小时");
        }
    }

    @Override
    public View getContentView() {
        View view = View.inflate(getContext(), R.layout.dialog_task_change_time, null);
        formStartTime = view.findViewById(R.id.form_startTime);
        formEndTime = view.findViewById(R.id.form_endTime);
        formPlanConsumeTime = view.findViewById(R.id.form_planTimeConsume);
        FormTextAreaInputView changeReasonInput = view.findViewById(R.id.form_change_time_reason);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        // With no current task both fields start empty, so the first computation shows the
        // placeholder.
        formStartTime.setSelectValue(fragment.currentTaskItem != null ? fragment.currentTaskItem.getStartTime() : "");
        formEndTime.setSelectValue(fragment.currentTaskItem != null ? fragment.currentTaskItem.getEndTime() : "");
        computePlanTimeConsume();
        formStartTime.setOnClickSelectListener(new StartTimeSelectListener(this));
        formEndTime.setOnClickSelectListener(new EndTimeSelectListener(this));
        btnCancel.setOnClickListener(v -> dismiss());
        // Checks run in order and stop at the first failure with a toast. currentTaskItem must be
        // non-null here because its flow record id is read.
        btnConfirm.setOnClickListener(v -> {
            String startTime = formStartTime.getSelectValue();
            String endTime = formEndTime.getSelectValue();
            String changeTimeReason = changeReasonInput.getInputValue();
            if (TextUtils.isEmpty(startTime)) {
                fragment.showToast("请选择预计开始时间");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                fragment.showToast("请选择预计结束时间");
                return;
            }
            if (!TextUtils.isEmpty(formStartTime.getSelectValue()) && !TextUtils.isEmpty(formEndTime.getSelectValue())) {
                if (formStartTime.getSelectValue().compareTo(formEndTime.getSelectValue()) > 0) {
                    fragment.showToast("结束时间不能小于开始时间");
                    return;
                }
            }

            if (TextUtils.isEmpty(changeTimeReason)) {
                fragment.showToast("请填写调期缘由");
                return;
            }

            fragment.mPresenter.changeTaskTime(fragment.currentTaskItem.getFlowRecordId(), startTime, endTime, changeTimeReason);
        });
        return view;
    }
}
