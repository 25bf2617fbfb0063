package com.lorderen.app.watermeter2.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson2.TypeReference;
import com.blankj.utilcode.util.a1;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Key/value store whose entries all go into the store named by prefsName, so setScope changes
 * which store every later call reads and writes.
 */
public class AppPrefs {
    public static String currentUserNameKey = "currentUserName";

    /**
     * Later reads and writes use the new name. Example: scope "A1" gives "A1share_info", and scope
     * "" gives back the default "share_info".
     */
    public static void setScope(String scope) {
        LogUtils.i("当前sp维度:" + scope);
        prefsName = scope + "share_info";
    }

    private static String prefsName = "share_info";

    private final String tokenKey = "user_token";
    private final String deliveryTokenKey = "deliveryToken";
    private final String userInfoKey = "user_info";//用户信息
    private final String sysSettingKey = "sys_setting_config";//系统设置信息
    private final String searchHistoryKey = "search_history";//搜索历史
    private final String localDataFileKey = "mr_local_data_file";//抄表本地数据文件
    private final String serverDataFileKey = "mr_server_data_file";//待抄表数据缓存文件
    private final String configUrlKey = "config_url";// config文件地址
    private final String zcCurrentMrSectIdKey = "zc_current_mr_sect_id";// 当前的抄表区域
    private final String ccCurrentMrSectIdKey = "cc_current_mr_sect_id";// 当前的抄表区域
    private final String shCurrentMrSectIdKey = "sh_current_mr_sect_id";// 当前的抄表区域
    private final String ycCurrentMrSectNoKey = "yc_current_mr_sect_no";// 当前的抄表区域
    private final String quickFunctionKey = "quick_function_list";//快捷功能
    private final String userRoleKey = "user_role";

    private static AppPrefs instance;

    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public void setSysSettingConfig(String sysSettingConfig) {
        a1.k(prefsName).B(sysSettingKey, sysSettingConfig);
    }

    public void setUserInfo(String userInfo) {
        a1.k(prefsName).B(userInfoKey, userInfo);
    }

    /**
     * 保存用户角色
     */
    public void setUserRole(String role) {
        // Roles are kept as one JSON map of userId to role, e.g. {"1001":"admin"}, so several
        // users can share the same store.
        Map<String, String> userRoles = (Map<String, String>) com.alibaba.fastjson2.JSON.parseObject(a1.k(prefsName).q(userRoleKey), new TypeReference<HashMap<String, String>>() {
        });
        // An absent or empty stored map starts a new one, so the first role saved creates the
        // entry.
        if (userRoles == null || userRoles.isEmpty()) {
            userRoles = new HashMap<>();
        }
        // With no current user getUserId() returns "", so the role is stored under the key "".
        userRoles.put(UserSession.getUserId(), role);
        a1.k(prefsName).B(userRoleKey, com.alibaba.fastjson2.JSON.toJSONString(userRoles));
    }

    public void setUserToken(String token) {
        a1.k(prefsName).B(tokenKey, token);
    }

    public void setYcCurrentMrSectNo(String sectNo) {
        a1.k(prefsName).B(ycCurrentMrSectNoKey, sectNo);
    }

    public void setZcCurrentMrSectId(long value) {
        a1.k(prefsName).z(zcCurrentMrSectIdKey, value);
    }

    public void clearSearchHistory() {
        // Clearing writes "" rather than removing the key. getSearchHistory treats "" as no
        // history.
        a1.k(prefsName).B(searchHistoryKey, "");
    }

    public long getCcCurrentMrSectId() {
        return a1.k(prefsName).o(ccCurrentMrSectIdKey);
    }

    public String getConfigUrl() {
        return a1.k(prefsName).q(configUrlKey);
    }

    public String getDeliveryToken() {
        return a1.k(prefsName).q(deliveryTokenKey);
    }

    public String getMrLocalDataFile() {
        return a1.k(prefsName).q(localDataFileKey);
    }

    public String getMrServerDataFile() {
        return a1.k(prefsName).q(serverDataFileKey);
    }

    /**
     * 获取快捷功能
     */
    public String getQuickFunction() {
        // Quick functions use the same per-user JSON map layout as roles.
        String quickFunctionJson = a1.k(prefsName).q(quickFunctionKey);
        Map<String, String> quickFunctionMap = null;
        try {
            if (!TextUtils.isEmpty(quickFunctionJson)) {
                quickFunctionMap = (Map<String, String>) com.alibaba.fastjson2.JSON.parseObject(quickFunctionJson, new TypeReference<HashMap<String, String>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns "" when nothing is stored or parsing failed. Returns null when the map exists
        // but has no entry for the current user.
        return quickFunctionMap != null && !quickFunctionMap.isEmpty() ? quickFunctionMap.get(UserSession.getUserId()) : "";
    }

    public long getShCurrentMrSectId() {
        return a1.k(prefsName).o(shCurrentMrSectIdKey);
    }

    public List<String> getSearchHistory() {
        String historyJson = a1.k(prefsName).q(searchHistoryKey);
        if (!TextUtils.isEmpty(historyJson)) {
            List<String> history = JSON.parseArray(historyJson, String.class);
            return history;
        }

        return new ArrayList<>();
    }

    public String getSysSettingConfig() {
        return a1.k(prefsName).q(this.sysSettingKey);
    }

    public String getUserInfo() {
        return a1.k(prefsName).q(userInfoKey);
    }

    public String getCurrentUserRole() {
        return getUserRole(UserSession.getUserId());
    }

    /**
     * 获取指定用户的角色
     */
    public String getUserRole(String userId) {
        // An empty id returns "" without reading the store.
        if(TextUtils.isEmpty(userId)) {
            return "";
        }
        Map<String, String> userRoles = (Map<String, String>) com.alibaba.fastjson2.JSON.parseObject(a1.k(prefsName).q(userRoleKey), new TypeReference<HashMap<String, String>>() {
        });
        // Returns null when the map has no entry for this userId.
        return userRoles != null && !userRoles.isEmpty() ? userRoles.get(userId) : "";
    }

    public String getUserToken() {
        return a1.k(prefsName).q(tokenKey);
    }

    public String getYcCurrentMrSectNo() {
        return a1.k(prefsName).q(ycCurrentMrSectNoKey);
    }

    public long getZcCurrentMrSectId() {
        return a1.k(prefsName).o(zcCurrentMrSectIdKey);
    }

    public void clear() {
        // The scope must be reset first so the writes below go to the default "share_info" store,
        // not the scoped one.
        setScope("");
        setUserToken("");
        setUserInfo("");
        // This key is written with a1.i(), not the scoped store, so setScope does not affect it.
        a1.i().B(currentUserNameKey,"");
    }

    public void setCcCurrentMrSectId(long cc) {
        a1.k(prefsName).z(ccCurrentMrSectIdKey, cc);
    }

    public void setConfigUrl(String url) {
        a1.k(prefsName).B(configUrlKey, url);
    }

    public void setDeliveryToken(String deliveryToken) {
        a1.k(prefsName).B(deliveryTokenKey, deliveryToken);
    }

    public void setMrLocalDataFile(String fileUrl) {
        a1.k(prefsName).B(localDataFileKey, fileUrl);
    }

    public void setMrServerDataFile(String fileUrl) {
        a1.k(prefsName).B(serverDataFileKey, fileUrl);
    }

    /**
     * 设置快捷功能
     */
    public void setQuickFunction(String functionId) {
        String quickFunctionJson = a1.k(prefsName).q(quickFunctionKey);
        Map<String, String> quickFunctionMap = null;
        try {
            if (!TextUtils.isEmpty(quickFunctionJson)) {
                quickFunctionMap = (Map<String, String>) com.alibaba.fastjson2.JSON.parseObject(quickFunctionJson, new TypeReference<HashMap<String, String>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the stored JSON fails to parse, a fresh map is used, which drops the other users'
        // saved entries on write.
        if (quickFunctionMap == null || quickFunctionMap.isEmpty()) {
            quickFunctionMap = new HashMap<>();
        }
        quickFunctionMap.put(UserSession.getUserId(), functionId);
        String json = com.alibaba.fastjson2.JSON.toJSONString(quickFunctionMap);
        a1.k(prefsName).B(quickFunctionKey, json);
    }

    public void setShCurrentMrSectId(long sh) {
        a1.k(prefsName).z(shCurrentMrSectIdKey, sh);
    }

    /**
     * 保存搜索历史，最新的在最前
     *
     * @param maxSize 显示最大的数量
     */
    public void addSearchHistory(String keyword, int maxSize) {
        // Keeps the order newest first. Example: [a,b,c] plus "b" with maxSize 2 gives [b,a].
        List<String> history = getSearchHistory();

        // An empty keyword adds nothing but still trims and rewrites the list.
        if (!TextUtils.isEmpty(keyword)) {
            if (history.size() > 0) {
                Iterator<String> iterator = history.iterator();
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    // Every existing copy is removed before the keyword is put back at the front,
                    // so the list holds no duplicates.
                    if (item.equals(keyword)) {
                        iterator.remove();
                    }
                }
            }

            history.add(0, keyword);
        }

        if (history.size() > maxSize) {
            // maxSize must be 0 or more, or subList throws.
            history = history.subList(0, maxSize);
        }

        a1.k(prefsName).B(searchHistoryKey, JSON.toJSONString(history));
    }
}
