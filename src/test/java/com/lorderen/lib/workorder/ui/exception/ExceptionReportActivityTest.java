package com.lorderen.lib.workorder.ui.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.view.widget.form.FormImageUploadView;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ExceptionReportActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        WorkOrderTestSupport.loginFieldWorker(backend);
        AppSchemeRouter.openAppLink("workorder/exception");
        assertTrue(app.waitFor(() -> app.current() instanceof ExceptionReportActivity));
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void fillInWithAPhoto(ExceptionReportActivity screen) throws Exception {
        WorkOrderTestSupport.select(app, "form_select_pumphouse");
        assertTrue(app.waitFor(() -> app.find("城区片区") != null));
        app.click("城区片区");
        app.click("解放新村泵房");
        assertEquals("城区片区", ((FormInputView) screen.findViewById(R.id.form_input_region)).getInputValue());
        WorkOrderTestSupport.input(app, "form_exception_desc", "水泵异响，出水压力低");
        ShellTestSupport.takePhoto(app);
        FormImageUploadView photos = screen.findViewById(R.id.form_img_upload);
        assertTrue(app.waitFor(() -> photos.getValue().size() == 1));
    }

    @Test
    public void reportsAPumpHouseExceptionWithAPhoto() throws Exception {
        ExceptionReportActivity screen = (ExceptionReportActivity) app.current();
        fillInWithAPhoto(screen);
        app.click("btnSubmit");
        app.click("确定");
        assertTrue(app.waitFor(() -> screen.isFinishing()));
        assertEquals("异常上报成功", ShellTestSupport.toast());
        JsonObject report = backend.store.object("workOrder").getAsJsonArray("exceptions").get(0).getAsJsonObject();
        assertEquals("PH02", Store.str(report, "pumpHouseId"));
        assertEquals("水泵异响，出水压力低", Store.str(report, "description"));
        assertEquals(1, report.getAsJsonArray("docList").size());
    }

    @Test
    public void failedPhotoUploadReachesTheReportWhichFailsAndStays() throws Exception {
        ExceptionReportActivity screen = (ExceptionReportActivity) app.current();
        fillInWithAPhoto(screen);
        backend.stop();
        app.click("btnSubmit");
        app.click("确定");
        assertTrue(app.waitFor(() -> "异常上报失败".equals(ShellTestSupport.toast())));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void asksForThePumpHouseFirst() {
        WorkOrderTestSupport.input(app, "form_exception_desc", "水泵异响");
        app.click("btnSubmit");
        assertEquals("请选择泵房", ShellTestSupport.toast());
        assertEquals(0, backend.store.object("workOrder").getAsJsonArray("exceptions").size());
    }
}
