package com.lorderen.lib.check.ui.create;

import static com.lorderen.lib.check.CheckTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.lib.check.CheckTestSupport;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.ui.CheckPlanActivity;
import com.lorderen.lib.check.ui.CheckPlanDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateCheckRecordActivityTest {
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
    public void recordsCheckWithPhotoAndPlanListsShowIt() throws Exception {
        CheckTestSupport.openRecordScreen(app);
        app.click("btnSubmit");
        assertEquals("请选择稽查结果", toast());
        app.click("正常");
        CheckTestSupport.takePhoto(app);
        app.click("btnSubmit");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckPlanDetailActivity && app.find("李秀英（3100002）") != null));
        assertEquals("提交成功", toast());
        ((RecyclerView) app.find("data_list")).scrollToPosition(2);
        assertTrue(app.waitFor(() -> app.screenText().contains("王建国（3100001）\n已稽查")));
        assertEquals(1, backend.store.find("checkRecords", "consNo", "3100001").getAsJsonArray("inspectImgs").size());
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof CheckPlanActivity && app.screenText().contains("已稽查：1户")));
    }

    @Test
    public void recordOfAnInspectedConsumerIsRefused() {
        CheckPlanConsBean inspected = new CheckPlanConsBean("刘洋", "3100004");
        inspected.setInspectPlanId("IP002");
        inspected.setInspectDataId("ID004");
        Bundle bundle = new Bundle();
        bundle.putSerializable("inspectData", inspected);
        ActivityUtils.startActivity(bundle, CreateCheckRecordActivity.class);
        assertTrue(app.waitFor(() -> app.find("正常") != null));
        app.click("正常");
        app.click("btnSubmit");
        assertTrue(app.waitFor(() -> "提交失败".equals(toast())));
        assertFalse(app.current().isFinishing());
        assertEquals(2, backend.store.rows("checkRecords").size());
    }
}
