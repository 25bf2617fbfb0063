/*
 * Builds an OkHttp client with 15-second connect, read and write timeouts and the platform's
 * default hostname check. It then passes that client, a cache configuration and a callback into
 * the HTTP library's setup chain. The callback sends every parameter object it receives to
 * addCommonParams, which supplies the app version code, the version name and the device type.
 */
package com.lorderen.app.watermeter2.rxhttp;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.g_2;
import rxhttp.wrapper.param.u_2;

public class RxHttpInitializer {

    private static OkHttpClient createOkHttpClient() {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                // 使用系统默认的主机名校验
                .hostnameVerifier((hostname, session) -> {
                    // Delegates each hostname check to HttpsURLConnection's default verifier, so
                    // certificate host matching is the same as for the platform's own HTTPS
                    // connections.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                })
                .addInterceptor(new m0.a())
                .build();
    }

    public static void init() {
        File externalCacheDir = Utils.getApp().getExternalCacheDir();
        File cacheFile = new File(externalCacheDir, "RxHttpCache");
        t6.a cacheConfig = t6.a.b();
        g_2.l(createOkHttpClient())
                .v(true)
                .u(cacheConfig)
                .z(param -> {
                    // Runs for each parameter object the library passes in, so the three common
                    // values are applied uniformly.
                    addCommonParams(param);
                });
    }

    /**
     * 添加公共请求参数
     */
    private static void addCommonParams(u_2 param) {
        // The version code is turned into a string with String.valueOf, so all three values go in
        // as text. For example, version code 12 is passed as "12".
        param.d("AppVersionCode", String.valueOf(AppUtils.getAppVersionCode()))
                .d("AppVersionName", AppUtils.getAppVersionName())
                .d("deviceType", "android");
    }
}
