package com.lorderen.app.watermeter2.ui.funclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.lib.checkmeter.ui.download.MeterListDownLoadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FuncListActivityTest {
    private Backend backend;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        backend = TestBackend.start();
        ShellTestSupport.login(backend, "zhangsan", "meter_reader");
    }

    @After
    public void tearDown() {
        TestBackend.stop(app, backend);
    }

    /** Quick functions of other menus, so the names of the meter-reading menu appear once, in its list. */
    private static void storeQuickFunctions(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            json.append(i > 1 ? "," : "").append(String.format("{\"name\":\"工单%d\",\"path\":\"workorder/list?tabPos=%d\",\"meta\":{\"title\":\"工单%d\",\"icon\":\"\"}}", i, i, i));
        }
        AppPrefs.getInstance().setQuickFunction(json.append("]").toString());
    }

    @Test
    public void menuEntryOfTheAppTabOpensItsModuleScreen() {
        storeQuickFunctions(1);
        app.launch(MainActivity.class, new Intent());
        app.click("ll_tab2");
        assertTrue(app.waitFor(() -> app.find("表册下载") != null));
        app.click("表册下载");
        assertTrue(app.waitFor(() -> app.current() instanceof MeterListDownLoadActivity));
    }

    @Test
    public void editorKeepsAtMostEightQuickFunctionsAndHomeShowsTheSavedList() {
        storeQuickFunctions(8);
        MainActivity main = app.launch(MainActivity.class, new Intent());
        app.click("ll_add_quick_func");
        assertTrue(app.waitFor(() -> app.current() instanceof FuncListActivity && app.find("表册下载") != null));
        app.click("表册下载");
        assertTrue(ShadowToast.showedToast("首页快捷应用最多可容纳8个应用，请调整下再添加吧"));

        app.click("编辑");
        app.click("工单1");
        app.click("保存");
        app.click("表册下载");
        app.back();
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
        List<MenuItemBean> saved = JSON.parseArray(AppPrefs.getInstance().getQuickFunction(), MenuItemBean.class);
        assertEquals(8, saved.size());
        assertEquals("工单2", saved.get(0).getName());
        assertEquals("meterRead/download", saved.get(7).getPath());
        // Home took the saved list through FuncListChangedEvent
        RecyclerView home = main.findViewById(R.id.quick_func_list);
        assertTrue(app.waitFor(() -> AppDriver.find(home, "表册下载") != null && AppDriver.find(home, "工单1") == null));
    }
}
