/*
 * Carries one customer in an inspection plan, with address, area and contact fields, and derives a
 * label, a colour and a boolean from the inspectStatus code. toString joins name, number and
 * address with spaces.
 */
package com.lorderen.lib.check.bean.response;

import android.text.TextUtils;

import com.lorderen.lib.check.R;
import com.blankj.utilcode.util.ColorUtils;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckPlanConsBean implements Serializable {
    /* 用户地址 */
    private String addr = "";
    /* 盘点状态 */
    private String checkStatus;
    /* 小区名称 */
    private String commName = "";

    public CheckPlanConsBean() {}

    /**
     * Fills only name and number; addr, commName, districtName and mobile stay empty strings and
     * the other fields stay null.
     */
    public CheckPlanConsBean(String cusName, String cusCode) {
        this.consName = cusName;
        this.consNo = cusCode;
    }

    /* 用户户名 */
    private String consName = "";
    /* 用户号 */
    private String consNo = "";
    /* 区域 */
    private String districtName = "";
    /* 盘点数据id */
    private String inspectDataId;
    /* 稽查状态 */
    private String inspectStatus;
    /* 盘点计划名称 */
    private String planName;
    /* 盘点计划号 */
    private String planNo;
    /* 计划数据id */
    private String inspectPlanId;
    /* 电话 */
    private String mobile = "";

    public boolean canEqual(Object o) {
        return o instanceof CheckPlanConsBean;
    }

    @Override
    public String toString() {
        return consName + " " + consNo + " " + addr;
    }

    /**
     * 稽查状态
     */
    public String getInspectStatus() {
        // Replaces the Lombok getter, so it returns the label: 01 is inspected, 02 not inspected,
        // any other value empty.
        if (TextUtils.equals("01", inspectStatus)) {
            return "已稽查";
        } else if (TextUtils.equals("02", inspectStatus)) {
            return "未稽查";
        } else {
            return "";
        }
    }

    /**
     * 状态对应的颜色值
     */
    public int getInspectStatusColor() {
        if (TextUtils.equals("01", inspectStatus)) {
            // Inspected reuses the plan finished colour and not-inspected the in-progress colour;
            // other codes fall back to the theme colour.
            return ColorUtils.getColor(R.color.check_plan_finish);
        } else if (TextUtils.equals("02", inspectStatus)) {
            return ColorUtils.getColor(R.color.check_plan_in_progress);
        } else {
            return ColorUtils.getColor(R.color.theme_color);
        }
    }

    /**
     * 是否已稽查
     */
    public boolean isInspected() {
        return TextUtils.equals("01", inspectStatus);
    }
}
