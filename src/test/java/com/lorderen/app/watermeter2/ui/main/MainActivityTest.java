package com.lorderen.app.watermeter2.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.ui.login.LoginActivity;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void bottomBarSwitchesTheFourTabsAndShowsTheUnreadCount() {
        ShellTestSupport.login(backend, "zhangsan", "meter_reader");
        MainActivity main = app.launch(MainActivity.class, new Intent());
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        for (int tab : new int[]{2, 3, 4, 1}) {
            app.click("ll_tab" + tab);
            assertEquals(tab - 1, pager.getCurrentItem());
        }
        // zhangsan has two unread messages in the stand-in's data
        assertTrue(app.waitFor(() -> AppDriver.find(main.findViewById(R.id.bottom_bar), "2") instanceof TextView));
    }

    @Test
    public void expiredLoginLeadsBackToLogin() {
        backend.expireSession(ShellTestSupport.login(backend, "zhangsan", "meter_reader"));
        app.launch(MainActivity.class, new Intent());
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity));
        assertFalse(UserSession.isLoggedIn());
    }
}
