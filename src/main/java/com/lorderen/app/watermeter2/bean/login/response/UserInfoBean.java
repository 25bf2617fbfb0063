/*
 * Holds a signed-in user's profile, including a nested department record; Lombok's @Data generates
 * the accessors, equals, hashCode and toString for both classes.
 */
package com.lorderen.app.watermeter2.bean.login.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfoBean {

    private String avatar;

    private DeptBean dept;

    /**
     * Starts as an empty string rather than null, as loginDate and role do.
     */
    private String nickName = "";

    private String phonenumber;

    private long userId;

    private String userName;

    private String loginDate = "";

    private String tenantId;

    private String orgNo;

    private String orgName;

    // 角色类型
    private String role = "";



    @Data
    public static class DeptBean implements Serializable {

        private String deptName = "";

        private String leader = "";
    }


}
