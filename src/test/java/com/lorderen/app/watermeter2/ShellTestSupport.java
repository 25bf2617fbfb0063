package com.lorderen.app.watermeter2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** Signs a user of the stand-in backend in without the login screen (LoginActivityTest uses the screen). */
public final class ShellTestSupport {
    private ShellTestSupport() {
    }

    /** Agreed privacy, a session for the user, the stored user and (when not null) the chosen role; returns the token. */
    public static String login(Backend backend, String userName, String role) {
        SPUtils.getInstance().put("PrivacyIsAgree", true);
        BaseApplication.initAll();
        String token = backend.newSession(userName);
        UserSession.setAuthToken(token);
        String user = Store.without(backend.userOf(token), "password", "permissions", "roles").toString();
        UserSession.setCurrentUser(JSON.parseObject(user, UserInfoBean.class));
        if (role != null) {
            AppPrefs.getInstance().setUserRole(role);
            UserInfoBean bean = UserSession.getCurrentUser();
            bean.setRole(role);
            UserSession.setCurrentUser(bean);
        }
        return token;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
