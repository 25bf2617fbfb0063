/*
 * Carries the filters for a paged payment detail query by customer and channel. The period type
 * chooses how the period is read: ALL takes a month, ALLYEAR takes a year, and CUSTOM takes a
 * range from the begin and end fields.
 */
package com.lorderen.lib.charge.bean.debt.request;

import lombok.Data;

@Data
public class GetPayDetailListRequest {
    /**
     * 查询参数	客号ID
     */
    private String custId;

    /**
     * 查询参数	缴费渠道
     */
    private String payChannel;

    /**
     * 查询参数	缴费时段【ALL月份格式为yyyyMM"、ALLYEAR年度格式为yyyy或者CUSTOM自定义，自定义格式为yyyyMM-yyyyMM】
     */
    private String posTimeType;

    /**
     * As a primitive, this sort flag is false when the caller never sets it.
     */
    private boolean   orderBy;

    /**
     * 查询参数	缴费开始时间(当posTimeType为CUSTOM【月份：yyyyMM-yyyyMM；日：yyyyMMdd-yyyyMMdd；时间：yyyyMMddHHmmss-yyyyMMddHHmmss】)
     */
    private String paybeginamt;

    /**
     * 查询参数缴费结束时间(当posTimeType为CUSTOM【月份：yyyyMM-yyyyMM；日：yyyyMMdd-yyyyMMdd；时间：yyyyMMddHHmmss-yyyyMMddHHmmss】)
     */
    private String payEndAmt;
    /**
     * 第几页
     */
    private int page;

    /**
     * 每页大小
     */
    private int pageSize;
}
