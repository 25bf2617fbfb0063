/*
 * Wraps request bodies in an encrypted envelope and unwraps encrypted responses, but only while
 * HttpConfig reports debug mode. Multipart bodies and requests carrying the NoGatewayEncryption
 * header go straight through. In debug, two gateway headers are added, the body text is encrypted
 * by EncryptionUtils into a BaseEncryptionRequest sent as JSON, and the response is parsed as a
 * BaseEncryptionResponse whose data is decrypted into the new body.
 */
package com.lorderen.lib.baseservice.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.http.HttpConfig;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import encryption.BaseEncryptionRequest;
import encryption.BaseEncryptionResponse;
import encryption.EncryptionUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class GatewayEncryptionInterceptor implements Interceptor {
    private MediaType jsonMediaType = MediaType.Companion.get("application/json;charset=utf-8");

    public static final String NO_GATEWAY_ENCRYPTION_HEADER = "NoGatewayEncryption";

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8; an IOException yields the
     * literal text "error" instead of being thrown. The caller must ensure the body is non-null.
     */
    private static String readRequestBody(Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "error";
        }
    }

    /**
     * Gives the decrypted data only when the text parses as an envelope with code 200 and
     * non-empty data; a parse failure or any other code, such as 500, gives an empty string.
     */
    private String decryptResponse(String responseBodyString) {
        try {
            BaseEncryptionResponse baseResponse = null;
            baseResponse = JSON.parseObject(responseBodyString, BaseEncryptionResponse.class);
            if (baseResponse != null
                    && baseResponse.code == 200
                    && !TextUtils.isEmpty(baseResponse.data)) {
                return EncryptionUtils.decrypt(baseResponse.data);
            } else {
                return "";
            }
        } catch (Exception e) {
            LogUtils.e("GatewayEncryptionInterceptor json parse BaseEncryptionResponse obj err.");
            return "";
        }
    }

    /**
     * The whole JSON text becomes the encrypted data field of a new envelope, which is then
     * serialized back to JSON.
     */
    private String encryptPayload(String jsonPayload) {
        BaseEncryptionRequest baseRequest = new BaseEncryptionRequest();
        baseRequest.data = EncryptionUtils.encrypt(jsonPayload);
        return JSON.toJSONString(baseRequest);
    }

    /**
     * True only when the lowercased contentType.type() equals "multipart". A body with no content
     * type is never treated as multipart.
     */
    private boolean isMultipart(RequestBody requestBody) {
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
            String subtype = contentType.type().toLowerCase();
            if (subtype.equals("multipart")) return true;
        }
        return false;
    }

    @Override
    public @NonNull Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            if (isMultipart(requestBody))
                return chain.proceed(request);
        }
        // Any value of this header opts out, and the header stays on the request that is sent.
        if (request.headers(NO_GATEWAY_ENCRYPTION_HEADER).size() > 0) {
            return chain.proceed(request);
        }
        // When enabled, request bodies are encrypted and responses decrypted by the gateway protocol
        final boolean debug = HttpConfig.getInstance().isDebug();
        Request newRequest;
        if (debug) {
            newRequest = request.newBuilder().addHeader("bdgatewayencryptiontype", "bd66").addHeader("bdgatewayresponseneedencryptiontype", "bd66").build();
        } else {
            newRequest = request;
        }

        if (requestBody != null) {
            final String reqBodyStr = readRequestBody(newRequest);
            // A zero-length body skips rebuilding, so the request keeps its original body.
            if (!TextUtils.isEmpty(reqBodyStr)) {
                // Outside debug the same text is resent, wrapped in a new body with its original content type.
                final String encryptedBodyStr = debug ? encryptPayload(reqBodyStr) : reqBodyStr;
                // In debug the envelope is always labelled application/json, whatever the original
                // content type.
                final MediaType bodyMediaType = debug ? this.jsonMediaType : requestBody.contentType();
                final RequestBody encryptedBody = RequestBody.Companion.create(encryptedBodyStr, bodyMediaType);
                // Passing the original method keeps a PUT or PATCH from turning into a POST.
                newRequest = newRequest.newBuilder().method(newRequest.method(), encryptedBody).build();
            }
        }
        Response response = chain.proceed(newRequest);
        if (debug) {
            // string() consumes the whole body, so the response must be rebuilt with a new one; an
            // envelope with code 500 therefore reaches the caller as an empty JSON-typed body.
            final String dataStr = decryptResponse(response.body().string());
            final ResponseBody decryptedResponseBody = ResponseBody.Companion.create(dataStr, this.jsonMediaType);
            response = response.newBuilder().body(decryptedResponseBody).build();
        }
        return response;
    }
}
