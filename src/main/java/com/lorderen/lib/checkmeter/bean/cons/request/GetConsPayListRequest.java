/*
 * Paging request for one user's payments; pageSize and pageNum are ints, so unset values read as
 * 0.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class GetConsPayListRequest {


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
        return other instanceof GetConsPayListRequest;
    }
}
