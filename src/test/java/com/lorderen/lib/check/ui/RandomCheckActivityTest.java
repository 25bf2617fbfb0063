package com.lorderen.lib.check.ui;

import static com.lorderen.lib.check.CheckTestSupport.toast;
import static com.lorderen.lib.check.CheckTestSupport.typeIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.check.CheckTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RandomCheckActivityTest {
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

    @Test
    public void searchedConsumerIsCheckedAtRandom() {
        AppSchemeRouter.openAppLink("check/random");
        assertTrue(app.waitFor(() -> app.current() instanceof RandomCheckActivity && app.find("btnSubmit") != null));
        app.click("正常");
        app.click("btnSubmit");
        assertEquals("请填写户号", toast());
        app.click("检索");
        assertTrue(app.waitFor(() -> app.find("et_search") != null));
        TextView search = (TextView) app.find("et_search");
        search.setText("3100006");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.waitFor(() -> app.find("empty_view") == null));
        app.click("btnConfirm");
        assertTrue(app.screenText().contains("杨帆"));
        app.click("btnSubmit");
        assertTrue(app.waitFor(() -> app.current() == null || !(app.current() instanceof RandomCheckActivity)));
        assertEquals("提交成功", toast());
        JsonObject record = backend.store.find("checkRecords", "consNo", "3100006");
        assertTrue(Store.bool(record, "random", false));
        assertEquals("01", Store.str(record, "inspectResult"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void typedConsumerWithAbnormalResultGoesToRecovery() throws Exception {
        AppSchemeRouter.openAppLink("check/random");
        assertTrue(app.waitFor(() -> app.current() instanceof RandomCheckActivity && app.find("btnSubmit") != null));
        typeIn(app, "form_input_cons_no", "3100007");
        typeIn(app, "form_input_cons_name", "赵敏");
        app.click("异常");
        typeIn(app, "form_inspect_remark", "水表倒装");
        CheckTestSupport.takePhoto(app);
        app.click("btnSubmit");
        assertTrue(app.waitFor(() -> app.current() instanceof BillRecoveryActivity && app.screenText().contains("赵敏（3100007）")));
        app.click("跳过");
        assertTrue(app.waitFor(() -> app.current() == null));
        JsonObject record = backend.store.find("checkRecords", "consNo", "3100007");
        assertTrue(Store.bool(record, "random", false));
        assertEquals("水表倒装", Store.str(record, "inspectRemark"));
    }
}
