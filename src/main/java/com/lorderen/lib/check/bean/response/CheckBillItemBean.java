/*
 * Holds one arrears bill row from a response and maps its fields onto the BaseBillListBean
 * accessors: customer number as title, name and address as labelled subtitles, rcvblAmtId as bill
 * id and rcvblAmt as amount.
 */
package com.lorderen.lib.check.bean.response;

import android.text.TextUtils;

import com.lorderen.lib.baseservice.bean.BaseBillListBean;

import lombok.Data;

@Data
public class CheckBillItemBean extends BaseBillListBean {
    /* 用户地址 */
    private String addr = "";
    /* 用户户名 */
    private String consName = "";
    /* 用户号 */
    private String consNo = "";
    /* 欠费金额 */
    private float rcvblAmt;
    /* 应收金额id */
    private String rcvblAmtId = "";
    /* 欠费录入人员 */
    private String registerUserName;
    /* 点表日期 */
    private String releaseDate;
    /* 备注 */
    private String remark;
    /* 结清标志 */
    private String settleFlag;

    public boolean canEqual(Object o) {
        return o instanceof CheckBillItemBean;
    }

    @Override
    public String getTitle() {
        return consNo;
    }

    @Override
    public boolean isArrearage() {
        // Only settleFlag "03" counts as settled; null, empty or any other code is reported as
        // arrears.
        return !TextUtils.equals("03", settleFlag);
    }

    @Override
    public String getTitle2() {
        return "户名：" + consName;
    }

    @Override
    public String getTitle3() {
        return "地址：" + addr;
    }

    @Override
    public String getBillId() {
        return rcvblAmtId;
    }

    @Override
    public String getAddress() {
        return addr;
    }

    @Override
    public float getAmount() {
        return rcvblAmt;
    }

}
