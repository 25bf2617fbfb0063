package com.lorderen.lib.baseservice.http.interceptor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.http.RetrofitManager;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The headers field holds the map from the last non-pgyer request. Pgyer requests get no headers
 * from it; they only remove Authorization from that map before logging.
 */
public class CommonHeaderInterceptor implements Interceptor {
    private HashMap<String, Object> headers;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if(chain.request().url().toString().contains("pgyer")){
            if(headers != null && headers.containsKey("Authorization")) {
                headers.remove("Authorization");
            }
        }else {
            headers = RetrofitManager.getAuthHeaders();
            if (headers != null) {
                for (Map.Entry<String, Object> entry : headers.entrySet()) {
                    // Every header value must be non-null, because toString() is called on it.
                    builder.addHeader(entry.getKey(), entry.getValue().toString());
                }
            }
        }

        // Log the headers without the authorization token
        HashMap<String, Object> loggedHeaders = headers == null ? null : new HashMap<>(headers);
        if (loggedHeaders != null) {
            loggedHeaders.remove("Authorization");
        }
        LogUtils.d(JSON.toJSON(loggedHeaders));

        Request request = builder.build();
        Response.Builder responseBuilder = chain.proceed(request).newBuilder();

        // Runs only when the request's CacheControl text is non-empty.
        if (!TextUtils.isEmpty(request.cacheControl().toString())) {
            responseBuilder
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + request.cacheControl().maxAgeSeconds());
        }

        return responseBuilder.build();
    }
}
