/*
 * Holds one work-order entry as Gson fills it, where several JSON keys map onto differently named
 * fields, and turns its raw codes and strings into display text, colors and rounded background
 * drawables. Lombok supplies the remaining accessors, and the hand-written getters take the place
 * of the generated ones for emergency level, create time, task name and address. setOverDate and
 * setOverTime recompute the two deadline flags from endTime, so they must run after endTime is set
 * for the description getters to reflect it.
 */
package com.lorderen.lib.workorder.bean;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lorderen.lib.workorder.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.annotations.SerializedName;
import com.noober.background.drawable.DrawableCreator;

import java.util.Date;

import lombok.Data;
import workorder.model.PriorityLevel;

@Data
public class WorkOrderItem {

    private String appId;
    private String businessNo = "";
    private String createTime = "";
    private String creator;
    /**
     * Stored as a numeric code; the getter below hands out the PriorityLevel label instead of the
     * int.
     */
    private int emergencyLevel;

    private String flowId;
    private String flowRemark;
    private String flowableTaskId;
    private String processInstanceId;

    private String taskDefinitionKey;
    private String taskName;
    private String workOrderCate = "";
    private int taskStatus;

    /**
     * Gson fills these from the JSON keys named in the annotations, so the field names differ from
     * the server keys.
     */
    @SerializedName("businessName")
    private String flowName = "";
    /**
     * The status methods below branch on this code: 1 is pending and 2 is completed.
     */
    private int flowStatus;
    @SerializedName("consName")
    private String objectName = "";
    @SerializedName("locationName")
    private String objectAddress = "";
    private String latitude = "";
    private String longitude = "";
    @SerializedName("planStartTime")
    private String startTime = "";
    @SerializedName("planEndTime")
    private String endTime = "";
    private String flowRecordId;

    private boolean isOverDate;//任务是否超期
    private boolean isOverTime;//任务是否超时

    private String workOrderStatus;

    /**
     * Replaces the Lombok getter, returning the label PriorityLevel maps the code to rather than
     * the number.
     */
    public String getEmergencyLevel() {
        return PriorityLevel.getLabelByCode(emergencyLevel);
    }

    /**
     * Builds a new 4dp rounded drawable filled with the priority's color on every call.
     */
    public Drawable getEmergencyLevelBg() {
        //获取颜色
        final int colorValue = ColorUtils.getColor(PriorityLevel.getColorByCode(emergencyLevel));
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(4f))
                .setSolidColor(colorValue)
                .build();
    }


    /**
     * Any code other than 1 or 2, including 3 and an unset 0, reads as voided.
     */
    public String getStatus() {
        if (this.flowStatus == 1) {
            return "待处理";
        } else if (this.flowStatus == 2) {
            return "已完成";
        }
        return "已作废";
    }


    /**
     * Unlike getStatus, code 3 gets its own grey and every other code falls back to the theme
     * color.
     */
    public int getStatusColor() {
        if (this.flowStatus == 1) {
            return ColorUtils.getColor(R.color.work_order_wait_handle);
        } else if (this.flowStatus == 2) {
            return ColorUtils.getColor(R.color.work_order_wait_complete);
        } else if (this.flowStatus == 3) {
            return ColorUtils.getColor(com.lorderen.lib.baseservice.R.color._666666);
        }
        return ColorUtils.getColor(R.color.theme_color);
    }

    /**
     * Follows the same four cases as getStatusColor, using light fills on a 4dp rounded drawable.
     */
    public Drawable getStatusBg() {
        final int colorValue;
        if (this.flowStatus == 1) {
            colorValue = Color.parseColor("#FFF9ED");
        } else if (this.flowStatus == 2) {
            colorValue = Color.parseColor("#CFF5ED");
        } else if (this.flowStatus == 3) {
            colorValue = Color.parseColor("#F3F5FE");
        } else {
            colorValue = Color.parseColor("#DDEEFF");
        }
        return new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(4f))
                .setSolidColor(colorValue)
                .build();
    }

    /**
     * When only one side is present the other stays blank, giving for example " ~ " followed by
     * the end time.
     */
    public String getPlanTime() {
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return "";
        }
        return startTime + " ~ " + endTime;
    }

    public String isOverDateDesc() {
        return isOverDate ? "已超期" : "未超期";
    }

    public String isOverTimeDesc() {
        return isOverTime ? "已超时" : "未超时";
    }

    /**
     * Colors by the flag passed in rather than the field, so the caller chooses which flag is
     * shown.
     */
    public int getOverTimeColor(boolean isOverTime) {
        return ColorUtils.getColor(isOverTime ? R.color.work_order_wait_checkin : com.lorderen.lib.baseservice.R.color._999999);
    }

    /**
     * Turns an ISO-style timestamp with a T separator into a space-separated one; other values
     * pass through unchanged.
     */
    public String getCreateTime() {
        if (!TextUtils.isEmpty(createTime) && createTime.contains("T")) {
            return createTime.replace("T", " ");
        }
        return createTime;
    }

    /**
     * Shows flowName, adding businessNo in parentheses when present; the taskName field itself is
     * never returned here.
     */
    public String getTaskName() {
        return TextUtils.isEmpty(businessNo) ? flowName : flowName + "(" + businessNo + ")";
    }

    /**
     * Falls back to "(latitude,longitude)" when no address name came back, and to empty only when
     * both coordinates are empty too.
     */
    public String getObjectAddress() {
        if (TextUtils.isEmpty(objectAddress)) {
            if (TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
                return "";
            }
            return "(" + latitude + "," + longitude + ")";
        }
        return objectAddress;
    }

    /**
     * 根据计划完成时间计算是否超期
     */
    public void setOverDate() {
        if (TextUtils.isEmpty(endTime)) {
            isOverDate = false;
            return;
        }
        // Keeps only the part before the first space, for both the plan and now, so days are
        // compared: an item due on a given day is overdue only from the next day.
        final String planEndTime = endTime.split(" ")[0];
        final Date planDate = TimeUtils.string2Date(planEndTime, "yyyy-MM-dd");
        final String date = TimeUtils.date2String(new Date());
        final Date currentDate = TimeUtils.string2Date(date.split(" ")[0], "yyyy-MM-dd");
        isOverDate = currentDate.after(planDate);
    }

    /**
     * 根据计划完成时间计算是否超时
     */
    public void setOverTime() {
        if (TextUtils.isEmpty(endTime)) {
            isOverTime = false;
            return;
        }
        // Parses the full endTime with TimeUtils' default pattern, so the time of day counts and
        // the item turns overtime as soon as now passes it.
        final long planDate = TimeUtils.string2Date(endTime).getTime();
        final long current = new Date().getTime();
        isOverTime = current > planDate;
    }
}
