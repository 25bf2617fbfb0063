package com.lorderen.lib.checkmeter.ui.cons.update;

import static com.lorderen.lib.checkmeter.MeterTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.checkmeter.MeterTestSupport;
import com.lorderen.lib.checkmeter.ui.cons.detail.ConsInfoActivity;
import com.lorderen.lib.checkmeter.ui.cons.list.ConsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateConsInfoActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        MeterTestSupport.loginReader(backend);
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    @Test
    public void editedNameIsSavedAndRefreshesDetailAndList() {
        AppSchemeRouter.openAppLink("cons/list");
        await(app, () -> app.current() instanceof ConsListActivity && app.find("王建国") != null);
        app.click("王建国");
        await(app, () -> app.current() instanceof ConsInfoActivity && app.find("form_cons_name") != null);
        app.click("form_cons_name");
        await(app, () -> app.current() instanceof UpdateConsInfoActivity && app.find("etInputValue") != null);
        app.type("etInputValue", "王建民");
        app.click("btnSave");
        await(app, () -> app.current() instanceof ConsInfoActivity && app.find("王建民") != null);
        assertEquals("王建民", Store.str(backend.store.find("mrCons", "consNo", "20010001"), "consName"));
        app.back();
        await(app, () -> app.current() instanceof ConsListActivity && app.find("王建民") != null);
    }
}
