package com.lorderen.lib.workorder.ui.workorder;

import static com.lorderen.lib.workorder.WorkOrderTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.workorder.WorkOrderTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The work-order lists: home counts, the tabs of the three order types, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WorkOrderActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        WorkOrderTestSupport.loginFieldWorker(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static String dump(android.view.View v) { StringBuilder sb = new StringBuilder(); if (v instanceof TextView) sb.append(((TextView) v).getText()).append("|"); if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(dump(((android.view.ViewGroup) v).getChildAt(i))); return sb.toString(); }
    @Test
    public void homeCountsOpenTheToSignTabAndSearchFiltersItByTypeAndNumber() {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        TextView toHandle = main.findViewById(R.id.tv_wait_handle_num);
        TextView toSign = main.findViewById(R.id.tv_wait_checkin_num);
        assertTrue(app.waitFor(() -> "2".equals(toHandle.getText().toString()) && "2".equals(toSign.getText().toString())));
        app.click("ll_wait_checkin");
        app.waitFor(() -> app.current() instanceof WorkOrderActivity && shows(app, 2, "GD20261215002"));for (int t = 0; t < 3; t++) { android.view.View pg = WorkOrderTestSupport.page(app, t); System.out.println("DBG " + t + " " + pg + " " + (pg == null ? "" : dump(pg))); }
        assertTrue(app.waitFor(() -> app.current() instanceof WorkOrderActivity && shows(app, 2, "GD20261215002")));
        assertTrue(shows(app, 2, "GD20261215001") && !shows(app, 2, "GD20261216008"));
        assertTrue(app.find("待签入(2)") != null && app.find("待处理(2)") != null && app.find("我创建的(5)") != null);
        app.click("搜索");
        WorkOrderTestSupport.select(app, "form_select_work_order_type");
        app.click("管网维修");
        WorkOrderTestSupport.input(app, "form_input_work_order_no", "20261215");
        app.click("btn_search");
        assertTrue(app.waitFor(() -> app.find("待签入(1)") != null));
        assertTrue(shows(app, 2, "GD20261215002") && !shows(app, 2, "GD20261215001"));
    }
}
