package com.lorderen.lib.charge.bean.debt.response;

import lombok.Data;

@Data
public class PayDetailBean {

    /**
     * custId : 客户号
     * custName : 客户姓名
     * payAmt : 缴费金额
     * payChannel : 缴费渠道
     * payId : 缴费流水
     * payTime : 缴费时间
     */

    private String custId;
    private String custName;
    private String payAmt;
    private String payChannel;
    /**
     * Unlike BillPayListBean, this bean also carries payId, the payment serial number.
     */
    private String payId;
    private String payTime;

}
