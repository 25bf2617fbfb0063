/*
 * Serializable Lombok row of a meter check list, whose two getters choose between the reading and
 * audit times by a check type id.
 */
package com.lorderen.lib.checkmeter.bean.check;

import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeterCheckListBean implements Serializable {
    private String  appNo;
    private String  consName;
    private String  consId;
    private String  consNo;
    private long  thisYmd;
    private long  auditTime;
    private String  readerNo;

    /**
     * 根据核查类型返回时间标题
     */
    public String getReadTimeTitle(int id) {
        return 1 == id ? "抄表时间" : "审核时间";
    }

    public String getReadTime(int id) {
        // Any id other than 1 falls back to auditTime; both values are epoch milliseconds shown to
        // the minute.
        return TimeUtils.millis2String(1 == id ? thisYmd : auditTime, "yyyy-MM-dd HH:mm");
    }
}
