/*
 * Holds a user's profile strings, role ids and a nested DeptBean; @Data generates accessors,
 * equals, hashCode and toString, and equals consults canEqual.
 */
package com.lorderen.app.watermeter2.bean.login.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserBeanHeatV3 {

    private String avatar;
    private String orgNo;
    private String orgName;
    private String deptId;
    private String deptName;
    private String phonenumber;
    private String realName;
    private List<Integer> roleIds;
    private String roleName;
    private String sex;
    private String status;
    private String tenantId;
    /**
     * A primitive long, so an unset userId reads as 0 rather than null.
     */
    private long userId;
    private String userName;
    /**
     * 微信标识符
     */
    private String wechatId;
    /**
     * 登录时间
     */
    private String loginDate;
    private DeptBean deptBean;

    public boolean canEqual(Object o) {
        return o instanceof UserBeanHeatV3;
    }


    /**
     * Fields start as empty strings, so their getters return "" rather than null until they are
     * set.
     */
    @Data
    public static class DeptBean implements Serializable {
        /**
         * 部门名称
         */
        private String deptName ="";
        private String userName ="";

        public boolean canEqual(Object o) {
            return o instanceof DeptBean;
        }
    }

}
