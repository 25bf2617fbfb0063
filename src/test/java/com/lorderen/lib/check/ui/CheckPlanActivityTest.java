package com.lorderen.lib.check.ui;

import static com.lorderen.lib.check.CheckTestSupport.typeIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.check.CheckTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckPlanActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        CheckTestSupport.loginInspector(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void openPlan() {
        AppSchemeRouter.openAppLink("check/plan");
        assertTrue(app.waitFor(() -> app.find("12月用水稽查（JC202612001）") != null));
        app.click("12月用水稽查（JC202612001）");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckPlanDetailActivity && app.find("王建国（3100001）") != null));
    }

    @Test
    public void opensPlanAndListsItsConsumers() {
        openPlan();
        String text = app.screenText();
        assertTrue(text.contains("李秀英（3100002）\n未稽查"));
        assertFalse(text.contains("刘洋"));
    }

    @Test
    public void searchKeepsOnlyMatchingConsumers() {
        openPlan();
        app.click("检索");
        assertTrue(app.waitFor(() -> app.find("btn_search") != null));
        typeIn(app, "form_input_cons_no", "3100003");
        app.click("btn_search");
        assertTrue(app.waitFor(() -> app.find("张伟（3100003）") != null && app.find("王建国（3100001）") == null));
    }
}
