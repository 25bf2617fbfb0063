/*
 * Describes one inspection plan and turns its planStatus code into a finished flag, a display
 * label and a colour, with rate truncated to an integer progress value. Codes 01, 02 and 03 map to
 * in progress, finished and overdue; any other value gets an empty label and the theme colour.
 */
package com.lorderen.lib.check.bean.response;

import android.text.TextUtils;

import com.lorderen.lib.check.R;
import com.blankj.utilcode.util.ColorUtils;

import lombok.Data;

@Data
public class CheckPlanBean {
    private String createTime;
    private int inspectConsCount;
    private String inspectPlanId;
    private int inspectedConsCount;
    private String planName = "";
    private String planNo;
    private String planStartTime;
    /**
     * 计划状态- 01进行中 02已完成 03 已逾期
     */
    private String planStatus;
    private String planType;
    private float rate;

    public boolean canEqual(Object o) {
        return o instanceof CheckPlanBean;
    }

    /**
     * 是否完成
     */
    public boolean isFinish() {
        return TextUtils.equals("02", planStatus);
    }

    /**
     * 计划状态
     */
    public String getPlanStatus() {
        // This replaces the Lombok getter, so callers asking for planStatus get the label rather
        // than the raw code; isFinish and the colour method read the field directly.
        if (TextUtils.equals("01", planStatus)) {
            return "进行中";
        } else if (TextUtils.equals("02", planStatus)) {
            return "已完成";
        } else if (TextUtils.equals("03", planStatus)) {
            return "已逾期";
        } else {
            return "";
        }
    }

    /**
     * 状态对应的颜色值
     */
    public int getPlanStatusColor() {
        if (TextUtils.equals("01", planStatus)) {
            return ColorUtils.getColor(R.color.check_plan_in_progress);
        } else if (TextUtils.equals("02", planStatus)) {
            return ColorUtils.getColor(R.color.check_plan_finish);
        } else if (TextUtils.equals("03", planStatus)) {
            return ColorUtils.getColor(R.color.check_plan_overdue);
        } else {
            return ColorUtils.getColor(R.color.theme_color);
        }
    }

    /**
     * 计划进度
     */
    public int getPlanProgress() {
        // Drops the fraction, so a rate of 66.7 gives 66.
        return (int) rate;
    }
}
