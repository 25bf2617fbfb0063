/*
 * Reads the signed-in session through SPUtils: the auth token is read directly, while tenant, user
 * and department ids come from parsing the stored user JSON on every call. When the parsed user is
 * null, each id getter returns an empty string instead of throwing.
 */
package app.workorder;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.workorder.bean.UserInfoBean;
import com.blankj.utilcode.util.SPUtils;

public class UserSession {
    public static String getEmptyValue() {
        return "";
    }

    public static String getAuthToken() {
        // Returns an empty string, not null, when no token has been stored.
        return SPUtils.getInstance().getString("authToken", "");
    }

    public static String getTenantId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return "";
        } else {
            return userInfoBean.getTenantId();
        }
    }

    public static String getUserId() {
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean == null) {
            return "";
        } else {
            // Concatenating an empty string turns the id into text whatever its declared type.
            return userInfoBean.getUserId() + "";
        }
    }

    public static String getDeptId() {
        UserInfoBean userInfoBean = getUserInfo();
        // The department is guarded as well, so a user stored without a department yields an empty
        // string rather than a NullPointerException.
        if (userInfoBean == null || userInfoBean.getDept() == null) {
            return "";
        } else {
            return userInfoBean.getDept().getDeptId();
        }
    }

    private static UserInfoBean getUserInfo() {
        // The user is reparsed on each call, so ids always reflect the latest stored JSON, but
        // every getter pays for a parse.
        String user = SPUtils.getInstance().getString("user");
        UserInfoBean userInfoBean = JSON.parseObject(user, UserInfoBean.class);
        return userInfoBean;
    }
}
