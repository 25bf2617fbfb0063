/*
 * Adds the auth headers from RetrofitManager to each request whose URL lacks "pgyer", logs the
 * shared header map with Authorization and token stripped, and rewrites the response's cache
 * headers from the request's cache control. Because headers persists across calls, a pgyer request
 * logs whatever map the previous non-pgyer request stored, minus Authorization.
 */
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
 * from it; they only replace that map with a copy without Authorization before logging.
 */
public class CommonHeaderInterceptor implements Interceptor {
    private HashMap<String, Object> headers;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if(chain.request().url().toString().contains("pgyer")){
            HashMap<String, Object> current = headers;
            if(current != null && current.containsKey("Authorization")) {
                // A copy is edited so the map object handed out by RetrofitManager, which the
                // previous call stored here, is not itself changed.
                current = new HashMap<>(current);
                current.remove("Authorization");
                headers = current;
            }
        }else {
            HashMap<String, Object> current = RetrofitManager.getAuthHeaders();
            headers = current;
            if (current != null) {
                for (Map.Entry<String, Object> entry : current.entrySet()) {
                    // addHeader appends, so a header already on the request keeps its old value
                    // too; every map value must be non-null because it is turned into text with
                    // toString.
                    builder.addHeader(entry.getKey(), entry.getValue().toString());
                }
            }
        }

        // Log the headers without Authorization and token, which both carry the auth token
        HashMap<String, Object> loggedHeaders = headers == null ? null : new HashMap<>(headers);
        if (loggedHeaders != null) {
            loggedHeaders.remove("Authorization");
            loggedHeaders.remove("token");
        }
        LogUtils.d(JSON.toJSON(loggedHeaders));

        Request request = builder.build();
        Response.Builder responseBuilder = chain.proceed(request).newBuilder();

        if (!TextUtils.isEmpty(request.cacheControl().toString())) {
            responseBuilder
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + request.cacheControl().maxAgeSeconds());
        }

        return responseBuilder.build();
    }
}
