package com.lorderen.lib.checkmeter.ui.mtrbook;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** Books not in the plan; a premise moved from one to another. */
@RunWith(RobolectricTestRunner.class)
public class MeterBookAdjustActivityTest {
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
    public void checkedPremiseMovesToTheChosenBookOnlyWithAPosition() {
        AppSchemeRouter.openAppLink("meterRead/meterBook");
        await(app, () -> app.current() instanceof MeterBookNotInPlanListActivity && app.screenText().contains("新区三册"));
        app.click(MeterTestSupport.lineWith(app, "新区三册"));
        await(app, () -> app.current() instanceof MeterBookAdjustActivity && app.screenText().contains("杨磊"));
        app.click("checkbox");
        app.click("btn_adjust");
        app.click("etSelectValue");
        await(app, () -> app.screenText().contains("新区四册"));
        app.click(MeterTestSupport.lineWith(app, "新区四册"));
        app.click("btn_ok");
        assertEquals("请填写插入位置", ShadowToast.getTextOfLatestToast());
        app.type("etInputValue", "1");
        app.click("btn_ok");
        await(app, () -> "S004".equals(Store.str(backend.store.find("mrCons", "consNo", "20010006"), "mrSectNo")));
        await(app, () -> !app.screenText().contains("杨磊") && app.screenText().contains("赵敏"));
        assertTrue(ShadowToast.showedToast("调整成功"));
    }
}
