package com.lorderen.lib.checkmeter.bean.read.request;

import java.util.List;

import lombok.Data;

@Data
public class SubmitMeterReadRequest {

    /**
     * mrId            //抄表记录ID
     * mrStatus        //抄表状态
     * mrNumType       //抄表类型
     * thisReadNum     //本次止码
     * adjustPq        //综合倍率
     * mrRemark        //备注
     * longitude       //经度
     * latitude        //纬度
     * location        //地址
     * mrImageList     //抄表后上传照片结果
     * estimatedFlag   //是否估表
     */
    private String mrId;
    /**
     * mrStatus is a primitive int, so an unset status is sent as 0, while unset String fields stay
     * null.
     */
    private int mrStatus;
    private String mrNumType;
    /**
     * Readings and coordinates are kept as text and are not parsed here.
     */
    private String thisReadNum;
    private String adjustPq;
    private String mrRemark;
    private String longitude;
    private String latitude;
    private String location;
    private List<String> mrImageList;
    private String estimatedFlag;


}
