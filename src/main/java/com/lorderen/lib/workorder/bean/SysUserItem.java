package com.lorderen.lib.workorder.bean;

import lombok.Data;

@Data
public class SysUserItem {
    /**
     * nickName : string
     * tenantId : string
     * userId : string
     * userName : string
     */

    private String nickName;
    private String tenantId;
    private String userId;
    private String userName;

    /**
     * Lombok's equals calls this; subclasses must override it to stay unequal.
     */
    public boolean canEqual(Object o) {
        return o instanceof SysUserItem;
    }
}
