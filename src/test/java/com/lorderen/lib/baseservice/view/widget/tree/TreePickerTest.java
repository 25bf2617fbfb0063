package com.lorderen.lib.baseservice.view.widget.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.workorder.R;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.workorder.ui.exception.ExceptionReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The pump house tree picker of the exception report: a region expands, a pump house fills the form. */
@RunWith(RobolectricTestRunner.class)
public class TreePickerTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        UserSession.setAuthToken(backend.newSession("zhangsan"));
        SPUtils.getInstance().put("user", "{\"userId\":2,\"userName\":\"zhangsan\",\"nickName\":\"张三\"}");
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    @Test
    public void regionExpandsAndPumpHouseFillsTheForm() {
        AppSchemeRouter.openAppLink("workorder/exception");
        assertTrue(app.waitFor(() -> app.current() instanceof ExceptionReportActivity));
        ExceptionReportActivity screen = (ExceptionReportActivity) app.current();
        app.click("etSelectValue");
        assertTrue(app.waitFor(() -> app.screenText().contains("城区片区")));
        assertFalse(app.screenText().contains("人民小区泵房"));
        app.click("城区片区");
        assertTrue(app.waitFor(() -> app.screenText().contains("解放新村泵房")));
        app.click("解放新村泵房");
        assertTrue(app.waitFor(() -> !app.screenText().contains("泵房选择")));
        assertEquals("解放新村泵房", ((FormSelectView) screen.findViewById(R.id.form_select_pumphouse)).getSelectValue());
        assertEquals("城区片区", ((FormInputView) screen.findViewById(R.id.form_input_region)).getInputValue());
    }
}
