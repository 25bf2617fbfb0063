package com.lorderen.lib.checkmeter.bean.read.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeterItemBean implements Serializable {
    //抄表记录编号
    private String mrId;
    //客户单位
    private String orgNo;
    //客户单位名称
    private String orgName;
    //抄表区段编号
    private String mrSectNo;
    //抄表区段名称
    private String mrSectName;
    //客户编号
    private String consNo;
    //客户名称
    private String consName;
    //客户地址
    private String addr;
    //联系电话
    private String mobile;
    //用户电价分类
    private String priceName;
    //表身码
    private String meterNo;
    //表厂编号
    private String mfgCd;
    //表类型
    private String meterType;
    //表计类型编号
    private String mtrTypeCd;
    //本次实抄数
    private String thisReadNum;
    //本次抄见电量
    private String thisReadPq;
    //本次抄表日期
    private String thisReadTime;
    //上期实抄数
    private String lastMrNum;
    //上期抄见量
    private String lastMrPq;
    //上次抄表日期
    private String lastMrTime;
    //抄表员
    private String readerName;
    //抄表类型
    private String mrType;
    //抄表方式
    private String mrNumType = "1";
    //调整电量
    private String adjustPq;
    //实抄电量
    private String actualPq;
    //审核结果
    private String auditResult;
    //实量位数
    private String meterDigits;
    //倍率
    private double runFactor;
    private String appNo;
    //是否读表了
    private boolean isRead;
    //表计备注
    private String meterRemark;

    /**
     * readState 1 picks the previous reading date; any other value, including 0, picks this
     * reading date.
     */
    public String getReadTime(int readState) {
        return readState == 1 ? lastMrTime : thisReadTime;
    }

    /**
     * Keep in step with getReadTime: the same readState rule chooses the matching label.
     */
    public String getReadTimeTitle(int readState) {
        return readState == 1 ? "上次抄表时间" : "本次抄表时间";
    }

}
