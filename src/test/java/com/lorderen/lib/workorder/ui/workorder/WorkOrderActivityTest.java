package com.lorderen.lib.workorder.ui.workorder;

import static com.lorderen.lib.workorder.WorkOrderTestSupport.numbers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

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

import java.util.Arrays;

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
        TestBackend.stop(app, backend);
    }

    private boolean lists(int tab, String... businessNos) {
        return numbers(app, tab).equals(Arrays.asList(businessNos));
    }

    @Test
    public void homeCountsOpenTheirTabsAndSearchFiltersTheToSignTabByTypeAndNumber() {
        MainActivity main = app.launch(MainActivity.class, new Intent());
        TextView toHandle = main.findViewById(R.id.tv_wait_handle_num);
        TextView toSign = main.findViewById(R.id.tv_wait_checkin_num);
        assertTrue(app.waitFor(() -> "2".equals(toHandle.getText().toString()) && "2".equals(toSign.getText().toString())));
        app.click("待处理工单");
        assertTrue(app.waitFor(() -> app.current() instanceof WorkOrderActivity && app.find("待处理(2)") != null));
        assertEquals(1, ((ViewPager2) app.current().findViewById(com.lorderen.lib.workorder.R.id.viewPager2)).getCurrentItem());
        app.back();
        app.click("ll_wait_checkin");
        assertTrue(app.waitFor(() -> app.current() instanceof WorkOrderActivity && lists(2, "GD20261215002", "GD20261215001")
                && app.find("待签入(2)") != null && app.find("待处理(2)") != null && app.find("我创建的(5)") != null));
        assertEquals(2, ((ViewPager2) app.current().findViewById(com.lorderen.lib.workorder.R.id.viewPager2)).getCurrentItem());
        app.click("搜索");
        WorkOrderTestSupport.select(app, "form_select_work_order_type");
        app.click("管网维修");
        WorkOrderTestSupport.input(app, "form_input_work_order_no", "20261215");
        app.click("btn_search");
        assertTrue(app.waitFor(() -> lists(2, "GD20261215002") && app.find("待签入(1)") != null));
    }

    @Test
    public void installAndSecondaryWaterOrdersListByTab() {
        AppSchemeRouter.openAppLink("workorder/list?type=install");
        assertTrue(app.waitFor(() -> lists(0, "BZ20261212010") && lists(1, "BZ20261212010") && lists(2, "BZ20261214009")));
        app.back();
        AppSchemeRouter.openAppLink("workorder/list?type=secondWater");
        assertTrue(app.waitFor(() -> lists(0, "XJ20261215012", "XJ20261201013") && lists(1, "XJ20261215012") && lists(2, "XJ20261216011")));
        assertTrue(app.find("我创建的(2)") != null && app.find("待处理(1)") != null && app.find("待签入(1)") != null);
    }
}
