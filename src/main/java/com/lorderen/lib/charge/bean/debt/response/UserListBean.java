/*
 * Carries one customer's address parts, phone, arrears flag and amount, and a bill list, with
 * Lombok's @Data generating the remaining members. The hand-written getters override the generated
 * ones so that null or empty fields come back as display placeholders. getFullAddress builds on
 * those getters, and getPayState and isOver both read the isArrearage flag.
 */
package com.lorderen.lib.charge.bean.debt.response;

import android.text.TextUtils;

import java.util.List;

import lombok.Data;

/**
 * 用户信息，名称、地址、手机号、账户状态、欠费金额、缴费信息
 */
@Data
public class UserListBean {

    private String unit;
    private String build;
    private String custId;
    private String custName;
    private String villageName;
    private String floor;
    private String custArea;
    private String orgId;
    private String room;
    private String arrearsAmt;
    private String phoneNo;

    private boolean isArrearage;

    /**
     * 账单列表
     */
    private List<BillBean> bills;

    public boolean canEqual(Object o) {
        return o instanceof UserListBean;
    }

    @Data
    public static class BillBean {
        private String discountAmt;

        private String custId;

        private int updVersion;

        private String orgId;

        private String oweAmt;

        private String heatYear;

        public boolean canEqual(Object o) {
            return o instanceof BillBean;
        }
    }

    public String getCustArea() {
        // Unlike the other text getters, custArea falls back to an empty string rather than "-".
        return TextUtils.isEmpty(custArea) ? "" : custArea;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "-" : unit;
    }

    public String getBuild() {
        return TextUtils.isEmpty(build) ? "-" : build;
    }

    public String getCustName() {
        return TextUtils.isEmpty(custName) ? "-" : custName;
    }

    public String getVillageName() {
        return TextUtils.isEmpty(villageName) ? "-" : villageName;
    }

    public String getFloor() {
        return TextUtils.isEmpty(floor) ? "-" : floor;
    }

    public String getRoom() {
        return TextUtils.isEmpty(room) ? "-" : room;
    }

    public String getPhoneNo() {
        return TextUtils.isEmpty(phoneNo) ? "-" : phoneNo;
    }

    /**
     * Returns true when the customer is not in arrears.
     */
    public boolean isOver() {
        return !isArrearage;
    }

    public String getPayState() {
        return isArrearage ? "欠费：￥" + arrearsAmt : "已缴清";
    }

    public String getFullAddress() {
        // The parts are joined with no separators: village A, build 3, empty unit, floor 2 and
        // room 201 give "A3-2201".
        return getVillageName() + getBuild() + getUnit() + getFloor() + getRoom();
    }
}
