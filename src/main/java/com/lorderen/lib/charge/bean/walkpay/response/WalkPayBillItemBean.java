/*
 * Adapts one walk-pay bill record from a response to the shared BaseBillListBean list contract, so
 * common bill-list code can show it without knowing these field names. The overridden accessors
 * map its own fields onto the address, amount, bill ID, title and arrearage slots, and Lombok's
 * @Data supplies the rest.
 */
package com.lorderen.lib.charge.bean.walkpay.response;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.bean.BaseBillListBean;

import lombok.Data;

@Data
public class WalkPayBillItemBean extends BaseBillListBean {
    private String addr = "";
    private float allOweAmt;
    private String amtCode;
    private String areaName;
    private float billAmt;
    private String consName;
    private String consNo;
    private String deptName;
    private String districtName;
    private float penaltyAmt;
    private String rcvblAmtId = ""; // 应收电费账单金额(缴费使用的ID)
    private float reductionAmt;
    private String releaseDate = "";// 下发日期
    private int tPq;
    private String settleFlag;// 03 或者结清就是 已结清


    // 地址
    @Override
    public String getAddress() {
        return addr;
    }

    // 金额
    @Override
    public float getAmount() {
        // The amount shown is the total owed, allOweAmt, not billAmt or penaltyAmt alone.
        return allOweAmt;
    }

    // 账单ID
    @Override
    public String getBillId() {
        return rcvblAmtId;
    }

    // 客户姓名
    @Override
    public String getConsName() {
        return consName;
    }

    // 客户编号
    @Override
    public String getConsNo() {
        return consNo;
    }


    @Override
    public String getTitle2() {
        // Secondary and tertiary titles stay blank for this bill type.
        return "";
    }

    @Override
    public String getTitle3() {
        return "";
    }

    // 下发日期
    @Override
    public String getTitle() {
        return releaseDate;
    }

    // 是否欠费

    @Override
    public boolean isArrearage() {
        // TextUtils.equals matches only an exact "03", so a null or any other settleFlag counts as
        // owing: "03" gives false, "01" gives true.
        return !TextUtils.equals("03", settleFlag);
    }
}
