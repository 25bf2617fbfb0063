/*
 * Filters and pages a user list by meter-reading section, query text, settle flag and an arrears
 * range whose bounds are held as strings.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class GetConsListRequest {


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
     * 抄表段id（出参：mrSectNo）
     */
    private String mrSectNo;

    /**
     *
     * 用户查询条件
     */
    private String consParam;

    /**
     *
     * 已销户（0） ，正常用户（1）
     */
    private String settleFlag;

    /**
     *
     * 欠费金额范围(最大值)
     */
    private String arrearsAmtMax;

    /**
     *
     * 欠费金额范围(最小值)
     */
    private String arrearsAmtMin;

    public boolean canEqual(final Object other) {
        return other instanceof GetConsListRequest;
    }
}
