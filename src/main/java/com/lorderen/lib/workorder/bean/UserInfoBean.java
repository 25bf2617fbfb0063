/*
 * Plain user record with a nested department record; Lombok @Data generates accessors, equals,
 * hashCode and toString for both.
 */
package com.lorderen.lib.workorder.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoBean {
    private String avatar;
    private DeptBean dept;
    /**
     * Defaults to an empty string rather than null, as do loginDate and the department strings.
     */
    private String nickName = "";
    private String phonenumber;
    private long userId;
    private String userName;
    private String loginDate = "";
    private String tenantId;

    @Data
    public static class DeptBean implements Serializable {
        private String deptId = "";
        private String deptName = "";
        private String leader = "";
    }
}
