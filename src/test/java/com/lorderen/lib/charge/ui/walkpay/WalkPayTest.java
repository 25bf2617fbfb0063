package com.lorderen.lib.charge.ui.walkpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.bean.BaseBillListBean;
import com.lorderen.lib.charge.ChargeTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.Store;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WalkPayTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        ChargeTestSupport.loginCollector(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
        RxJavaPlugins.reset();
    }

    private boolean shows(Class<?> screen, String text) {
        return app.waitFor(() -> screen.isInstance(app.current()) && app.screenText().contains(text));
    }

    /** The bill tab of the given status ("", "1" unpaid, "2" paid) on the bill list screen. */
    private WalkPayBillListFragment tab(String billStatus) {
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WalkPayBillListFragment && billStatus.equals(((WalkPayBillListFragment) f).billStatus)) {
                return (WalkPayBillListFragment) f;
            }
        }
        throw new AssertionError("no tab " + billStatus);
    }

    private void tap(WalkPayBillListFragment tab, int id) {
        View view = tab.getView().findViewById(id);
        view.performClick();
        app.waitMs(100);
    }

    @Test
    public void collectorFindsArrearsUserPaysAllUnpaidBillsByQrAndSeesTheRecord() throws Exception {
        AppSchemeRouter.openAppLink("charge/walkPay");
        assertTrue(app.waitFor(() -> app.current() instanceof WalkPayUserQueryActivity));
        app.click("btn_query");
        // empty fields: every customer who owes, and only those
        assertTrue(shows(WalkPayUserListActivity.class, "周杰"));
        assertTrue(app.screenText().contains("刘明") && app.screenText().contains("赵强"));
        assertFalse(app.screenText().contains("孙丽"));
        app.click("btn_charge");
        assertTrue(shows(WalkPayBillListActivity.class, "20241115"));
        app.click("20251115");
        assertTrue(shows(WalkPayBillDetailActivity.class, "违约金"));
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof WalkPayBillListActivity));
        WalkPayBillListFragment unpaid = tab("1");
        tap(unpaid, R.id.cbSelectAll);
        assertEquals("B202501001,B202401001", unpaid.getSelectBillIds());
        tap(unpaid, R.id.btnPay);
        assertTrue(app.waitFor(() -> app.find("微信扫码") != null));
        app.click("微信扫码");
        assertTrue(shows(WalkPayQrCodeActivity.class, "刘明"));
        assertTrue(app.waitFor(() -> backend.store.rows("chargePayOrders").size() == 1));
        assertEquals("03", Store.str(backend.store.rows("chargePayOrders").get(0), "payChannel"));
        app.waitMs(300);
        assertTrue(ChargeTestSupport.scanAndPay(app.find("qrCodeIv")).get("success").getAsBoolean());
        assertTrue(app.waitFor(() -> app.current() instanceof WalkPayBillListActivity));
        assertTrue(app.waitFor(() -> app.screenText().contains("已结清") && !app.screenText().contains("未结清")));
        app.click("缴费记录");
        assertTrue(shows(ConsPayListActivity.class, "刘明(100001)"));
        app.click("刘明(100001)");
        assertTrue(shows(ConsPayDetailActivity.class, "缴费成功"));
        assertTrue(app.screenText().contains("微信扫码"));
    }

    @Test
    public void selectAllLoadsEveryUnpaidBillBeyondTheFirstPageAndNoPaidOne() {
        for (int i = 10; i < 22; i++) {
            backend.store.table("chargeBills").add(Store.obj("billNo", "B2030" + i, "custId", "100002", "heatYear", "2030",
                    "costType", "01", "costTypeName", "采暖费", "billAmt", 100, "lateFee", 0, "billStatus", 1, "releaseDate", "203001" + i));
        }
        app.launch(WalkPayBillListActivity.class, new Intent().putExtra("consNo", "100002"));
        WalkPayBillListFragment unpaid = tab("1");
        // the select-all box shows before the first page arrives: wait for the page's 10 bills
        RecyclerView bills = unpaid.getView().findViewById(R.id.data_list);
        assertTrue(app.waitFor(() -> bills.getAdapter() != null && bills.getAdapter().getItemCount() == 10
                && unpaid.getView().findViewById(R.id.cbSelectAll).isShown()));
        tap(unpaid, R.id.cbSelectAll);
        assertTrue(app.waitFor(() -> unpaid.getSelectBillList().size() == 13));
        for (BaseBillListBean bill : unpaid.getSelectBillList()) {
            assertTrue(bill.getBillId(), bill.isArrearage());
        }
        assertFalse(unpaid.getSelectBillIds().contains("B202401002"));
    }

    @Test
    public void qrScreenPollsUntilEveryBillIsPaidAndStopsAfterTwoMinutes() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent pay = new Intent().putExtra("consNo", "100003").putExtra("consName", "赵强")
                .putExtra("payType", "03").putExtra("chargeBillIds", "B202501003");
        WalkPayQrCodeActivity qr = app.launch(WalkPayQrCodeActivity.class, pay);
        assertTrue(app.waitFor(() -> ((android.widget.ImageView) qr.findViewById(R.id.qrCodeIv)).getDrawable() != null));
        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS);
        app.waitMs(500);
        assertFalse("still owing: keeps polling", qr.isFinishing());
        ChargeTestSupport.scanAndPay(qr.findViewById(R.id.qrCodeIv));
        clock.advanceTimeBy(1500, TimeUnit.MILLISECONDS);
        assertTrue(app.waitFor(qr::isFinishing));

        backend.store.find("chargeBills", "billNo", "B202501005").addProperty("billStatus", 1);
        WalkPayQrCodeActivity late = app.launch(WalkPayQrCodeActivity.class, new Intent(pay)
                .putExtra("consNo", "100005").putExtra("chargeBillIds", "B202501005"));
        assertTrue(app.waitFor(() -> ((android.widget.ImageView) late.findViewById(R.id.qrCodeIv)).getDrawable() != null));
        clock.advanceTimeBy(2, TimeUnit.MINUTES);
        ChargeTestSupport.scanAndPay(late.findViewById(R.id.qrCodeIv));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        app.waitMs(1000);
        assertFalse("no polling after two minutes", late.isFinishing());
    }

    @Test
    public void paidTabStillListsTheCustomersPaidBillAfterRotation() {
        app.launch(WalkPayBillListActivity.class, new Intent().putExtra("consNo", "100002"));
        assertTrue(app.waitFor(() -> app.find("已缴(1)") != null));
        app.click("已缴(1)");
        app.recreate();
        assertTrue(app.waitFor(() -> AppDriver.find(tab("2").getView(), "20241115") != null));
        assertNull("unpaid bill on the paid tab", AppDriver.find(tab("2").getView(), "20251115"));
    }
}
