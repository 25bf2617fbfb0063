package com.lorderen.lib.charge.bean.debt.response;

import java.io.Serializable;

import lombok.Data;

/**
 * description:台账缴费扣费结果返回
 */

@Data
public class PayResultBean implements Serializable {

    /**
     * orgNo : 机构号
     * thirdSerNo : 商户流水号
     * payId : 缴费流水号
     * payAmt : 缴费金额
     * payChannelName : 支付渠道
     * payTime : 支付时间（缴费时间）
     */

    private String orgNo;
    private String thirdSerNo;
    /**
     * These fields default to empty strings, so their getters return non-null until set; orgNo and
     * thirdSerNo start as null.
     */
    private String payId = "";
    private String payAmt = "";
    private String payChannelName = "";
    private String payTime = "";


}
