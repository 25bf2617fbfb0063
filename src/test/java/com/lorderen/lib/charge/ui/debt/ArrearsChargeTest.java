package com.lorderen.lib.charge.ui.debt;

import static com.lorderen.lib.charge.ChargeTestSupport.chooseMenu;
import static com.lorderen.lib.charge.ChargeTestSupport.input;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.charge.ChargeTestSupport;
import com.lorderen.lib.charge.R;
import com.lorderen.lib.charge.ui.debt.userQuery.UserQueryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ArrearsChargeTest {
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

    private boolean shows(Class<?> screen, String text) {
        return app.waitFor(() -> screen.isInstance(app.current()) && app.screenText().contains(text));
    }

    @Test
    public void findsArrearsCustomerPaysBillByQrAndSeesItPaid() throws Exception {
        AppSchemeRouter.openAppLink("charge/userQuery");
        assertTrue(app.waitFor(() -> app.current() instanceof UserQueryActivity));
        input(app.current(), R.id.form_input_cons_name, "刘明");
        app.click("btnQuery");
        assertTrue(shows(UserListActivity.class, "户号:100001"));
        app.click("tvLook");
        assertTrue(shows(BillListActivity.class, "2025"));
        app.click("2025");
        assertTrue(shows(BillDetailActivity.class, "合计欠费：￥2327.0"));
        app.click("btnCharge");
        chooseMenu("支付宝");
        assertTrue(shows(QrCodeActivity.class, "100001"));
        assertTrue(ChargeTestSupport.scanAndPay(app.find("qrCodeIv")).get("success").getAsBoolean());
        app.back();
        app.back();
        assertTrue(shows(BillListActivity.class, app.current().getString(R.string.billStatus_paid, 1)));
        app.click("缴费明细");
        assertTrue(shows(ChargeListActivity.class, "¥2327.00"));
        assertTrue(app.screenText().contains("刘明 | 100001"));
    }

    @Test
    public void emptySearchListsEveryCustomerAndBuildingAsksForStationFirst() {
        AppSchemeRouter.openAppLink("charge/userQuery");
        assertTrue(app.waitFor(() -> app.current() instanceof UserQueryActivity));
        app.current().findViewById(R.id.form_select_build).findViewById(com.lorderen.lib.baseservice.R.id.etSelectValue).performClick();
        assertEquals("请先选择热站", ShadowToast.getTextOfLatestToast());
        app.click("btnQuery");
        assertTrue(shows(UserListActivity.class, "户号:100005"));
        for (String custId : new String[]{"100001", "100002", "100003", "100004"}) {
            assertTrue(custId, app.screenText().contains("户号:" + custId));
        }
    }

    @Test
    public void cashPayBooksTheBillAndOpensTheReceipt() {
        AppSchemeRouter.openAppLink("charge/userQuery");
        assertTrue(app.waitFor(() -> app.current() instanceof UserQueryActivity));
        input(app.current(), R.id.form_input_cons_no, "100005");
        app.click("btnQuery");
        assertTrue(shows(UserListActivity.class, "户号:100005"));
        app.click("tvLook");
        assertTrue(shows(BillListActivity.class, "2025"));
        app.click("2025");
        assertTrue(shows(BillDetailActivity.class, "合计欠费：￥2470.0"));
        app.click("btnCharge");
        chooseMenu("线下支付");
        assertTrue(shows(CashPaySuccessActivity.class, "¥2470.00"));
        assertTrue(app.screenText().contains("线下支付"));
        assertEquals(2L, Store.num(backend.store.find("chargeBills", "billNo", "B202501005"), "billStatus", 0));
        app.back();
        assertTrue(shows(BillDetailActivity.class, "已缴清"));
        assertNull("nothing left to pay", app.find("btnCharge"));
    }

    @Test
    public void billsCheckedBeforeTheListReloadsAreNotPaidWithTheNextOnes() {
        AppSchemeRouter.openAppLink("charge/userQuery");
        assertTrue(app.waitFor(() -> app.current() instanceof UserQueryActivity));
        input(app.current(), R.id.form_input_cons_name, "刘明");
        app.click("btnQuery");
        assertTrue(shows(UserListActivity.class, "户号:100001"));
        app.click("tvLook");
        assertTrue(shows(BillListActivity.class, "2024"));
        app.click("checkbox");
        app.click("btnPay");
        chooseMenu("支付宝");
        assertTrue(shows(QrCodeActivity.class, "100001"));
        app.back();
        assertTrue("list reloaded unchecked", app.waitFor(() -> app.current() instanceof BillListActivity
                && app.find("checkbox") != null && !((CheckBox) app.find("checkbox")).isChecked()));
        app.click("checkbox#2");
        app.click("btnPay");
        chooseMenu("线下支付");
        assertTrue(shows(CashPaySuccessActivity.class, "¥2443.35"));
        assertEquals(2L, Store.num(backend.store.find("chargeBills", "billNo", "B202401001"), "billStatus", 0));
        assertEquals("2025 bill left owing", 1L, Store.num(backend.store.find("chargeBills", "billNo", "B202501001"), "billStatus", 0));
    }
}
