/*
 * Holds user profile fields as a Lombok data class, with a nested serializable department record.
 */
package com.lorderen.lib.checkmeter.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoBean {
    private String avatar;
    private DeptBean dept;
    /**
     * Empty-string defaults keep nickName, loginDate, role and the department name and leader
     * non-null until a setter changes them.
     */
    private String nickName = "";
    private String phonenumber;
    private long userId;
    private String userName;
    private String loginDate = "";
    private String orgNo;
    private String orgName;
    private String role = "";

    @Data
    public static class DeptBean implements Serializable {
        private String deptName = "";
        private String leader = "";

    }
}
