/*
 * Sends every request unchanged and wraps the response body in a ProgressResponseBody, so anything
 * reading the body reads it through that wrapper.
 */
package com.lorderen.lib.baseservice.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.lorderen.lib.baseservice.http.download.ProgressResponseBody;

public class DownloadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        ProgressResponseBody responseBody = new ProgressResponseBody(originalResponse.body());
        Response response = originalResponse.newBuilder().body(responseBody)
                .build();
        return response;
    }
}
