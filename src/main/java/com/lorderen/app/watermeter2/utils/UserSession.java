/*
 * Keeps the login session in static methods. The auth token and the user as JSON live in the
 * default SPUtils store, while permissions are held only in a static field. saveLoginInfo stores
 * the user with a role from AppPrefs, registers a push alias and opens either the role chooser or
 * the main screen. logout removes the alias, clears the session, closes all activities and opens
 * login.
 */
package com.lorderen.app.watermeter2.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.bean.login.response.UserRespBean;
import com.lorderen.app.watermeter2.ui.login.LoginActivity;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.ui.rolechoose.RoleChooseActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.message.PushAgent;

import java.util.List;

/**
 * 全局登录会话
 */
public class UserSession {
    /**
     * Held in memory only, so it is null after a process restart until saveLoginInfo runs again.
     */
    public static List<String> permissionList;


    private static void clearSession() {
        setAuthToken("");
        setCurrentUser(null);
        setPermissions(null);
    }

    public static String getAuthToken() {
        return SPUtils.getInstance().getString("authToken", "");
    }

    public static List<String> getPermissions() {
        return permissionList;
    }

    public static String getRole() {
        return getCurrentUser() != null ? getCurrentUser().getRole() : "";
    }

    /**
     * Appending "" turns the user id into the string key that AppPrefs uses for its per-user maps.
     * With no stored user the result is "".
     */
    public static String getUserId() {
        return getCurrentUser() != null ? getCurrentUser().getUserId() + "" : "";
    }

    /**
     * Parses the stored JSON on every call and returns a new object, so changes to it are lost
     * unless passed back to setCurrentUser.
     */
    public static UserInfoBean getCurrentUser() {
        return JSON.parseObject(SPUtils.getInstance().getString("user"), UserInfoBean.class);
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    private static void onAddAliasResult(boolean isSuccess, String message) {
        LogUtils.d("UMeng", "addAlias result: " + message);

    }

    private static void onDeleteAliasResult(boolean isSuccess, String message) {
        LogUtils.d("UMeng", "deleteAlias result: " + message);
    }

    public static void saveLoginInfo(UserRespBean bean) {
        // The role is looked up by the incoming bean's user id before that user is stored. With a
        // null bean or user the id is "", getUserRole returns "", and the flow goes to role
        // selection.
        String role = AppPrefs.getInstance().getUserRole(bean != null && bean.getUser() != null ? bean.getUser().getUserId() + "" : "");
        if (bean != null) {
            bean.getUser().setRole(role);
            setCurrentUser(bean.getUser());
            setPermissions(bean.getPermissions());
        }
        //用用户ID添加推送别名
        PushAgent.getInstance(Utils.getApp()).addAlias(getUserId(), "uid", (success, message) -> onAddAliasResult(success, message));
        // An empty or null role sends the user to choose one; otherwise they go to the main
        // screen. Either way the login screen is finished.
        if(TextUtils.isEmpty(role)){
            //跳转账号选择角色
            com.blankj.utilcode.util.ActivityUtils.startActivity(RoleChooseActivity.class);
            com.blankj.utilcode.util.ActivityUtils.finishActivity(LoginActivity.class);
        }else{
            //进入首页
            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
            com.blankj.utilcode.util.ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    /**
     * The alias is deleted before clearSession because getUserId reads the stored user, which
     * clearSession then overwrites.
     */
    public static void logout() {
        //删除别名
        PushAgent.getInstance(Utils.getApp()).deleteAlias(getUserId(), "uid", (success, message) -> onDeleteAliasResult(success, message));

        UserSession.clearSession();
        // All activities are finished before login starts, so back navigation cannot return to a
        // screen from the old session.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        com.blankj.utilcode.util.ActivityUtils.startActivity(LoginActivity.class);
    }

    public static void setAuthToken(String token) {
        if (TextUtils.isEmpty(token)) {
            SPUtils.getInstance().put("authToken", "");
        }

        SPUtils.getInstance().put("authToken", token);
    }

    public static void setPermissions(List<String> permissionList) {
        UserSession.permissionList = permissionList;
    }

    public static void setCurrentUser(UserInfoBean user) {
        SPUtils.getInstance().put("user", JSON.toJSONString(user));
    }

    public static void setPushEnabled(boolean pushEnabled) {
    }
}
