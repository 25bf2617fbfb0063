/*
 * Carries the filters for a paged query of bill payments: a yyyyMM start month, a customer ID, and
 * page number and size.
 */
package com.lorderen.lib.charge.bean.debt.request;

import lombok.Data;

@Data
public class BillPayListRequest {
    /**
     * 缴费开始月份（格式：yyyyMM）
     */
    private String payTime;

    /**
     * 客户ID
     */
    private String custId;

    /**
     * 第几页
     */
    private int page;

    /**
     * 每页大小
     */
    private int pageSize;
}
