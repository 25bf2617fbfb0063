/*
 * Stores app settings and per-user data in SPUtils preference stores. The store name is the static
 * prefsName, so after setScope every instance method reads and writes scope + "share_info". Most
 * values are plain strings or longs under fixed keys. Role and quick-function values are JSON maps
 * keyed by UserSession.getUserId(), and each setter reads the whole map, replaces the current
 * user's entry and writes it back. Search history is a JSON array kept newest first and trimmed to
 * a caller-given size.
 */
package com.lorderen.app.watermeter2.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson2.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppPrefs {
    /**
     * Key into the default SPUtils store, not the scoped one, so it keeps its value across
     * setScope calls.
     */
    public static String currentUserNameKey = "currentUserName";

    /**
     * Takes effect for every later call on the singleton, because prefsName is static. Example:
     * scope "abc" makes the store name "abcshare_info", and "" restores the plain "share_info"
     * store.
     */
    public static void setScope(String scope) {
        LogUtils.i("当前sp维度:" + scope);
        prefsName = scope + "share_info";
    }

    /**
     * Shared by all calls; setScope replaces it, and setScope("") sets it back to this same value.
     */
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

    /**
     * Lazily creates one shared instance. The method is synchronized so concurrent first calls
     * cannot create two. The instance holds only key constants, and the store name lives in the
     * static prefsName.
     */
    public static synchronized AppPrefs getInstance() {
        if (instance == null) {
            instance = new AppPrefs();
        }
        return instance;
    }

    public void setSysSettingConfig(String sysSettingConfig) {
        SPUtils.getInstance(prefsName).put(sysSettingKey, sysSettingConfig);
    }

    public void setUserInfo(String userInfo) {
        SPUtils.getInstance(prefsName).put(userInfoKey, userInfo);
    }

    /**
     * 保存用户角色
     */
    public void setUserRole(String role) {
        // Read-modify-write of the role map for all users. If nothing is stored or the map is
        // empty, a new map is started, so earlier entries survive only if they parse.
        Map<String, String> userRoles = com.alibaba.fastjson2.JSON.parseObject(SPUtils.getInstance(prefsName).getString(userRoleKey), new TypeReference<HashMap<String, String>>() {
        });
        if (userRoles == null || userRoles.isEmpty()) {
            userRoles = new HashMap<>();
        }
        // With no current user getUserId() returns "", so the role is stored under the key "".
        userRoles.put(UserSession.getUserId(), role);
        SPUtils.getInstance(prefsName).put(userRoleKey, com.alibaba.fastjson2.JSON.toJSONString(userRoles));
    }

    public void setUserToken(String token) {
        SPUtils.getInstance(prefsName).put(tokenKey, token);
    }

    public void setYcCurrentMrSectNo(String sectNo) {
        SPUtils.getInstance(prefsName).put(ycCurrentMrSectNoKey, sectNo);
    }

    public void setZcCurrentMrSectId(long value) {
        SPUtils.getInstance(prefsName).put(zcCurrentMrSectIdKey, value);
    }

    /**
     * Writes an empty string rather than removing the key; getSearchHistory treats that as an
     * empty list.
     */
    public void clearSearchHistory() {
        SPUtils.getInstance(prefsName).put(searchHistoryKey, "");
    }

    public long getCcCurrentMrSectId() {
        return SPUtils.getInstance(prefsName).getLong(ccCurrentMrSectIdKey);
    }

    public String getConfigUrl() {
        return SPUtils.getInstance(prefsName).getString(configUrlKey);
    }

    public String getDeliveryToken() {
        return SPUtils.getInstance(prefsName).getString(deliveryTokenKey);
    }

    public String getMrLocalDataFile() {
        return SPUtils.getInstance(prefsName).getString(localDataFileKey);
    }

    public String getMrServerDataFile() {
        return SPUtils.getInstance(prefsName).getString(serverDataFileKey);
    }

    /**
     * 获取快捷功能
     */
    public String getQuickFunction() {
        // Returns the current user's function id from the JSON map stored under quickFunctionKey.
        String quickFunctionJson = SPUtils.getInstance(prefsName).getString(quickFunctionKey);
        Map<String, String> quickFunctionMap = null;
        // Unparseable JSON is only logged, leaving the map null, so the method then returns "".
        try {
            if (!TextUtils.isEmpty(quickFunctionJson)) {
                quickFunctionMap = com.alibaba.fastjson2.JSON.parseObject(quickFunctionJson, new TypeReference<HashMap<String, String>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An absent or empty map gives ""; a map without the current user's id gives null from
        // Map.get. Example: stored {"7":"scan"} with user id "7" returns "scan".
        return quickFunctionMap != null && !quickFunctionMap.isEmpty() ? quickFunctionMap.get(UserSession.getUserId()) : "";
    }

    public long getShCurrentMrSectId() {
        return SPUtils.getInstance(prefsName).getLong(shCurrentMrSectIdKey);
    }

    public List<String> getSearchHistory() {
        String historyJson = SPUtils.getInstance(prefsName).getString(searchHistoryKey);
        // An empty or absent value yields a new empty ArrayList instead of parsing.
        if (!TextUtils.isEmpty(historyJson)) {
            List<String> history = JSON.parseArray(historyJson, String.class);
            return history;
        }

        return new ArrayList<>();
    }

    public String getSysSettingConfig() {
        return SPUtils.getInstance(prefsName).getString(this.sysSettingKey);
    }

    public String getUserInfo() {
        return SPUtils.getInstance(prefsName).getString(userInfoKey);
    }

    public String getCurrentUserRole() {
        return getUserRole(UserSession.getUserId());
    }

    /**
     * 获取指定用户的角色
     */
    public String getUserRole(String userId) {
        // An empty id returns "" before the store is read, so a role stored under the empty key is
        // never returned here.
        if(TextUtils.isEmpty(userId)) {
            return "";
        }
        Map<String, String> userRoles = com.alibaba.fastjson2.JSON.parseObject(SPUtils.getInstance(prefsName).getString(userRoleKey), new TypeReference<HashMap<String, String>>() {
        });
        // Yields null when the map exists but has no entry for userId, and "" when no map is
        // stored.
        return userRoles != null && !userRoles.isEmpty() ? userRoles.get(userId) : "";
    }

    public String getUserToken() {
        return SPUtils.getInstance(prefsName).getString(tokenKey);
    }

    public String getYcCurrentMrSectNo() {
        return SPUtils.getInstance(prefsName).getString(ycCurrentMrSectNoKey);
    }

    public long getZcCurrentMrSectId() {
        return SPUtils.getInstance(prefsName).getLong(zcCurrentMrSectIdKey);
    }

    /**
     * setScope("") runs first, so the blank token and user info are written to the unscoped
     * "share_info" store, not to the store that was active before the call.
     */
    public void clear() {
        setScope("");
        setUserToken("");
        setUserInfo("");
        // This key is written with SPUtils.getInstance(), not the scoped store, so setScope does not affect it.
        SPUtils.getInstance().put(currentUserNameKey,"");
    }

    public void setCcCurrentMrSectId(long cc) {
        SPUtils.getInstance(prefsName).put(ccCurrentMrSectIdKey, cc);
    }

    public void setConfigUrl(String url) {
        SPUtils.getInstance(prefsName).put(configUrlKey, url);
    }

    public void setDeliveryToken(String deliveryToken) {
        SPUtils.getInstance(prefsName).put(deliveryTokenKey, deliveryToken);
    }

    public void setMrLocalDataFile(String fileUrl) {
        SPUtils.getInstance(prefsName).put(localDataFileKey, fileUrl);
    }

    public void setMrServerDataFile(String fileUrl) {
        SPUtils.getInstance(prefsName).put(serverDataFileKey, fileUrl);
    }

    /**
     * 设置快捷功能
     */
    public void setQuickFunction(String functionId) {
        // Same read-modify-write as setUserRole. If the stored JSON cannot be parsed, the catch
        // leaves the map null. A new map holding only the current user's entry then replaces the
        // stored value.
        String quickFunctionJson = SPUtils.getInstance(prefsName).getString(quickFunctionKey);
        Map<String, String> quickFunctionMap = null;
        try {
            if (!TextUtils.isEmpty(quickFunctionJson)) {
                quickFunctionMap = com.alibaba.fastjson2.JSON.parseObject(quickFunctionJson, new TypeReference<HashMap<String, String>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (quickFunctionMap == null || quickFunctionMap.isEmpty()) {
            quickFunctionMap = new HashMap<>();
        }
        quickFunctionMap.put(UserSession.getUserId(), functionId);
        String json = com.alibaba.fastjson2.JSON.toJSONString(quickFunctionMap);
        SPUtils.getInstance(prefsName).put(quickFunctionKey, json);
    }

    public void setShCurrentMrSectId(long sh) {
        SPUtils.getInstance(prefsName).put(shCurrentMrSectIdKey, sh);
    }

    /**
     * 保存搜索历史，最新的在最前
     *
     * @param maxSize 显示最大的数量
     */
    public void addSearchHistory(String keyword, int maxSize) {
        // Starts from the stored list, removes every copy of keyword, puts it at index 0 and trims
        // to maxSize. Example: ["a","b","c"] with "b" and maxSize 2 becomes ["a","c"], then
        // ["b","a","c"], then ["b","a"]. An empty keyword skips the insert but still trims and
        // rewrites the list.
        List<String> history = getSearchHistory();

        if (!TextUtils.isEmpty(keyword)) {
            if (history.size() > 0) {
                Iterator<String> iterator = history.iterator();
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    if (item.equals(keyword)) {
                        iterator.remove();
                    }
                }
            }

            history.add(0, keyword);
        }

        if (history.size() > maxSize) {
            // maxSize must not be negative, or subList throws. The sublist is serialized right
            // away, so its being a view of the longer list does not matter.
            history = history.subList(0, maxSize);
        }

        SPUtils.getInstance(prefsName).put(searchHistoryKey, JSON.toJSONString(history));
    }
}
