package com.lorderen.lib.baseservice.http.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP-semantics cache: online, replies are fetched fresh and stored; offline, requests are
 * answered from the cache (up to four weeks stale).
 */
public class CaheInterceptor implements Interceptor {
    private static final int MAX_STALE = 60 * 60 * 24 * 28;
    private final Context context;

    public CaheInterceptor(Context context) {
        this.context = context;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!isConnected()) {
            request = request.newBuilder().cacheControl(new CacheControl.Builder()
                    .onlyIfCached()
                    .maxStale(MAX_STALE, TimeUnit.SECONDS)
                    .build()).build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + MAX_STALE)
                    .removeHeader("Pragma")
                    .build();
        }
        Response response = chain.proceed(request);
        return response.newBuilder()
                .header("Cache-Control", "public, max-age=0")
                .removeHeader("Pragma")
                .build();
    }
}
