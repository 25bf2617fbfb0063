package com.lorderen.lib.check.ui.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.lib.check.CheckTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import backend.Store;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class CheckQrCodeActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        CheckTestSupport.loginInspector(backend);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
        RxJavaPlugins.reset();
    }

    private CheckQrCodeActivity openQr(String consNo, String billIds) {
        Bundle bundle = new Bundle();
        bundle.putString("consNo", consNo);
        bundle.putString("payType", "02");
        bundle.putString("chargeBillIds", billIds);
        ActivityUtils.startActivity(bundle, CheckQrCodeActivity.class);
        assertTrue(app.waitFor(() -> app.current() instanceof CheckQrCodeActivity));
        return (CheckQrCodeActivity) app.current();
    }

    @Test
    public void settledBillsGetNoCodeAndNoPolling() {
        CheckQrCodeActivity qr = openQr("3100005", "IB9002");
        assertTrue(app.waitFor(() -> "没有待缴账单".equals(CheckTestSupport.toast())));
        assertNull(((ImageView) qr.findViewById(com.lorderen.lib.baseservice.R.id.qrCodeIv)).getDrawable());
        assertTrue(backend.store.rows("checkPayOrders").isEmpty());
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        app.waitMs(300);
        assertFalse(qr.isFinishing());
    }

    @Test
    public void pollingStopsAfterTwoMinutes() throws Exception {
        CheckQrCodeActivity qr = openQr("3100004", "IB9001");
        assertTrue(app.waitFor(() -> !backend.store.rows("checkPayOrders").isEmpty()));
        JsonObject order = backend.store.rows("checkPayOrders").get(0);
        // the two-minute limit starts when the code is shown, after the backend has stored the order
        assertTrue(app.waitFor(() -> ((ImageView) qr.findViewById(com.lorderen.lib.baseservice.R.id.qrCodeIv)).getDrawable() != null));
        clock.advanceTimeBy(2, TimeUnit.MINUTES);
        app.waitMs(300);
        try (InputStream in = new URL(Store.str(order, "link")).openStream()) {
            in.readAllBytes();
        }
        assertEquals("03", Store.str(backend.store.find("checkBills", "rcvblAmtId", "IB9001"), "settleFlag"));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        app.waitMs(500);
        assertFalse(qr.isFinishing());
    }
}
