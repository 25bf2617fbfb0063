package com.lorderen.lib.charge.bean.debt.response;

import lombok.Data;

@Data
public class BillPayListBean {

    /**
     * custId : 客户号
     * custName : 客户姓名
     * payAmt : 缴费金额
     * payChannel : 缴费渠道
     * payTime : 缴费时间
     */

    private String custId;
    private String custName;
    /**
     * Payment amount is kept as a string, not a number.
     */
    private String payAmt;
    private String payChannel;
    private String payTime;
}
