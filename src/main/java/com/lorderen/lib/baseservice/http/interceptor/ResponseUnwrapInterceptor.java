/*
 * Rewrites JSON response bodies that lack a top-level "data" key into an object with code,
 * message, success, data and total. The payload is taken from resultData, else rows, else every
 * field other than the envelope keys. Responses with no body, with a data key, or whose body fails
 * to parse or convert are returned unchanged.
 */
package com.lorderen.lib.baseservice.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ResponseUnwrapInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        // 在请求之前
        request.url().toString();

        final Response response = chain.proceed(request);
        // 在响应之后
        ResponseBody originalResponse = response.body();
        if (originalResponse != null) {
            originalResponse.contentLength();
            BufferedSource source = originalResponse.source();
            // Buffering the whole body and reading a clone leaves the source unread, so the
            // unchanged response can still be returned with its full body.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            MediaType contentType = originalResponse.contentType();
            // The charset comes from the content type, falling back to UTF-8 when the type is
            // missing or names none.
            Charset charset = contentType != null
                    && contentType.charset(StandardCharsets.UTF_8) != null
                    ? contentType.charset(StandardCharsets.UTF_8)
                    : StandardCharsets.UTF_8;
            String bodyString = buffer.clone().readString(charset);
            try {
                // A body that is not a JSON object ends in the catch block, leaving the response
                // unchanged.
                JSONObject jsonObject = JSON.parseObject(bodyString);
                if (!jsonObject.containsKey("data")) {
                    String data;
                    if (jsonObject.containsKey("resultData")) {
                        data = jsonObject.getString("resultData");
                    } else if (jsonObject.containsKey("rows")) {
                        data = jsonObject.getString("rows");
                    } else {
                        // 构造新数据，移除除 data 外其他字段
                        final JSONObject newData = new JSONObject();
                        for (String key : jsonObject.keySet()) {
                            if (! (
                                    TextUtils.equals("code", key) ||
                                    TextUtils.equals("msg", key) ||
                                    TextUtils.equals("message", key) ||
                                    TextUtils.equals("success", key) ||
                                    TextUtils.equals("total", key) ||
                                    TextUtils.equals("traceId", key)
                            )) {
                                // For {"code":0,"msg":"ok","name":"a","id":3} this collects
                                // {"name":"a","id":3} as the payload.
                                newData.put(key, jsonObject.get(key));
                            }
                        }

                        data = newData.toString();
                    }

                    String msg = "";
                    if (jsonObject.containsKey("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    // A "message" key wins over "msg": msg "a" with message "b" gives "b"; with
                    // neither, the message is empty.
                    String message = msg;
                    if (jsonObject.containsKey("message")) {
                        message = jsonObject.getString("message");
                    }

                    boolean success = true;
                    if (jsonObject.containsKey("success")) {
                        // success defaults to true and total to 0 when the body omits them.
                        success = jsonObject.getBoolean("success");
                    }

                    int total = 0;
                    if (jsonObject.containsKey("total")) {
                        total = jsonObject.getInteger("total");
                    }

                    // 构造新JSON对象
                    final JSONObject obj = new JSONObject();
                    obj.put("code", jsonObject.get("code"));
                    obj.put("message", message);
                    obj.put("success", success);
                    // The payload is reparsed from text; an empty object, as when only envelope
                    // keys were present, becomes null.
                    obj.put("data", TextUtils.equals("{}", data) ? null : JSON.parse(data));
                    obj.put("total", total);

                    // 替换流
                    ResponseBody newResponseBody = ResponseBody.Companion.create(obj.toString(), contentType);
                    return response.newBuilder().body(newResponseBody).build();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return response;
    }
}
