package com.lorderen.app.watermeter2.ui.login;

import static com.lorderen.app.watermeter2.ShellTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.ui.rolechoose.RoleChooseActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        app.launch(LoginActivity.class, new Intent());
        assertTrue("captcha loaded", app.waitFor(() -> backend.lastCaptchaCode() != null));
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void login(String user, String password, String code) {
        app.type("etUserName", user);
        app.type("etPassword", password);
        app.type("etVerification", code);
        app.click("btnLogin");
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirMessages() {
        login("", "123456", "abcd");
        assertEquals("用户名或密码不能为空", toast());
        login("zhangsan", "123456", "");
        assertEquals("验证码不能为空", toast());
        assertTrue(app.current() instanceof LoginActivity);
    }

    /** The app's own ServiceProvider/Retrofit stack logs in against the stand-in. */
    @Test
    public void wrongPasswordShowsServerMessageAndNewCaptchaThenLoginStoresSessionAndOpensRoleChoice() {
        login("zhangsan", "wrong", backend.lastCaptchaCode());
        assertTrue(app.waitFor(() -> "用户不存在/密码错误".equals(toast())));
        // the used captcha is gone on the server; a fresh one was fetched for the next try
        assertTrue(app.waitFor(() -> backend.lastCaptchaCode() != null));
        assertNull(UserSession.getCurrentUser());

        login("zhangsan", "123456", backend.lastCaptchaCode());
        assertTrue(app.waitFor(() -> app.current() instanceof RoleChooseActivity));
        assertEquals("zhangsan", backend.userOf(UserSession.getAuthToken()).get("userName").getAsString());
        assertEquals("张三", UserSession.getCurrentUser().getNickName());
    }

    @Test
    public void loginWhileServerIsDownShowsNoNetworkAndClosesTheLoading() {
        String code = backend.lastCaptchaCode();
        backend.stop();
        login("zhangsan", "123456", code);
        assertTrue(app.waitFor(() -> "暂无网络".equals(toast())));
        app.waitMs(500);
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals(1, app.roots().size());
        assertNull(UserSession.getCurrentUser());
    }

    @Test
    public void loginWithoutANetworkConnectionIsNotSent() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        login("zhangsan", "123456", backend.lastCaptchaCode());
        assertTrue(app.waitFor(() -> "暂无网络".equals(toast())));
        app.waitMs(1000);
        assertTrue(app.current() instanceof LoginActivity);
        assertNull(UserSession.getCurrentUser());
    }

    @Test
    public void userWithSavedRoleGoesStraightToMain() {
        UserSession.setCurrentUser(com.alibaba.fastjson.JSON.parseObject("{\"userId\":2}", com.lorderen.app.watermeter2.bean.login.response.UserInfoBean.class));
        AppPrefs.getInstance().setUserRole("meter_reader");
        login("zhangsan", "123456", backend.lastCaptchaCode());
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
        assertEquals("meter_reader", UserSession.getRole());
    }
}
