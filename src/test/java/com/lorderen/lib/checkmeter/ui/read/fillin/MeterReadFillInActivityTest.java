package com.lorderen.lib.checkmeter.ui.read.fillin;

import android.widget.CheckBox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import static com.lorderen.lib.checkmeter.MeterTestSupport.await;

import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.database.MeterDbManager;
import com.lorderen.lib.checkmeter.ui.read.list.MeterReadListActivity;
import com.lorderen.lib.checkmeter.ui.statistics.StatisticsActivity;
import com.lorderen.lib.checkmeter.ui.upload.MeterReadUpLoadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** The meter reader reads consumers from the "to read" list: done when they leave it and the totals move. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MeterReadFillInActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
    }

    @After
    public void tearDown() {
        SPUtils.getInstance().remove("READ_METER_PAGE_TURN");
        TestBackend.stop(app, backend);
    }

    private int readCount() {
        AppSchemeRouter.openAppLink("meterRead/statistics");
        await(app, () -> app.current() instanceof StatisticsActivity && app.screenText().contains("幸福路一册"));
        int count = Integer.parseInt(MeterTestSupport.text(app, R.id.tv_total_mr_reading));
        app.back();
        return count;
    }

    private void openToRead(String consName) {
        app.click(consName);
        await(app, () -> app.current() instanceof MeterReadFillInActivity && app.find("edt_current_number") != null);
    }

    private void submit(String reading) {
        app.type("edt_current_number", reading);
        app.click("btnSubmit");
        await(app, () -> app.find("确认提交吗") != null);
        app.click("确定");
    }

    @Test
    public void readingsLeaveTheToReadListAndRaiseTheStatistics() {
        MeterTestSupport.locationFix();
        int before = readCount();
        AppSchemeRouter.openAppLink("meterRead/list");
        await(app, () -> app.current() instanceof MeterReadListActivity && app.find("李秀英") != null);
        openToRead("王建国");
        app.type("edt_current_number", "");
        app.click("btnSubmit");
        assertEquals("请输入本期读数", ShadowToast.getTextOfLatestToast());
        assertNull("an empty reading is refused", app.find("确认提交吗"));
        submit("1215");
        // 王建国 owes a bill: the arrears query offers the notice print
        await(app, () -> app.find("是否打印欠费通知单？") != null);
        app.click("否");
        await(app, () -> app.current() instanceof MeterReadListActivity && !MeterTestSupport.page(app, 0).contains("王建国"));
        openToRead("李秀英");
        app.type("edt_current_number", "960");
        assertTrue("100 after 12 is out of range", app.screenText().contains("异常"));
        submit("960");
        await(app, () -> app.current() instanceof MeterReadListActivity && !MeterTestSupport.page(app, 0).contains("李秀英"));
        assertEquals("1215", Store.str(backend.store.find("mrReadings", "mrId", "9001"), "thisReadNum"));
        assertEquals("960", Store.str(backend.store.find("mrReadings", "mrId", "9002"), "thisReadNum"));
        assertEquals(before + 2, readCount());
    }

    @Test
    public void failedSubmitIsKeptLocallyAndUploadedLater() {
        MeterTestSupport.locationFix();
        AppSchemeRouter.openAppLink("meterRead/list");
        await(app, () -> app.current() instanceof MeterReadListActivity && app.find("张伟") != null);
        openToRead("张伟");
        backend.stop();
        submit("2330");
        await(app, () -> app.find("数据已保存，稍候请进行重新提交") != null);
        assertEquals(1, MeterDbManager.getInstance().getAllCons().size());
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
        AppSchemeRouter.openAppLink("meterRead/upload");
        await(app, () -> app.current() instanceof MeterReadUpLoadActivity && app.find("checkbox") != null);
        app.click("checkbox");
        app.click("上传");
        app.click("确定");
        await(app, () -> !Store.str(backend.store.find("mrReadings", "mrId", "9003"), "thisReadNum").isEmpty());
        assertEquals(2330, Double.parseDouble(Store.str(backend.store.find("mrReadings", "mrId", "9003"), "thisReadNum")), 0);
        await(app, () -> app.find("checkbox") == null && MeterDbManager.getInstance().getAllCons().isEmpty());
    }

    @Test
    public void submitNeedsAFixAReadingNotBelowTheLastAndAReasonNotToRead() {
        AppSchemeRouter.openAppLink("meterRead/list");
        await(app, () -> app.current() instanceof MeterReadListActivity && app.find("王建国") != null);
        openToRead("王建国");
        app.type("edt_current_number", "1215");
        app.click("btnSubmit");
        assertEquals("请确保GPS或定位权限都已打开", ShadowToast.getTextOfLatestToast());
        // the tap without a fix starts a new location request; the next tap has the fix
        MeterTestSupport.locationFix();
        app.click("btnSubmit");
        app.type("edt_current_number", "1199");
        app.click("btnSubmit");
        assertEquals("本期读数不能小于上期读数", ShadowToast.getTextOfLatestToast());
        app.click("unMeterSwitch");
        app.click("btnSubmit");
        assertEquals("请输入不抄原因", ShadowToast.getTextOfLatestToast());
        assertNull(app.find("确认提交吗"));
        app.type("et_un_read_remark", "门锁");
        app.click("btnSubmit");
        await(app, () -> app.find("确认提交吗") != null);
    }

    @Test
    public void nextAndPreviousTurnBetweenConsumersToRead() {
        // page turning is a stored setting no screen of the app writes (off by default)
        SPUtils.getInstance().put("READ_METER_PAGE_TURN", true);
        AppSchemeRouter.openAppLink("meterRead/list");
        await(app, () -> app.current() instanceof MeterReadListActivity && app.find("王建国") != null);
        openToRead("王建国");
        await(app, () -> app.find("下一户") != null);
        app.click("下一户");
        await(app, () -> app.find("户号:20010002") != null && app.find("李秀英") != null);
        app.click("上一户");
        await(app, () -> app.find("户号:20010001") != null && app.find("王建国") != null);
    }

    @Test
    public void rowUntickedAfterSelectAllStaysLocal() {
        MeterTestSupport.locationFix();
        AppSchemeRouter.openAppLink("meterRead/list");
        await(app, () -> app.current() instanceof MeterReadListActivity && app.find("张伟") != null);
        backend.stop();
        openToRead("张伟");
        submit("2330");
        await(app, () -> app.find("数据已保存，稍候请进行重新提交") != null);
        app.back();
        await(app, () -> app.current() instanceof MeterReadListActivity);
        openToRead("李秀英");
        submit("870");
        await(app, () -> MeterDbManager.getInstance().getAllCons().size() == 2);
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
        AppSchemeRouter.openAppLink("meterRead/upload");
        await(app, () -> app.current() instanceof MeterReadUpLoadActivity && app.find("checkbox#2") != null);
        app.click("cb_all_select");
        app.click("checkbox#2");
        app.click("checkbox#2");
        assertTrue("every row ticked again", ((CheckBox) app.find("cb_all_select")).isChecked());
        app.click("checkbox#2");
        app.click("上传");
        app.click("确定");
        await(app, () -> MeterDbManager.getInstance().getAllCons().size() == 1);
        assertEquals(2330, Double.parseDouble(Store.str(backend.store.find("mrReadings", "mrId", "9003"), "thisReadNum")), 0);
        assertEquals("", Store.str(backend.store.find("mrReadings", "mrId", "9002"), "thisReadNum"));
        assertEquals("20010002", MeterDbManager.getInstance().getAllCons().get(0).getConsNo());
        // the local database outlives the test: the next one starts with none stored
        MeterDbManager.getInstance().deleteCons(MeterDbManager.getInstance().getAllCons().get(0));
    }
}
