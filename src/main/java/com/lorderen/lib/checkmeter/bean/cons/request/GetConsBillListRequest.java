/*
 * Paging request for one user's bills, with page size, page number and user id; unset int fields
 * stay 0.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class GetConsBillListRequest {


    /**
     *
     * 每页数量
     */
    private int pageSize;

    /**
     *
     * 分页码
     */
    private int pageNum;

    /**
     *
     * 用户id
     */
    private String consId;

    public boolean canEqual(final Object other) {
        return other instanceof GetConsBillListRequest;
    }
}
