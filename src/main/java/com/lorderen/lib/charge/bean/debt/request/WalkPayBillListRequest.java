/*
 * Carries the filters for a paged bill list query: the billing status, the department, the
 * customer, and page number and size.
 */
package com.lorderen.lib.charge.bean.debt.request;

import lombok.Data;

@Data
public class WalkPayBillListRequest {
    /**
     * 账单收费状态
     */
    private String billStatus;

    /**
     * 部门ID
     */
    private String orgNo;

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
