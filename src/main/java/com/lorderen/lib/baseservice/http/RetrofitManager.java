/*
 * Builds one shared Retrofit instance, with the OkHttpClient under it, on first use and returns
 * that same instance afterwards. The client combines a persistent cookie jar, five interceptors,
 * platform-default TLS settings, a disk cache and 15-second timeouts. Responses are adapted to
 * RxJava 3 types and converted by the JSON converter factory. Two helpers build fresh maps of base
 * parameters and auth headers for callers.
 */
package com.lorderen.lib.baseservice.http;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.lorderen.lib.baseservice.http.cookie.store.PersistentCookieStore;
import com.lorderen.lib.baseservice.http.converter.JsonConverterFactory;
import com.lorderen.lib.baseservice.http.interceptor.CaheInterceptor;
import com.lorderen.lib.baseservice.http.interceptor.CommonHeaderInterceptor;
import com.lorderen.lib.baseservice.http.interceptor.GatewayEncryptionInterceptor;
import com.lorderen.lib.baseservice.http.interceptor.ResponseUnwrapInterceptor;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import cookiejar.AppCookieJar;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class RetrofitManager {

    private static OkHttpClient okHttpClient = null;
    private static volatile Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitManager.class) {
                // The client and Retrofit are both built inside the lock, so HttpConfig's base URL
                // is read once; changing it later does not affect this instance.
                if (retrofit == null) {
                    initOkHttpClient();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(HttpConfig.getInstance().getBaseUrl())
                            .client(okHttpClient)
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .addConverterFactory(JsonConverterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    private static void initOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Tests the app's FLAG_DEBUGGABLE bit, so full request and response bodies are logged only
        // in debuggable builds.
        boolean debuggable = (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        //缓存存放地址
        File cacheFile = new File(Utils.getApp().getCacheDir(), "cache");
        //缓存大小为50M
        Cache cache = new Cache(cacheFile, 50 * 1024 * 1024);
        // Application interceptors see the request in the order they were added and the response
        // in reverse. The logger therefore sees the request before the header and encryption
        // interceptors change it, and sees the response after the unwrap interceptor has run. The
        // cache holds 50 * 1024 * 1024 = 52,428,800 bytes.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new AppCookieJar(new PersistentCookieStore(Utils.getApp())))
                .addInterceptor(loggingInterceptor)//打印日志拦截器
                .addInterceptor(new CommonHeaderInterceptor())//添加公共参数拦截器
                .addInterceptor(new CaheInterceptor(Utils.getApp()))//符合Http语义的缓存拦截器，不一定对接口生效
                .addInterceptor(new GatewayEncryptionInterceptor())
                .addInterceptor(new ResponseUnwrapInterceptor())
                .sslSocketFactory(SslUtils.createSslSocketFactory(), SslUtils.getDefaultTrustManager())
                .hostnameVerifier(SslUtils.getHostnameVerifier())
                .cache(cache);
        // Connect, read and write each get their own 15-second limit.
        okHttpClient = builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true).build();
    }

    public static HashMap<String, Object> getBaseParams() {
        // Each call returns a new map holding five keys, all set to empty strings, so a caller may
        // modify it without affecting others.
        HashMap<String, Object> basemap = new HashMap();

        basemap.put("_appversion", "");//app版本
        basemap.put("_systemtype", "");//系统类型
        basemap.put("_systemversion", "");//系统版本
        basemap.put("_deviceid", "");//设备id
        basemap.put("_memberid", "");//用户id

        return basemap;
    }

    public static HashMap<String, Object> getAuthHeaders() {
        HashMap<String, Object> authHeaders = new HashMap<>();
        SPUtils spUtils = SPUtils.getInstance();
        // Read from the default SharedPreferences under "authToken"; a missing entry counts as
        // empty.
        String authToken = spUtils.getString("authToken", "");
        // With no token the returned map is empty. Otherwise it carries the token twice: as
        // "Authorization" with a "Bearer " prefix, and as "token".
        if (TextUtils.isEmpty(authToken)) {
            authHeaders.remove("Authorization");
            authHeaders.remove("token");
        } else {
            authHeaders.put("Authorization",  "Bearer " + authToken);
            authHeaders.put("token",  authToken );
        }
        return authHeaders;
    }

}
