package com.lorderen.app.watermeter2.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.ui.login.LoginActivity;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    @Test
    public void showsTheUserAndRoleThenLogsOutOnTheServerBackToLogin() {
        String token = ShellTestSupport.login(backend, "zhangsan", "meter_reader");
        MainActivity main = app.launch(MainActivity.class, new Intent());
        app.click("ll_tab4");
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f.getView() : mine;
        }
        for (String text : new String[]{"张三", "城区供水营业所", "抄表人员"}) {
            assertNotNull(text, AppDriver.find(mine, text));
        }
        app.click("btn_logout");
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity));
        assertNull(backend.userOf(token));
        assertFalse(UserSession.isLoggedIn());
    }
}
