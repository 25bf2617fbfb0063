package net.landevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * On a 401 the authenticator sends the request again with its token cleared. The stand-in backend
 * answers a stale login in the reply body (code 40000, HTTP 200), so these tests put a route in
 * front of it that answers a stale token with HTTP 401, as a gateway would.
 */
public class TokenAuthenticatorTest {

    private Backend backend;
    private OkHttpClient client;

    @Before
    public void setUp() {
        backend = Backend.start(0);
        backend.open("GET", "gateway/notice", req -> req.token() != null && req.user() == null
                ? Backend.status(401, "token expired")
                : Backend.ok(req.user() == null ? "public notice" : "notice for " + req.userName()));
        backend.open("GET", "gateway/closed", req -> Backend.status(401, "closed"));
        client = new OkHttpClient.Builder()
                .authenticator(new TokenAuthenticator())
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Response get(String path, String token) throws Exception {
        return client.newCall(new Request.Builder()
                .url("http://127.0.0.1:" + backend.port() + "/" + path)
                .header("token", token)
                .build()).execute();
    }

    @Test
    public void expiredTokenIsClearedAndTheRequestSentAgain() throws Exception {
        String token = backend.newSession("zhangsan");
        backend.expireSession(token);
        try (Response response = get("gateway/notice", token)) {
            assertEquals(200, response.code());
            assertEquals(401, response.priorResponse().code());
            assertEquals("", response.request().header("token"));
            assertTrue(response.body().string().contains("public notice"));
        }
    }

    @Test
    public void liveTokenIsSentOnceAsItIs() throws Exception {
        String token = backend.newSession("zhangsan");
        try (Response response = get("gateway/notice", token)) {
            assertNull(response.priorResponse());
            assertEquals(token, response.request().header("token"));
            assertTrue(response.body().string().contains("notice for zhangsan"));
        }
    }

    @Test
    public void aServerThatRefusesTheClearedTokenTooIsAskedOnlyOnceMore() throws Exception {
        try (Response response = get("gateway/closed", "stale")) {
            assertEquals(401, response.code());
            assertEquals(401, response.priorResponse().code());
            assertNull(response.priorResponse().priorResponse());
        }
    }
}
