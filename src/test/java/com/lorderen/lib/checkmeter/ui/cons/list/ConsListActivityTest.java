package com.lorderen.lib.checkmeter.ui.cons.list;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.ui.cons.detail.ConsBillDetailActivity;
import com.lorderen.lib.checkmeter.ui.cons.detail.ConsInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Consumer list with the arrears filter, the consumer's four tabs and a bill's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ConsListActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
        AppSchemeRouter.openAppLink("cons/list");
        await(app, () -> app.current() instanceof ConsListActivity && app.find("李秀英") != null && app.find("王建国") != null);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    @Test
    public void arrearsFilterKeepsOnlyOwingConsumers() {
        app.click("tv_filter");
        app.click("payOweRB");
        app.click("btn_search");
        await(app, () -> app.find("李秀英") == null && app.find("王建国") != null);
    }

    @Test
    public void detailShowsFourTabsAndOpensABill() {
        app.click("王建国");
        await(app, () -> app.current() instanceof ConsInfoActivity && app.find("幸福路1号") != null);
        app.click("表具");
        await(app, () -> app.find("M20010001") != null);
        app.click("缴费");
        app.click("账单");
        await(app, () -> app.find("￥62.10") != null);
        app.click("ll_detail");
        await(app, () -> app.current() instanceof ConsBillDetailActivity && app.find("水费") != null);
    }
}
