package com.lorderen.lib.workorder.ui.workorder;

import static com.lorderen.lib.workorder.WorkOrderTestSupport.input;
import static com.lorderen.lib.workorder.WorkOrderTestSupport.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.baseservice.activity.commonlist.SmartRefreshListView;
import com.lorderen.lib.baseservice.activity.h5.H5Activity;
import com.lorderen.lib.workorder.WorkOrderTestSupport;
import com.lorderen.lib.workorder.bean.PremiseItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CreateWorkOrderActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        WorkOrderTestSupport.loginFieldWorker(backend);
        AppSchemeRouter.openAppLink("workorder/create?createWorkOrderType=normal");
        assertTrue(app.waitFor(() -> app.current() instanceof CreateWorkOrderActivity));
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    private void pick(String form, String choice) {
        select(app, form);
        assertTrue(app.waitFor(() -> app.find(choice) != null));
        app.click(choice);
    }

    @Test
    public void createsAnOrderWithTheChosenUrgencyThroughTheStartForm() throws Exception {
        pick("form_select_work_order_type", "漏水报修");
        pick("form_select_urgency", "紧急");
        pick("form_select_object", "孙伟");
        pick("form_startTime", "确定");
        pick("form_endTime", "确定");
        input(app, "form_work_order_remark", "阀门井冒水");
        app.click("btnCreateOrder");
        app.click("确定");
        assertTrue(app.waitFor(() -> app.current() instanceof H5Activity));
        String url = app.current().getIntent().getStringExtra("url");
        assertEquals("2", Uri.parse(url).getQueryParameter("urgentLevel"));
        assertTrue(WorkOrderTestSupport.submitPage(url).contains("工单已提交"));
        List<JsonObject> created = WorkOrderTestSupport.orders(backend, o -> "阀门井冒水".equals(Store.str(o, "remark")));
        assertEquals(1, created.size());
        assertEquals("leak", Store.str(created.get(0), "typeCode"));
        assertEquals(2, Store.num(created.get(0), "emergencyLevel", -1));
        assertEquals("5100003", Store.str(created.get(0), "consNo"));
    }

    @Test
    public void asksForTheUrgencyBeforeCreating() {
        pick("form_select_work_order_type", "漏水报修");
        app.click("btnCreateOrder");
        assertEquals("请选择紧急程度", ShellTestSupport.toast());
        assertTrue(app.current() instanceof CreateWorkOrderActivity);
    }

    /** The premises' numbers the execution-object picker lists, in order. */
    @SuppressWarnings("unchecked")
    private List<String> listedPremises() {
        List<String> out = new ArrayList<>();
        for (PremiseItem p : ((BaseQuickAdapter<PremiseItem, ?>) ((RecyclerView) app.find("data_list")).getAdapter()).getData()) {
            out.add(p.getConsNo());
        }
        return out;
    }

    @Test
    public void aFailedLoadMoreOfThePremisesIsAskedForAgainSoNoPageIsSkipped() {
        for (int i = 13; i <= 22; i++) {
            backend.store.object("workOrder").getAsJsonArray("premises").add(Store.obj("consId", "P" + i,
                    "consNo", String.valueOf(5100000 + i), "consName", "住户" + i, "addr", "城区新华路" + i + "号"));
        }
        select(app, "form_select_object");
        assertTrue(app.waitFor(() -> app.find("赵建国") != null));
        // the list's load-more, as its pull-up calls it (the layout has no footer to pull under Robolectric)
        SmartRefreshListView list = (SmartRefreshListView) app.find("object_list");
        int port = backend.port();
        backend.stop();
        SmartRefreshListView.requestDataList(list, true, false);
        assertTrue(app.waitFor(() -> "暂无网络".equals(ShellTestSupport.toast())));
        backend.listen(port);
        SmartRefreshListView.requestDataList(list, true, false);
        app.waitFor(() -> listedPremises().size() > 10);
        List<String> pagesOneAndTwo = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            pagesOneAndTwo.add(String.valueOf(5100000 + i));
        }
        assertEquals(pagesOneAndTwo, listedPremises());
    }
}
