package com.lorderen.lib.workorder.bean;

import java.util.List;

import lombok.Data;

@Data
public class RegionItem {
    private String createTime;
    private String creatorId;
    private String creatorName;
    private String dutyPersonId;
    private String mobile;
    private String orgNo;
    private List<PumpHouseInfoBean> pumpHouseInfo;
    private String regionId;
    private String regionName;
    private String regionNo;
    /**
     * The only primitive field: it reads 0 until set, never null.
     */
    private int regionSn;
    private String regionType;
    private String remark;
    private String tenantId;
    private String treeKey;
    private String treeName;
    private String updateTime;

    /**
     * Lombok's equals calls this on the other object; a subclass that keeps it can compare equal
     * to a plain RegionItem.
     */
    public boolean canEqual(Object o) {
        return o instanceof RegionItem;
    }

    @Data
    public static class PumpHouseInfoBean {

        /**
         * addr : string
         * createTime : string
         * integrator : string
         * latitude : string
         * leader : string
         * longitude : string
         * nfc : string
         * orgNo : string
         * phone : string
         * pumpHouseId : string
         * pumpHouseName : string
         * regionId : string
         * remark : string
         * status : string
         * tenantId : string
         * topic : string
         * treeKey : string
         * treeName : string
         * updateTime : string
         * buildDate : string
         */

        private String addr;
        private String createTime;
        private String integrator;
        private String latitude;
        private String leader;
        private String longitude;
        private String nfc;
        private String orgNo;
        private String phone;
        private String pumpHouseId;
        private String pumpHouseName;
        private String regionId;
        private String remark;
        private String status;
        private String tenantId;
        private String topic;
        private String treeKey;
        private String treeName;
        private String updateTime;
        private String buildDate;

        /**
         * Same rule as the outer class.
         */
        public boolean canEqual(Object o) {
            return o instanceof PumpHouseInfoBean;
        }
    }
}
