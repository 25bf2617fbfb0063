/*
 * Models a two-level hierarchy of regions and their pump houses on top of TreeNode. A region
 * supplies its own id and name to the tree accessors and exposes its pump-house list as its
 * children. Each pump house links back to its region through regionId and has no children of its
 * own. Lombok's Data generates the accessors, and each level carries its own ItemBinding binder
 * class.
 */
package com.lorderen.lib.workorder.bean.secondarywater;

import annotations.ItemBinding;

import app.tree.TreeNode;

import binder.PumpHouseInfoBinder;
import binder.RegionItemBinder;

import java.util.List;

import lombok.Data;

@ItemBinding(bindField = "type", iClass = RegionItemBinder.class)
@Data
public class RegionItem extends TreeNode {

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

    private int regionSn;

    private String regionType;

    private String remark;

    private String tenantId;

    private String treeKey;

    private String treeName;

    private String updateTime;

    @Override
    public String getTreeId() {
        return regionId;
    }

    @Override
    public String getParentId() {
        // A region keeps no parent id, so only pump houses link upward.
        return null;
    }

    @Override
    public String getTreeName() {
        return regionName;
    }

    @Override
    public List<? extends TreeNode> getChildList() {
        // The pump-house list serves directly as the child list, so children stay null until that
        // list is set.
        return pumpHouseInfo;
    }

    @ItemBinding(iClass = PumpHouseInfoBinder.class)
    @Data
    public static class PumpHouseInfoBean extends TreeNode{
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

        @Override
        public String getTreeId() {
            return pumpHouseId;
        }

        @Override
        public String getParentId() {
            // For the link to hold, this value must equal the owning RegionItem's regionId.
            return regionId;
        }

        @Override
        public String getTreeName() {
            // Unlike RegionItem, which uses regionName, the displayed name here comes from
            // treeName rather than pumpHouseName.
            return treeName;
        }

        @Override
        public List<TreeNode> getChildList() {
            // Pump houses are leaves and return no child list.
            return null;
        }
    }

}
