package com.lorderen.lib.workorder.ui.workorder;

import static com.lorderen.lib.workorder.WorkOrderTestSupport.numbers;
import static com.lorderen.lib.workorder.WorkOrderTestSupport.order;
import static com.lorderen.lib.workorder.WorkOrderTestSupport.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.activity.h5.H5Activity;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.workorder.WorkOrderTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.Store;
import workorder.model.WorkOrderKeys;

/** The row actions of the work-order lists: sign, transfer, cancel, change time, the H5 pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WorkOrderFragmentTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        WorkOrderTestSupport.loginFieldWorker(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void openList(int tab, String type, String shown) {
        AppSchemeRouter.openWorkOrder(tab, type);
        assertTrue(app.waitFor(() -> app.current() instanceof WorkOrderActivity && numbers(app, tab).contains(shown)));
    }

    @Test
    public void signsAnOrderThenTransfersItToAUserOfTheTreeAndCancelsAnother() {
        openList(2, "workorder", "GD20261215001");
        tapInRow(app, 2, "GD20261215001", R.id.btn_checkin);
        assertTrue(app.waitFor(() -> numbers(app, 1).contains("GD20261215001") && !numbers(app, 2).contains("GD20261215001")));
        assertEquals("签入成功", ShellTestSupport.toast());
        assertEquals("2", Store.str(order(backend, "FR001"), "assignee"));

        tapInRow(app, 1, "GD20261215001", R.id.btn_change_user);
        WorkOrderTestSupport.select(app, "form_target_user");
        app.click("外勤维修二组");
        app.click("李四");
        WorkOrderTestSupport.input(app, "form_change_user_reason", "片区调整");
        app.click("btn_confirm");
        assertTrue(app.waitFor(() -> !numbers(app, 1).contains("GD20261215001")));
        assertEquals("改派成功", ShellTestSupport.toast());
        assertEquals("3", Store.str(order(backend, "FR001"), "assignee"));

        tapInRow(app, 1, "GD20261214003", R.id.btn_cancel);
        WorkOrderTestSupport.input(app, "form_text_area_cancel_reason", "用户已自行修复");
        app.click("btn_confirm");
        assertTrue(app.waitFor(() -> !numbers(app, 1).contains("GD20261214003")));
        assertEquals("作废成功", ShellTestSupport.toast());
        assertEquals(3, Store.num(order(backend, "FR003"), "flowStatus", 0));
    }

    private String url() {
        return app.current().getIntent().getStringExtra("url");
    }

    @Test
    public void handleDetailAndProgressOpenTheWorkFlowPagesOfASecondaryWaterOrder() {
        openList(1, "secondWater", "XJ20261215012");
        tapInRow(app, 1, "XJ20261215012", R.id.btn_handle);
        assertTrue(app.waitFor(() -> app.current() instanceof H5Activity));
        Uri handle = Uri.parse(url());
        assertEquals(WorkOrderKeys.TASK_DEAL, url().substring(0, url().indexOf('?')));
        assertEquals("PI012", handle.getQueryParameter("processInstanceId"));
        assertEquals("FR012", handle.getQueryParameter("flowRecordId"));
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof WorkOrderActivity));
        tapInRow(app, 1, "XJ20261215012", R.id.iv_to_detail);
        assertTrue(app.waitFor(() -> app.current() instanceof H5Activity && url().startsWith(WorkOrderKeys.TASK_DETAIL)));
        assertEquals("wait_handle", Uri.parse(url()).getQueryParameter("taskStatus"));
        app.click("进度跟踪");
        assertTrue(app.waitFor(() -> url().startsWith(WorkOrderKeys.PROGRESS_DETAIL)));
        assertEquals("PI012", Uri.parse(url()).getQueryParameter("processInstanceId"));
    }

    /** The row's change-time button is hidden on every tab (WorkOrderAdapter); its click opens the dialog. */
    @Test
    public void changesThePlannedTimeOfASecondaryWaterOrder() {
        openList(1, "secondWater", "XJ20261215012");
        tapInRow(app, 1, "XJ20261215012", R.id.btn_change_time);
        assertEquals("2026-12-16 09:00:00", ((FormSelectView) app.find("form_startTime")).getSelectValue());
        WorkOrderTestSupport.select(app, "form_startTime");
        app.click("确定");
        WorkOrderTestSupport.select(app, "form_endTime");
        app.click("确定");
        String start = ((FormSelectView) app.find("form_startTime")).getSelectValue();
        String end = ((FormSelectView) app.find("form_endTime")).getSelectValue();
        WorkOrderTestSupport.input(app, "form_change_time_reason", "设备到货延迟");
        app.click("btn_confirm");
        assertTrue(app.waitFor(() -> "调期成功".equals(ShellTestSupport.toast())));
        assertEquals(start, Store.str(order(backend, "FR012"), "planStartTime"));
        assertEquals(end, Store.str(order(backend, "FR012"), "planEndTime"));
    }

    @Test
    public void transferTreeSkipsTheWorkerHimselfAndSendsTheTargetDepartmentsPhone() {
        openList(1, "secondWater", "XJ20261215012");
        tapInRow(app, 1, "XJ20261215012", R.id.btn_change_user);
        WorkOrderTestSupport.select(app, "form_target_user");
        app.click("外勤维修一组");
        app.click("张三(我)");
        app.click("外勤维修二组");
        app.click("李四");
        assertEquals("李四", ((FormSelectView) app.find("form_target_user")).getSelectValue());
        app.click("btn_confirm");
        assertEquals("请填写改派缘由", ShellTestSupport.toast());
        WorkOrderTestSupport.input(app, "form_change_user_reason", "片区调整");
        app.click("btn_confirm");
        assertTrue(app.waitFor(() -> "3".equals(Store.str(order(backend, "FR012"), "assignee"))));
        assertEquals("0571-88001002", Store.str(order(backend, "FR012"), "phone"));
    }

    @Test
    public void cancelNeedsAReasonAndASignTheServerRefusesIsReported() {
        openList(1, "workorder", "GD20261214003");
        tapInRow(app, 1, "GD20261214003", R.id.btn_cancel);
        app.click("btn_confirm");
        assertEquals("请填写作废缘由", ShellTestSupport.toast());
        assertEquals(1, Store.num(order(backend, "FR003"), "flowStatus", 0));
        app.click("btn_cancel");
        order(backend, "FR001").addProperty("assignee", "1"); // admin signed it meanwhile
        app.click("待签入(2)");
        tapInRow(app, 2, "GD20261215001", R.id.btn_checkin);
        assertTrue(app.waitFor(() -> "签入失败".equals(ShellTestSupport.toast())));
        assertEquals("1", Store.str(order(backend, "FR001"), "assignee"));
    }

    @Test
    public void toHandleTabStillListsItsOrdersAndOffersCancelAfterRotation() {
        openList(1, "workorder", "GD20261214003");
        app.recreate();
        assertTrue(app.waitFor(() -> numbers(app, 1).contains("GD20261214003") && !numbers(app, 1).contains("GD20261215001")));
        tapInRow(app, 1, "GD20261214003", R.id.btn_cancel);
        assertTrue("the cancel dialog is built", app.waitFor(() -> app.find("form_text_area_cancel_reason") != null));
    }
}
