package api;

import com.lorderen.lib.baseservice.http.HttpConfig;

import config.ServerConfig;

/**
 * Roots of the work-order pages: the app's backend (HttpConfig's base URL, the string base_url)
 * and the work-flow H5 pages served under the work-flow service.
 */
public class ApiUrls {

    public static final String BASE_URL = HttpConfig.getInstance().getBaseUrl();

    public static final String WORKFLOW_URL = ServerConfig.WORK_FLOW_BASE_URL + "h5/";
}
