package com.lorderen.lib.checkmeter.ui.statistics;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static com.lorderen.lib.checkmeter.MeterTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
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
    public void totalsAndBooksReloadOnPull() {
        AppSchemeRouter.openAppLink("meterRead/statistics");
        await(app, () -> app.current() instanceof StatisticsActivity && app.screenText().contains("人民街二册"));
        assertEquals("5", text(app, R.id.tv_total_plan));
        assertEquals("1", text(app, R.id.tv_total_mr_reading));
        assertEquals("20.0%", text(app, R.id.tv_total_progress));
        backend.store.find("mrReadings", "mrId", "9001").addProperty("status", "read");
        ((SmartRefreshLayout) app.current().findViewById(R.id.smartRefreshLayout)).autoRefresh();
        await(app, () -> "40.0%".equals(text(app, R.id.tv_total_progress)) && "2".equals(text(app, R.id.tv_total_mr_reading)));
    }

    @Test
    public void retryOnTheErrorViewWithoutListenerKeepsTheScreen() {
        backend.stop();
        AppSchemeRouter.openAppLink("meterRead/statistics");
        await(app, () -> app.current() instanceof StatisticsActivity && app.find("tvRetry") != null);
        app.click("tvRetry");
        app.waitMs(300);
        assertTrue(app.current() instanceof StatisticsActivity);
    }
}
