/*
 * Adds a parameter map fixed at construction to outgoing requests: as query parameters on GET and
 * as form fields on POST requests whose body is a FormBody. Requests with other methods, POST
 * bodies of other types, and all requests when the map is null or empty are sent unchanged.
 */
package com.lorderen.lib.baseservice.http.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {
    private HashMap<String, Object> params;

    public ParamsInterceptor(HashMap<String, Object> paramsMap) {
        // The map is kept by reference, so later changes by the caller show up in later requests.
        this.params = paramsMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (params == null || params.size() == 0)
        {
            return chain.proceed(request);
        }
        if (request.method().equals("GET")) {
            HttpUrl.Builder builder = request.url().newBuilder();
            builder.scheme(request.url().scheme()).host(request.url().host());
            if (this.params.size() != 0) {
                for (Map.Entry<String, Object> entry : this.params.entrySet()) {
                    // Parameters are appended, so a key already in the URL appears twice: ?a=1
                    // plus a param a=2 gives a=1&a=2.
                    builder.addQueryParameter(entry.getKey(), entry.getValue().toString());
                }
            }
            request = request
                    .newBuilder()
                    .method(request.method(), request.body())
                    .url(builder.build())
                    .build();
        }else if (request.method().equals("POST")) {
            if (request.body() instanceof FormBody) {
                FormBody.Builder newbuilder = new FormBody.Builder();
                if (this.params.size() != 0) {
                    for (Map.Entry<String, Object> entry : this.params.entrySet()) {
                        // Values go in as already encoded, and new params come first: param a=1
                        // over an original form b=2 gives a=1&b=2, keeping duplicate keys.
                        newbuilder.addEncoded(entry.getKey(), entry.getValue().toString());
                    }
                }
                newbuilder.build();
                FormBody oidFormBody = (FormBody) request.body();
                if (oidFormBody != null && oidFormBody.size() != 0) {
                    //把之前的参数添加新参数中
                    for (int i = 0; i < oidFormBody.size(); i++) {
                        newbuilder.addEncoded(oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
                    }
                }
                request = request
                        .newBuilder()
                        .post(newbuilder.build())
                        .build();
            }
        }
        return chain.proceed(request);
    }

}
