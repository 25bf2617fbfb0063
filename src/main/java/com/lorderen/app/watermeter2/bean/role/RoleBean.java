/*
 * Holds one role's fields; Lombok @Data generates accessors, and canEqual limits equality to
 * RoleBean instances.
 */
package com.lorderen.app.watermeter2.bean.role;

import lombok.Data;

@Data
public class RoleBean {

    private String dataScope;
    private Boolean flag;
    private String roleId;
    private String roleKey;
    private String roleName;
    private String roleSort;
    private String status;

    public boolean canEqual(Object o) {
        return o instanceof RoleBean;
    }
}
