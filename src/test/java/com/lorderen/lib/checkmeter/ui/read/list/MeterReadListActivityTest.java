package com.lorderen.lib.checkmeter.ui.read.list;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static com.lorderen.lib.checkmeter.MeterTestSupport.page;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Reading tasks by state, for the chosen meter book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MeterReadListActivityTest {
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
    public void toReadAndUnbilledPagesFollowTheChosenBook() {
        AppSchemeRouter.openAppLink("meterRead/list");
        await(app, () -> app.current() instanceof MeterReadListActivity && page(app, 0).contains("张伟"));
        app.click("tv_title");
        app.click(MeterTestSupport.lineWith(app, "人民街二册"));
        await(app, () -> page(app, 0).contains("刘芳") && !page(app, 0).contains("张伟") && page(app, 1).contains("陈静"));
    }

    @Test
    public void archiveShowsOneListOfReadConsumers() {
        AppSchemeRouter.openAppLink("meterRead/list?meterReadState=2");
        await(app, () -> app.current() instanceof MeterReadListActivity && app.screenText().contains("幸福路一册"));
        app.click("tv_title");
        app.click(MeterTestSupport.lineWith(app, "人民街二册"));
        await(app, () -> page(app, 0).contains("陈静") && !page(app, 0).contains("刘芳") && app.find("未抄") == null);
    }
}
