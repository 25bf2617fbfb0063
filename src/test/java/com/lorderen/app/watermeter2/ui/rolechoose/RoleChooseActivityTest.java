package com.lorderen.app.watermeter2.ui.rolechoose;

import static com.lorderen.app.watermeter2.ShellTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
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
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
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
        assertEquals("meter_reader", UserSession.getRole());
        // first run after install: the guide step, then main
        app.click("btn_start");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
    }

    @Test
    public void switchingRoleFromTheMinePageRebuildsHomeForTheNewRole() {
        ShellTestSupport.login(backend, "zhangsan", "meter_reader");
        SPUtils.getInstance().put("isFirstInstall", false);
        MainActivity main = app.launch(MainActivity.class, new Intent());
        app.click("ll_tab4");
        app.click("rl_mine_change_role");
        assertTrue(app.waitFor(() -> app.current() instanceof RoleChooseActivity && app.find("外勤人员") != null));
        app.click("外勤人员");
        app.click("btn_next");
        // main was already open: it gets UserInfoChangedEvent and shows the home tab of the new role
        assertTrue(app.waitFor(() -> app.current() == main && "workorder/list?type=workorder".equals(
                JSON.parseArray(AppPrefs.getInstance().getQuickFunction(), MenuItemBean.class).get(0).getPath())));
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.viewPager2)).getCurrentItem());
        assertEquals("外勤人员", ((TextView) main.findViewById(R.id.tv_rolename)).getText().toString());
    }
}
