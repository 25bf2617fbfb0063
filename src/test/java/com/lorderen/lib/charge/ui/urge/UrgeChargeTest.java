package com.lorderen.lib.charge.ui.urge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.charge.ChargeTestSupport;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.ui.walkpay.WalkPayBillListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class UrgeChargeTest {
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
    }

    private String member(String name, String consNo) {
        return RuntimeEnvironment.getApplication().getString(R.string.urge_charge_cons_name, name, consNo);
    }

    private boolean shows(Class<?> screen, String text) {
        return app.waitFor(() -> screen.isInstance(app.current()) && app.screenText().contains(text));
    }

    private void openPlanMembers() {
        AppSchemeRouter.openAppLink("charge/urgePlan");
        assertTrue(app.waitFor(() -> app.current() instanceof UrgeChargePlanActivity
                && app.screenText().contains(member("12月欠费催收", "CP202612001"))));
        app.click(member("12月欠费催收", "CP202612001"));
        assertTrue(shows(UrgeChargePlanDetailActivity.class, member("刘明", "100001")));
    }

    @Test
    public void planShowsItsMembersAndPrintOpensTheArrearsNoticeWithItsPayCode() throws Exception {
        openPlanMembers();
        String text = app.screenText();
        assertTrue(text.contains(member("赵强", "100003")) && text.contains(member("孙丽", "100004")));
        assertFalse("member of another plan", text.contains("陈芳"));
        View paidUp = (View) app.find(member("孙丽", "100004")).getParent();
        assertFalse("no actions for a member who has paid", paidUp.findViewById(R.id.btn_print).isShown());
        // a slow device: the answers arrive before the notice screen has started
        app.find("btn_print").performClick();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(shows(BillPrintActivity.class, "100001"));
        // no printer is connected: the prompt to connect one is on the notice screen
        assertTrue(app.waitFor(() -> app.find("连接打印机") != null));
        app.click("取消");
        assertTrue(app.waitFor(() -> app.find("qrCodeIv") != null));
        app.waitMs(300);
        assertTrue(ChargeTestSupport.scanAndPay(app.find("qrCodeIv")).get("success").getAsBoolean());
        assertTrue(backend.store.where("chargeBills", b -> "100001".equals(Store.str(b, "custId"))
                && Store.num(b, "billStatus", 1) == 1).isEmpty());
    }

    @Test
    public void memberWhoHasPaidMeanwhileIsNotCharged() {
        openPlanMembers();
        backend.store.find("chargeBills", "billNo", "B202501001").addProperty("billStatus", 2);
        backend.store.find("chargeBills", "billNo", "B202401001").addProperty("billStatus", 2);
        app.click("btn_charge");
        assertTrue(app.waitFor(() -> "当前用户账单已全部缴清".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(app.current() instanceof UrgeChargePlanDetailActivity);
        View zhao = app.find(member("赵强", "100003"));
        ((View) zhao.getParent()).findViewById(R.id.btn_charge).performClick();
        assertTrue(app.waitFor(() -> app.current() instanceof WalkPayBillListActivity));
    }

    private void pickToday(String formSelectId) {
        app.find(formSelectId).findViewById(com.lorderen.lib.baseservice.R.id.etSelectValue).performClick();
        app.waitMs(200);
        app.click("确定");
    }

    @Test
    public void urgeListShowsCollectedMembersByCollectionDateRange() {
        // 刘明 pays everything today
        backend.store.find("chargeBills", "billNo", "B202501001").addProperty("billStatus", 2);
        backend.store.find("chargeBills", "billNo", "B202401001").addProperty("billStatus", 2);
        backend.store.table("chargePayments").add(Store.obj("payId", "PT1", "custId", "100001", "payAmt", "4770.35", "payTime", Store.now()));
        AppSchemeRouter.openAppLink("charge/urgeList");
        assertTrue(shows(UrgeChargeListActivity.class, member("刘明", "100001")));
        assertTrue(app.screenText().contains(member("孙丽", "100004")));
        assertFalse("still owing", app.screenText().contains("赵强"));
        ((UrgeChargeListActivity) app.current()).onTitleRightClick(); // the title's right side
        assertTrue(app.waitFor(() -> app.find("form_select_start_time") != null));
        pickToday("form_select_start_time");
        pickToday("form_select_end_time");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        assertEquals(today, ((FormSelectView) app.find("form_select_end_time")).getSelectValue());
        app.click("btn_search");
        assertTrue(app.waitFor(() -> !app.screenText().contains("孙丽")));
        assertTrue(app.screenText().contains(member("刘明", "100001")));

        ((UrgeChargeListActivity) app.current()).onTitleRightClick();
        assertTrue(app.waitFor(() -> app.find("form_select_start_time") != null));
        ((FormSelectView) app.find("form_select_start_time")).setSelectValue("2099-01-01");
        ((FormSelectView) app.find("form_select_end_time")).setSelectValue(today);
        app.click("btn_search");
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
    }
}
