package com.lorderen.app.watermeter2.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.lib.checkmeter.ui.read.list.MeterReadListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    /** The list page of the message tab: 0 unread, 1 read. */
    private static View page(MainActivity main, int index) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                Fragment list = f.getChildFragmentManager().findFragmentByTag("f" + index);
                return list == null ? null : list.getView();
            }
        }
        return null;
    }

    private static boolean shows(MainActivity main, int index, String title) {
        View page = page(main, index);
        return page != null && AppDriver.find(page, title) != null;
    }

    @Test
    public void unreadAndReadTabsThenOpeningAMessageOpensItsScreenAndMarksItRead() {
        ShellTestSupport.login(backend, "zhangsan", "meter_reader");
        MainActivity main = app.launch(MainActivity.class, new Intent());
        app.click("ll_tab3");
        assertTrue(app.waitFor(() -> shows(main, 0, "抄表计划即将到期") && shows(main, 0, "抄表任务下达")
                && shows(main, 1, "工单审核通过")));
        assertNull(AppDriver.find(page(main, 0), "工单审核通过"));

        View row = AppDriver.find(page(main, 0), "抄表计划即将到期");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(app.waitFor(() -> app.current() instanceof MeterReadListActivity));
        assertTrue(app.waitFor(() -> "Y".equals(Store.str(backend.store.find("messages", "id", "9003"), "readFlag"))));
        app.back();
        assertTrue(app.waitFor(() -> app.current() == main && shows(main, 1, "抄表计划即将到期")
                && !shows(main, 0, "抄表计划即将到期")));
        assertEquals("N", Store.str(backend.store.find("messages", "id", "9001"), "readFlag"));
    }
}
