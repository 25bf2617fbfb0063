package com.lorderen.app.watermeter2.ui.rolechoose;

import static com.lorderen.app.watermeter2.ShellTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RoleChooseActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = ShellTestSupport.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rolesOfTheUserAreOfferedAndTheChosenOneIsStoredThenMainOpens() {
        ShellTestSupport.login(backend, "zhangsan", null);
        app.launch(RoleChooseActivity.class, new Intent());
        assertTrue(app.waitFor(() -> app.find("抄表人员") != null && app.find("外勤人员") != null));
        assertNull("not a role of this user", app.find("稽查人员"));
        app.click("btn_next");
        assertEquals("请选择您的身份标签", toast());

        app.click("抄表人员");
        app.click("btn_next");
        assertEquals("meter_reader", AppPrefs.getInstance().getCurrentUserRole());
        assertEquals("meter_reader", UserSession.getRole2());
        // first run after install: the guide step, then main
        app.click("btn_start");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
    }
}
