/*
 * Carries the filters for a paged customer search. The customer can be matched by ID, name or
 * phone, or by address parts from station down to room, or by meter-reading area, with page number
 * and size.
 */
package com.lorderen.lib.charge.bean.debt.request;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable, so instances can be written out and read back, for example by Java serialization.
 */
@Data
public class WalkPayUserListRequest implements Serializable {

    /**
     * 客户唯一平台编号
     */
    private String custId;
    /**
     *客户名称
     */
    private String custName;
    /**
     *手机号码
     */
    private String phoneNo;
    /**
     * 站
     */
    private String stationId;
    /**
     * 村
     */
    private String villageId;
    /**
     * 栋
     */
    private String  build;
    /**
     * 单元
     */
    private String unit;
    /**
     * 楼层
     */
    private String floor;
    /**
     * 房间
     */
    private String room;
    /**
     * 抄表区域ID
     */
    private String custArea;

    /**
     * 第几页
     */
    private int page;

    /**
     * 每页大小
     */
    private int pageSize;

}
