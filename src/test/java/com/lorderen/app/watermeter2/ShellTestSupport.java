package com.lorderen.app.watermeter2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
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

    /**
     * Starts the stand-in backend after clearing the stores the app keeps in preferences: utilcode's
     * SPUtils holds on to its stores across tests, so a session, role or quick functions would
     * otherwise leak from one test into the next.
     */
    public static Backend start() {
        SPUtils.getInstance().clear();
        SPUtils.getInstance("share_info").clear();
        return TestBackend.start();
    }

    /** Closes the screens the test left open (their EventBus and location listeners with them), then the backend. */
    public static void stop(AppDriver app, Backend backend) {
        ActivityUtils.finishAllActivities();
        app.waitMs(200);
        backend.stop();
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
