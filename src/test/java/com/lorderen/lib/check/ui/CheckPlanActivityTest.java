package com.lorderen.lib.check.ui;

import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckPlanActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        UserSession.setAuthToken(backend.newSession("lisi"));
        SPUtils.getInstance().put("user", "{\"userId\":3,\"userName\":\"lisi\",\"nickName\":\"李四\"}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void explore() throws Exception {
        File dir = new File("target/screens-check");
        AppSchemeRouter.openAppLink("check/plan");
        app.waitFor(() -> app.current() instanceof CheckPlanActivity && app.screenText().contains("JC2026"));
        app.waitMs(500);
        System.out.println("=== " + app.current() + app.shot(dir, "plan"));
        System.out.println(app.screenText());
        app.click("12月用水稽查（JC202612001）");
        app.waitFor(() -> app.current() instanceof CheckPlanDetailActivity && app.screenText().contains("3100001"));
        app.waitMs(500);
        System.out.println("=== " + app.current() + app.shot(dir, "detail"));
        System.out.println(app.screenText());
        app.click("稽查登记");
        app.waitFor(() -> app.current() instanceof com.lorderen.lib.check.ui.create.CreateCheckRecordActivity);
        app.waitMs(300);
        app.click("btnSubmit");
        System.out.println("toast1 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        app.click("异常");
        app.click("btnSubmit");
        System.out.println("toast2 " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("=== " + app.current() + app.shot(dir, "create"));
        System.out.println(app.screenText());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        app.click("fiv");
        System.out.println("=== " + app.current() + app.shot(dir, "choose"));
        System.out.println(app.screenText());
        app.click("拍照");
        app.waitMs(1000);
        System.out.println("=== " + app.current() + app.shot(dir, "camera"));
        System.out.println(app.screenText());
    }
}
