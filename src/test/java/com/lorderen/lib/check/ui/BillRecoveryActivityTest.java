package com.lorderen.lib.check.ui;

import static com.lorderen.lib.check.CheckTestSupport.toast;
import static com.lorderen.lib.check.CheckTestSupport.typeIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.lib.check.CheckTestSupport;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillRecoveryActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        CheckTestSupport.loginInspector(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void openRecovery() {
        CheckPlanConsBean cons = new CheckPlanConsBean("王建国", "3100001");
        cons.setInspectPlanId("IP001");
        cons.setInspectDataId("ID001");
        BillRecoveryActivity.start(cons, "表后私接", new ArrayList<>(), false);
        assertTrue(app.waitFor(() -> app.current() instanceof BillRecoveryActivity));
    }

    private String amount() {
        return ((TextView) app.find("form_input_amount").findViewById(com.lorderen.lib.baseservice.R.id.etInputValue)).getText().toString();
    }

    @Test
    public void abnormalCheckWithPhotoRaisesRecoveryBill() throws Exception {
        CheckTestSupport.openRecordScreen(app);
        app.click("异常");
        app.click("btnSubmit");
        assertEquals("请填写异常描述", toast());
        typeIn(app, "form_inspect_remark", "表后私接");
        app.click("btnSubmit");
        assertEquals("请上传异常图片", toast());
        CheckTestSupport.takePhoto(app);
        app.click("btnSubmit");
        assertTrue(app.waitFor(() -> app.current() instanceof BillRecoveryActivity));
        assertTrue(app.screenText().contains("王建国（3100001）"));
        app.click("btn_recovery");
        assertEquals("请输入追补金额", toast());
        typeIn(app, "form_input_amount", "12.5");
        app.click("btn_recovery");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckPlanDetailActivity));
        assertEquals("提交成功", toast());
        JsonObject record = backend.store.find("checkRecords", "consNo", "3100001");
        assertEquals("表后私接", Store.str(record, "inspectRemark"));
        assertEquals(1, record.getAsJsonArray("inspectImgs").size());
        JsonObject bill = backend.store.find("checkBills", "consNo", "3100001");
        assertEquals(12.5, Store.dbl(bill, "rcvblAmt", 0), 0);
        assertEquals("01", Store.str(bill, "settleFlag"));
    }

    @Test
    public void amountKeepsTwoDecimalsAndNoLeadingZero() {
        openRecovery();
        typeIn(app, "form_input_amount", "12.345");
        assertEquals("12.34", amount());
        assertEquals("最多只支持两位小数", toast());
        typeIn(app, "form_input_amount", "05");
        assertEquals("0", amount());
        typeIn(app, "form_input_amount", ".");
        assertEquals("0.", amount());
        typeIn(app, "form_input_amount", "0.00");
        assertEquals("追补金额必须大于0", toast());
    }

    @Test
    public void zeroAmountIsRefusedAndRaisesNoBill() {
        openRecovery();
        typeIn(app, "form_input_amount", "0");
        app.click("btn_recovery");
        app.waitMs(500);
        assertEquals("追补金额必须大于0", toast());
        assertTrue(app.current() instanceof BillRecoveryActivity);
        assertEquals(null, backend.store.find("checkBills", "consNo", "3100001"));
    }

    @Test
    public void skipRecordsAbnormalCheckWithoutBill() {
        openRecovery();
        app.click("跳过");
        assertTrue(app.waitFor(() -> !(app.current() instanceof BillRecoveryActivity)));
        assertEquals("02", Store.str(backend.store.find("checkRecords", "consNo", "3100001"), "inspectResult"));
        assertEquals(null, backend.store.find("checkBills", "consNo", "3100001"));
    }
}
