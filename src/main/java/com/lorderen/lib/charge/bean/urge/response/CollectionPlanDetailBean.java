/*
 * Holds one customer entry in a collection plan and turns its status code into a label, a display
 * color and a finished flag. Lombok's @Data supplies the other accessors, equals, hashCode and
 * toString, while the hand-written getCollectionStatus takes the place of the generated getter.
 */
package com.lorderen.lib.charge.bean.urge.response;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.lorderen.lib.charge.R;
import com.blankj.utilcode.util.ColorUtils;

import lombok.Data;

@Data
public class CollectionPlanDetailBean {
    /**
     * 催收计划编号
     */
    private String collectionPlanId;
    /**
     * 客户编号
     */
    private String consNo;
    /**
     * 客户名称
     */
    private String consName;
    /**
     * 客户电话
     */
    private String mobile = "";
    /**
     * 详细地址
     */
    private String addr;
    /**
     * 区域
     */
    private String districtName;
    /**
     * 小区
     */
    private String commName;
    /**
     * 欠费金额
     */
    private float arrearsAmt;
    /**
     * 催收状态 01 已完成 02 进行中
     */
    private String collectionStatus;

    public boolean canEqual(Object o) {
        return o instanceof CollectionPlanDetailBean;
    }

    /**
     * Here "01" means finished and "02" in progress, the reverse of the plan bean's codes; null or
     * unknown codes give an empty label.
     */
    public String getCollectionStatus() {
        if (TextUtils.equals("01", collectionStatus)) {
            return "已完成";
        }
        if (TextUtils.equals("02", collectionStatus)) {
            return "进行中";
        }
        return "";
    }

    public @ColorInt
    int getCollectionStatusColor() {
        if (TextUtils.equals("01", collectionStatus)) {
            return ColorUtils.getColor(R.color._3cb371);
        }
        if (TextUtils.equals("02", collectionStatus)) {
            return ColorUtils.getColor(R.color._FF8f1f);
        }
        // Any other code, including null, falls back to a third color.
        return ColorUtils.getColor(R.color._1677ff);
    }

    public boolean isFinish() {
        // Finished only for "01", matching the label chosen above.
        return TextUtils.equals("01", collectionStatus);
    }
}
