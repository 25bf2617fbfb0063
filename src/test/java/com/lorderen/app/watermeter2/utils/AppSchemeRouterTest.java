package com.lorderen.app.watermeter2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuGroupBean;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuRespBean;
import com.lorderen.lib.checkmeter.ui.read.list.MeterReadListActivity;
import com.lorderen.lib.workorder.ui.workorder.WorkOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;
import java.util.TreeSet;

import app.network.api.ServiceProvider;
import backend.Backend;
import constants.UserRole;

@RunWith(RobolectricTestRunner.class)
public class AppSchemeRouterTest {
    private Backend backend;
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void everyRouteHasAMenuLeafAndEveryMenuLeafARoute() {
        ShellTestSupport.login(backend, "admin", null);
        Set<String> leaves = new TreeSet<>();
        for (UserRole role : UserRole.values()) {
            for (MenuRespBean app : ServiceProvider.getMainService().getMenuList(role.getKey()).blockingFirst().getData()) {
                for (MenuGroupBean group : app.getChildren()) {
                    assertFalse(group.getName() + " has items", group.getChildren().isEmpty());
                    for (MenuItemBean item : group.getChildren()) {
                        leaves.add(Uri.parse(item.getPath()).getPath());
                    }
                }
            }
        }
        assertEquals(new TreeSet<>(AppSchemeRouter.ROUTES.keySet()), leaves);
    }

    @Test
    public void queryOfThePathBecomesExtrasAndAnUnknownPathOpensNothing() {
        AppSchemeRouter.openAppLink("meterRead/list?meterReadState=2&title=档案");
        Intent started = app.getNextStartedActivity();
        assertEquals(MeterReadListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("meterReadState", 0));
        assertEquals("档案", started.getStringExtra("title"));

        AppSchemeRouter.openAppLink("meterRead/nothing");
        assertNull(app.getNextStartedActivity());
        // utilcode's ToastUtils shows its own view
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("该功能暂未开放", message.getText().toString());

        AppSchemeRouter.openWorkOrder(2, "install");
        started = app.getNextStartedActivity();
        assertEquals(WorkOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("tabPos", 0));
        assertEquals("install", started.getStringExtra("type"));
    }
}
