package com.lorderen.lib.charge.bean.debt.response;

import lombok.Data;

/**
 * description:台账信息查询，台账收费 响应
 */

@Data
public class CollectionBean {
    /**
     * custArea : 片区（小区名称）
     * custId : 客户号
     * custName : 客户姓名
     * qrcode : 二维码
     */

    private String custArea;
    /**
     * custArea holds the community name; custId is the customer number.
     */
    private String custId;
    private String custName;
    private String qrcode;
}
