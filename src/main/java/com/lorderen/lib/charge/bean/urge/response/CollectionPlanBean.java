/*
 * Holds one collection plan's summary figures and turns its raw status code into a label, a
 * display color and a finished flag, plus the share of users already collected. Lombok's @Data
 * supplies the other accessors, equals, hashCode and toString; the hand-written getPlanStatus
 * takes the place of the generated getter.
 */
package com.lorderen.lib.charge.bean.urge.response;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.lorderen.lib.charge.R;
import com.blankj.utilcode.util.ColorUtils;

import lombok.Data;

@Data
public class CollectionPlanBean {
    /**
     * 计划开始日期
     */
    private String planStartTime;
    /**
     * 催收用户数
     */
    private int collectionUserCount;
    /**
     * 已催收户数
     */
    private int collectedUserCount;
    /**
     * 欠费总金额
     */
    private float arrearsAmtSum;
    /**
     * 已催收金额
     */
    private float collectionAmtSum;
    /**
     * 计划编号
     */
    private String planNo;
    /**
     * 计划名称
     */
    private String planName;
    /**
     * 计划状态 01:进行中 02:已结束
     */
    private String planStatus;

    public boolean canEqual(Object o) {
        return o instanceof CollectionPlanBean;
    }

    /**
     * Returns a label, not the stored code: "01" and "02" map to their labels, and any other code
     * or null gives an empty string.
     */
    public String getPlanStatus() {
        if (TextUtils.equals("01", planStatus)) {
            return "进行中";
        }
        if (TextUtils.equals("02", planStatus)) {
            return "已结束";
        }
        return "";
    }

    public @ColorInt
    int getPlanStatusColor() {
        if (TextUtils.equals("01", planStatus)) {
            return ColorUtils.getColor(R.color._FF8f1f);
        }
        if (TextUtils.equals("02", planStatus)) {
            return ColorUtils.getColor(R.color._3cb371);
        }
        // Unknown or null codes fall back to a third color instead of failing.
        return ColorUtils.getColor(R.color._1677ff);
    }

    public boolean isFinish() {
        return TextUtils.equals("02", planStatus);
    }

    public float getRate() {
        // For 3 collected of 4 users this gives 0.75 * 100 = 75.0; the float casts keep the
        // fraction that integer division would drop.
        return ((float) collectedUserCount / (float) collectionUserCount) * 100f;
    }
}
