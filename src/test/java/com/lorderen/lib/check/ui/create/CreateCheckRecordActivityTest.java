package com.lorderen.lib.check.ui.create;

import static com.lorderen.lib.check.CheckTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.lorderen.lib.check.CheckTestSupport;
import com.lorderen.lib.check.R;
import com.lorderen.lib.check.ui.CheckPlanDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.Backend;
import backend.Store;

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
        backend.stop();
    }

    private void openRecordScreen() {
        AppSchemeRouter.openAppLink("check/plan");
        assertTrue(app.waitFor(() -> app.find("12月用水稽查（JC202612001）") != null));
        app.click("12月用水稽查（JC202612001）");
        assertTrue(app.waitFor(() -> app.find("王建国（3100001）") != null));
        app.click("稽查登记");
        assertTrue(app.waitFor(() -> app.current() instanceof CreateCheckRecordActivity && app.find("btnSubmit") != null));
    }

    @Test
    public void recordsCheckWithPhotoAndPlanListShowsIt() throws Exception {
        openRecordScreen();
        app.click("btnSubmit");
        assertEquals("请选择稽查结果", toast());
        app.click("正常");
        CheckTestSupport.takePhoto(app);
        SelectImageView images = app.current().findViewById(R.id.iv_inspect_img);
        assertTrue(app.waitFor(() -> images.getValue().size() == 1));
        app.shot(new File("target/screens-check"), "photo");
        com.luck.picture.lib.entity.LocalMedia m = images.localMedias.get(0);
        System.out.println("MEDIA " + m.getPath() + " | " + m.getRealPath() + " | " + m.getCompressPath() + " | " + m.getMimeType() + " | " + m.isCompressed() + " | " + m.getSandboxPath() + " | " + images.getValue().get(0).getLocalPath());
        app.click("btnSubmit");
        assertTrue(app.waitFor(() -> app.current() instanceof CheckPlanDetailActivity && app.screenText().contains("已稽查")));
        assertEquals("提交成功", toast());
        assertEquals("01", Store.str(backend.store.find("checkRecords", "consNo", "3100001"), "inspectResult"));
        assertEquals(1, backend.store.find("checkRecords", "consNo", "3100001").getAsJsonArray("inspectImgs").size());
        System.out.println(app.screenText());
    }
}
