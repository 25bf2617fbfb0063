/*
 * Process-wide holder for the base URL and debug flag. RetrofitManager reads the base URL once
 * when it first builds Retrofit, so setConfig must be called before that.
 */
package com.lorderen.lib.baseservice.http;

public class HttpConfig {
    private String baseUrl;
    private boolean debug;

    private static volatile HttpConfig instance;

    private HttpConfig() {

    }

    public static HttpConfig getInstance() {
        // The volatile field plus the second check inside the lock give one instance even when
        // threads race on the first call.
        if (instance == null) {
            synchronized (HttpConfig.class) {
                if (instance == null) {
                    instance = new HttpConfig();
                }
            }
        }
        return instance;
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public void setConfig(String url, boolean isDebug) {
        baseUrl = url;
        debug = isDebug;
    }

    public boolean isDebug() {
        return debug;
    }
}
