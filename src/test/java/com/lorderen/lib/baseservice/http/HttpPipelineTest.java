package com.lorderen.lib.baseservice.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.lorderen.app.watermeter2.TestBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.printer.event.CommonEventManager;
import backend.Backend;
import mvp.BaseMvpView;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import response.BaseResponse;

/** The shared HTTP client's interceptors against the stand-in backend, and ResultObserver's branches. */
@RunWith(RobolectricTestRunner.class)
public class HttpPipelineTest {
    private Backend backend;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        HttpConfig.getInstance().setConfig(HttpConfig.getInstance().getBaseUrl(), false);
        backend.stop();
    }

    private String call(Request.Builder request, String path) throws IOException {
        Call.Factory client = RetrofitManager.getRetrofit().callFactory();
        try (Response response = client.newCall(request.url(HttpConfig.getInstance().getBaseUrl() + path).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void replyWithoutDataIsRewrittenIntoTheEnvelope() throws IOException {
        backend.open("GET", "t/rows", req -> Backend.raw("application/json",
                "{\"code\":0,\"msg\":\"ok\",\"rows\":[1,2],\"total\":2}".getBytes(StandardCharsets.UTF_8)));
        backend.open("GET", "t/fields", req -> Backend.raw("application/json",
                "{\"code\":0,\"success\":false,\"msg\":\"m\",\"message\":\"no\",\"traceId\":\"x\",\"name\":\"a\"}".getBytes(StandardCharsets.UTF_8)));
        assertEquals(JsonParser.parseString("{\"code\":0,\"message\":\"ok\",\"success\":true,\"data\":[1,2],\"total\":2}"),
                JsonParser.parseString(call(new Request.Builder(), "t/rows")));
        assertEquals(JsonParser.parseString("{\"code\":0,\"message\":\"no\",\"success\":false,\"data\":{\"name\":\"a\"},\"total\":0}"),
                JsonParser.parseString(call(new Request.Builder(), "t/fields")));
    }

    @Test
    public void debugEncryptsTheRequestAndDecryptsTheReply() throws IOException {
        String[] wire = new String[1];
        backend.open("POST", "t/echo", req -> {
            wire[0] = new String(req.rawBody, StandardCharsets.UTF_8);
            return req.json();
        });
        HttpConfig.getInstance().setConfig(HttpConfig.getInstance().getBaseUrl(), true);
        String reply = call(new Request.Builder().post(RequestBody.Companion.create("{\"meterNo\":\"M0815\"}",
                MediaType.Companion.get("application/json"))), "t/echo");
        assertTrue(reply, reply.contains("\"data\":{\"meterNo\":\"M0815\"}"));
        assertTrue(wire[0], wire[0].startsWith("{\"data\":\"") && !wire[0].contains("M0815"));
    }

    @Subscribe
    public void onEvent(CommonEventManager.PrintFinished event) {
        calls.add("posted");
    }

    @Test
    public void resultObserverRoutesSuccessFailureExpiryAndErrors() {
        BaseMvpView view = (BaseMvpView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{BaseMvpView.class},
                (proxy, method, args) -> calls.add(method.getName() + (args == null ? "" : Arrays.toString(args))) ? null : null);
        ResultObserver<String> observer = new ResultObserver<String>(view, false) {
            @Override
            public void onSuccess(String data, int code) {
                calls.add("success " + data + " " + code);
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add("failure " + code + " " + msg);
            }
        };
        EventBus.getDefault().register(this);
        try {
            observer.onNext(reply(true, 200, "ok", "rows", 25));
            observer.onNext(reply(false, 500, "余额不足", null, 0));
            observer.onNext(reply(false, 40000, "登录状态已过期，请重新登录", null, 0));
            observer.onError(new SocketTimeoutException());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(Arrays.asList("success rows 25", "showToast[余额不足]", "failure 500 余额不足",
                "failure 40000 用户登录过期", "posted",
                "dissmissLoading", "showToast[网络请求超时]", "failure -1 网络请求超时"), calls);
    }

    private static BaseResponse<String> reply(boolean success, int code, String message, String data, int total) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setSuccess(success);
        response.setCode(code);
        response.setMessage(message);
        response.setData(data);
        response.setTotal(total);
        return response;
    }
}
