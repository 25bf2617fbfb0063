package com.lorderen.lib.checkmeter.ui.check.list;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.ui.check.detail.MeterCheckDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MeterCheckListActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    @Test
    public void passedReadingLeavesThePendingList() {
        AppSchemeRouter.openAppLink("meterRead/check");
        await(app, () -> app.current() instanceof MeterCheckListActivity && app.find("陈静") != null);
        app.click("陈静");
        await(app, () -> app.current() instanceof MeterCheckDetailActivity && app.find("575") != null);
        await(app, () -> MeterTestSupport.textOf(app.find("form_pay_status")).contains("正常"));
        app.click("btn_check_pass");
        await(app, () -> app.current() instanceof MeterCheckListActivity);
        assertEquals("10", Store.str(backend.store.find("mrChecks", "appNo", "AP5001"), "auditResult"));
        await(app, () -> !MeterTestSupport.page(app, 0).contains("陈静") && MeterTestSupport.page(app, 1).contains("陈静"));
    }

    @Test
    public void reviewedTabStillListsOnlyReviewedReadingsAfterRotation() {
        JsonObject reviewed = backend.store.find("mrChecks", "appNo", "AP5001").deepCopy();
        reviewed.addProperty("appNo", "AP5099");
        reviewed.addProperty("consName", "王磊");
        reviewed.addProperty("status", "reviewed");
        backend.store.insert("mrChecks", reviewed);
        AppSchemeRouter.openAppLink("meterRead/check");
        await(app, () -> app.current() instanceof MeterCheckListActivity && app.find("陈静") != null);
        app.click("已审核");
        app.recreate();
        await(app, () -> MeterTestSupport.page(app, 1).contains("王磊") && MeterTestSupport.page(app, 0).contains("陈静"));
        assertFalse(MeterTestSupport.page(app, 1).contains("陈静"));
    }
}
