package com.lorderen.lib.charge.ui.debt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.charge.ChargeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.Backend;
import backend.Store;

/** Payment history (ChargeListActivity) filters and the payments of a year (PaymentDetailListActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PaymentHistoryTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        ChargeTestSupport.loginCollector(backend);
        // 赵强's payments: today, 5 days, 20 days, 100 days and 5 years ago
        addPayment(Calendar.DAY_OF_MONTH, 0, "300.00", "0302", "微信");
        addPayment(Calendar.DAY_OF_MONTH, -5, "1800.00", "0301", "支付宝");
        addPayment(Calendar.DAY_OF_MONTH, -20, "4000.00", "01", "线下支付");
        addPayment(Calendar.DAY_OF_MONTH, -100, "100.00", "0302", "微信");
        addPayment(Calendar.YEAR, -5, "55.00", "01", "线下支付");
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void addPayment(int field, int amount, String payAmt, String channel, String channelName) {
        Calendar time = Calendar.getInstance();
        time.add(field, amount);
        backend.store.table("chargePayments").add(Store.obj("payId", "PT" + payAmt, "custId", "100003", "custName", "赵强",
                "payAmt", payAmt, "payChannel", channel, "payChannelName", channelName,
                "payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(time.getTime())));
    }

    private boolean listShows(String... amounts) {
        return app.waitFor(() -> {
            String text = app.screenText();
            int shown = 0;
            for (String amt : new String[]{"300.00", "1800.00", "4000.00", "100.00", "55.00"}) {
                shown += text.contains("¥" + amt + "\n") ? 1 : 0;
            }
            for (String amt : amounts) {
                if (!text.contains("¥" + amt + "\n")) return false;
            }
            return shown == amounts.length;
        });
    }

    private static WheelView wheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WheelView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void historyStartsAtTodayAndFiltersByPeriodAmountAndChannel() {
        app.launch(ChargeListActivity.class, new Intent().putExtra("custId", "100003"));
        assertTrue(listShows("300.00"));
        app.click("tvDateOp");
        app.click("当天");
        app.click("近30天");
        app.click("btnConfirm");
        assertTrue(listShows("300.00", "1800.00", "4000.00"));
        assertTrue(app.screenText().contains("近30天"));
        app.click("tvFilter");
        app.click("2000以下");
        app.click("支付宝");
        app.click("btnConfirm");
        assertTrue(listShows("1800.00"));
        app.click("tvFilter");
        app.click("支付宝");
        app.click("btnConfirm");
        assertTrue(listShows("300.00", "1800.00"));
        String text = app.screenText();
        assertTrue("newest first", text.indexOf("¥300.00") < text.indexOf("¥1800.00"));
        app.click("tvOrder");
        assertTrue(app.waitFor(() -> app.screenText().indexOf("¥1800.00") < app.screenText().indexOf("¥300.00")));
    }

    @Test
    public void paymentDetailShowsThisYearThenThePickedYear() {
        AppSchemeRouter.openAppLink("charge/paymentDetail");
        assertTrue(app.waitFor(() -> app.current() instanceof PaymentDetailListActivity && app.screenText().contains("-￥300.00")));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(app.screenText().contains(year + "年"));
        assertFalse(app.screenText().contains("-￥55.00"));
        app.click("ll_time");
        wheel(app.roots().get(app.roots().size() - 1)).scrollBy(100_000);
        app.waitMs(500);
        assertTrue("the year is taken on 确定", app.screenText().contains(year + "年") && app.screenText().contains("-￥300.00"));
        app.click("确定");
        assertTrue(app.waitFor(() -> app.screenText().contains("-￥55.00") && app.screenText().contains((year - 5) + "年")));
        assertFalse(app.screenText().contains("-￥300.00"));
    }
}
