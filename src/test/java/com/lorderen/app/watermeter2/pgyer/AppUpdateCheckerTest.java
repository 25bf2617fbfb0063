package com.lorderen.app.watermeter2.pgyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The check runs when home opens and again from the mine page's version row. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        ShellTestSupport.login(backend, "zhangsan", "meter_reader");
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void publish(int versionCode, boolean forced) {
        backend.store.object("appVersion").addProperty("versionCode", versionCode);
        backend.store.object("appVersion").addProperty("forced", forced);
        backend.store.object("appVersion").addProperty("releaseNote", "修复抄表问题");
    }

    @Test
    public void installedLatestVersionReportsNoUpdate() {
        app.launch(MainActivity.class, new Intent());
        app.click("ll_tab4");
        app.click("rl_mine_cur_version");
        assertTrue(app.waitFor(() -> ShadowToast.showedToast("当前已是最新版本")));
        assertFalse(SPUtils.getInstance().getBoolean("hasNewVersion", true));
        assertNull(app.find("版本更新"));
    }

    @Test
    public void newerVersionIsOfferedAndCanBePutOff() {
        publish(2, false);
        app.launch(MainActivity.class, new Intent());
        assertTrue(app.waitFor(() -> app.find("修复抄表问题") != null));
        assertTrue(SPUtils.getInstance().getBoolean("hasNewVersion"));
        assertTrue(BaseDialog.getRunningDialogList().get(0).isCancelable());
        app.click("取消");
        assertTrue(app.waitFor(() -> app.find("版本更新") == null));
    }

    @Test
    public void forcedUpdateKeepsAnUndismissableDialog() {
        publish(3, true);
        app.launch(MainActivity.class, new Intent());
        assertTrue(app.waitFor(() -> app.find("修复抄表问题") != null));
        assertNull(app.find("取消"));
        assertNotNull(app.find("确定"));
        assertEquals(1, BaseDialog.getRunningDialogList().size());
        assertFalse(BaseDialog.getRunningDialogList().get(0).isCancelable());
    }
}
