package com.lorderen.lib.workorder.bean;

/**
 * 客户资料类
 */
@lombok.Data
public class PremiseItem {
    //地址
    private String addr = "";
    //地址段的详细地址
    private String areaAddr;
    //余额
    private Double balance;
    //所属小区id
    private String commId;
    //所属小区
    private String commName;
    //户id
    private String consId;
    //用户名
    private String consName = "";

    //用户编号
    private String consNo = "";
    //客户类型
    private String consType;
    //街道Id
    private String districtId;
    //街道
    private String districtName = "";
    //地址坐标 -- 纬度
    private String latitude;
    //地址坐标 -- 经度
    private String longitude;
    //表编号
    private String madeNo;
    //计量点类型
    private String meterType;
    //表册名称
    private String mrSectName;
    //表册id
    private String mrSectNo;
    //组织机构
    private String orgName;
    //组织机构 编码
    private String orgNo;
    //欠费
    private Double oweAmt;
    //状态
    private String status;
    //水价分类
    private String waterType;
}
