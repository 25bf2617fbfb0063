package com.lorderen.lib.charge.bean.debt.response;

import lombok.Data;

/**
 * description:小区信息
 */

@Data
public class CommunityBean {
    /**
     * villageId : 小区Id
     * villageName : 小区名
     */

    private String villageId;
    /**
     * villageId identifies the community; villageName is its display name.
     */
    private String villageName;
}
