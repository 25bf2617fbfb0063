/*
 * Pairs a user profile with that user's list of permission strings.
 */
package com.lorderen.app.watermeter2.bean.login.response;

import java.util.List;

import lombok.Data;

@Data
public class UserRespBean {
    private UserInfoBean user;

    private List<String> permissions;

}
