/*
 * Reads the signed-in user's token and profile from shared preferences, returning empty strings
 * when nothing is stored.
 */
package com.lorderen.lib.checkmeter.util;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.checkmeter.bean.UserInfoBean;
import com.blankj.utilcode.util.SPUtils;

public class UserSession {
    public static String getAuthToken() {
        return SPUtils.getInstance().getString("authToken", "");
    }

    /**
     * Parses the stored "user" JSON anew on every call, so results follow the latest saved
     * profile.
     */
    private static UserInfoBean loadUserInfo() {
        String str = SPUtils.getInstance().getString("user");
        return JSON.parseObject(str, UserInfoBean.class);
    }

    public static String getUserRole() {
        return loadUserInfo() != null ? loadUserInfo().getRole() : "";
    }

    public static String getUserId() {
        // Appending "" turns the id into a string.
        return loadUserInfo() != null ? loadUserInfo().getUserId() + "" : "";
    }

    public static String getUserName() {
        return loadUserInfo() != null ? loadUserInfo().getUserName() : "";
    }
}
