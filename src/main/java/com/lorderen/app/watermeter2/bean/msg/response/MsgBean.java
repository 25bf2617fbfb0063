/*
 * Holds one pushed message and derives display values from it: a label from the numeric type, body
 * text from JSON content and a read state from a flag. Derived getters recompute on every call.
 */
package com.lorderen.app.watermeter2.bean.msg.response;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import lombok.Data;

@Data
public class MsgBean {

    private String id;
    private String messageContent;
    private String messageTitle;
    private int messageType;
    private String msgId;
    private String readFlag;
    private String pushTime;
    private int noReadCount;
    private boolean isFormMain;

    public MsgBean() {

    }

    public boolean canEqual(Object o) {
        return o instanceof MsgBean;
    }

    /**
     * Maps types 1 through 10 to fixed labels; any other value, including the default 0, yields an
     * empty string.
     */
    public String getMsgType() {
        switch (messageType) {
            case 1:
                return "抄表通知";
            case 2:
                return "工单审核通知";
            case 3:
                return "抢单通知";
            case 4:
                return "工单驳回通知";
            case 5:
                return "工单作废通知";
            case 6:
                return "工单超时通知";
            case 7:
                return "督办通知";
            case 8:
                return "稽查到期通知";
            case 9:
                return "抄表计划到期通知";
            case 10:
                return "催收计划到期通知";
            default:
                return "";
        }
    }

    /**
     * Drops the last two characters (the shared 通知 suffix), so type 3 gives 抢单; a label of two or
     * fewer characters gives an empty string.
     */
    public String getMsgListType() {
        if (getMsgType().length() > 2) {
            return getMsgType().substring(0, getMsgType().length() - 2);
        }
        return "";
    }

    public String getMsgContent() {
        MsgBean.ContentBean content = getContent();
        if (content != null) {
            return content.getText();
        }
        return "";
    }

    /**
     * Parses messageContent with fastjson on every call, so a caller reading several fields should
     * keep the result.
     */
    public MsgBean.ContentBean getContent() {
        return JSON.parseObject(messageContent, MsgBean.ContentBean.class);
    }

    public boolean isRead() {
        // Only an exact "Y" counts as read; null or any other value is unread.
        return TextUtils.equals("Y", readFlag);
    }

    @Data
    public static class ContentBean {

        private String text;
        private String pid;
        private String tid;
        private String fid;
        private String taskName;
        private String businessType;

        public boolean canEqual(Object o) {
            return o instanceof ContentBean;
        }

        public String getTaskType() {
            // These three business types map to "install"; any other value, including null, maps
            // to "workorder".
            if (TextUtils.equals("non_resi_install", businessType) || TextUtils.equals("resident", businessType) || TextUtils.equals("company_install", businessType)) {
                return "install";
            } else {
                return "workorder";
            }

        }
    }
}
