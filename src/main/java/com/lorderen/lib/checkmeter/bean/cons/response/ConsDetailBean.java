/*
 * Carries a consumer's detail fields. Lombok's @Data generates the accessors, except getPayStatus,
 * which is written by hand.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import android.text.TextUtils;

import lombok.Data;

/**
 * 用户详情
 */
@Data
public class ConsDetailBean {
    private String consId;
    /**
     * 余额
     */
    private String balance;
    private String mobile;
    private String consName;
    private String addr;
    /**
     * 户号
     */
    private String consNo;
    /**
     * 账户状态
     * 01 正常
     * 非01 欠费
     */
    private String payStatus;
    /**
     * 欠费金额
     */
    private String duesMoney;

    /**
     * Gives 正常 only when the code is exactly "01"; null or any other code gives 欠费, so callers
     * never see the raw code.
     */
    public String getPayStatus() {
        return TextUtils.equals("01", payStatus) ? "正常" : "欠费";
    }
}
