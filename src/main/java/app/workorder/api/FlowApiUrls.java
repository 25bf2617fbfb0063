/*
 * Holds absolute endpoint URLs, all but one built on ServerConfig.SECONDARY_WATER_BASE_URL.
 */
package app.workorder.api;

import com.lorderen.lib.baseservice.http.HttpConfig;

import config.ServerConfig;

public class FlowApiUrls {

    public static final String selectRegionListUrl = ServerConfig.SECONDARY_WATER_BASE_URL + "swRegion/selectRegionList";

    public static final String submitExceptionUrl = ServerConfig.SECONDARY_WATER_BASE_URL + "exception/submitException";

    public static final String appListByPageUrl = ServerConfig.SECONDARY_WATER_BASE_URL + "businessFlowRecord/appListByPage";

    public static final String changeFlowUserUrl = ServerConfig.SECONDARY_WATER_BASE_URL + "businessFlowRecord/changeFlowUser";

    public static final String changeTimeUrl = ServerConfig.SECONDARY_WATER_BASE_URL + "businessFlowRecord/changeTime";

    /**
     * Unlike the others, this one takes HttpConfig's base URL when the class is first initialized;
     * changing the base URL afterwards does not update this string.
     */
    public static final String listWfDeptUrl = HttpConfig.getInstance().getBaseUrl() + "wfDept/listWfDept";

    public static final String uploadUrl = ServerConfig.SECONDARY_WATER_BASE_URL + "doc/upload";
}
