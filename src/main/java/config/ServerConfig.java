package config;

import com.lorderen.lib.baseservice.http.HttpConfig;

/**
 * Base URLs of the work-flow and secondary-water services. Both sit under the app's backend
 * (HttpConfig's base URL, the string base_url), so they follow that setting. Read once, when the
 * URL classes are first used.
 */
public class ServerConfig {

    public static final String WORK_FLOW_BASE_URL = HttpConfig.getInstance().getBaseUrl() + "workflow/";

    public static final String SECONDARY_WATER_BASE_URL = HttpConfig.getInstance().getBaseUrl() + "secondwater/";
}
