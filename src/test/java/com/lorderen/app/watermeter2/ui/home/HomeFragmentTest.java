package com.lorderen.app.watermeter2.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.TestBackend;
import com.lorderen.app.watermeter2.R;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.bean.funclist.response.MenuItemBean;
import com.lorderen.app.watermeter2.ui.main.MainActivity;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.lib.checkmeter.bean.MeterReadRateBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import api.ApiService;
import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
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

    private List<MenuItemBean> quickFunctions() {
        return JSON.parseArray(AppPrefs.getInstance().getQuickFunction(), MenuItemBean.class);
    }

    @Test
    public void meterReaderSeesTheReadRateAndTheFunctionsOfItsMenuAsQuickFunctions() {
        ShellTestSupport.login(backend, "zhangsan", "meter_reader");
        MeterReadRateBean rate = ApiService.getInstance().getMrReadRate().blockingFirst().getData();
        MainActivity main = app.launch(MainActivity.class, new Intent());
        TextView waiting = main.findViewById(R.id.tv_wait_deal_num);
        RecyclerView quick = main.findViewById(R.id.quick_func_list);
        assertTrue(app.waitFor(() -> String.valueOf(rate.getUnReadCount()).equals(waiting.getText().toString())
                && quick.getAdapter().getItemCount() == 7));
        assertEquals("meterRead/list", quickFunctions().get(0).getPath());
        assertEquals("抄表人员", ((TextView) main.findViewById(R.id.tv_rolename)).getText().toString());
    }

    @Test
    public void managerGetsNoStatisticsPanelsAndTheCustomerGroupAsQuickFunctions() {
        ShellTestSupport.login(backend, "admin", "management");
        MainActivity main = app.launch(MainActivity.class, new Intent());
        assertTrue(app.waitFor(() -> ((RecyclerView) main.findViewById(R.id.quick_func_list)).getAdapter().getItemCount() == 1));
        assertEquals("cons/list", quickFunctions().get(0).getPath());
        assertEquals(View.GONE, main.findViewById(R.id.ll_home_part_task_progress).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_home_part_workorder).getVisibility());
    }

    private List<JsonObject> reports() {
        return backend.store.where("locationReports", r -> "zhangsan".equals(Store.str(r, "userName")));
    }

    private LocationManager locationManager() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void fieldStaffReportsTheLocationEveryMinute() {
        LocationManager lm = locationManager();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        ShellTestSupport.login(backend, "zhangsan", "field_staff");
        app.launch(MainActivity.class, new Intent());
        assertTrue(app.waitFor(() -> reports().size() == 1));
        assertEquals(120.15, Store.dbl(reports().get(0), "longitude", 0), 1e-9);
        assertEquals(30.27, Store.dbl(reports().get(0), "latitude", 0), 1e-9);
        app.waitMs(500);
        assertEquals(1, reports().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(app.waitFor(() -> reports().size() == 2));
    }

    @Test
    public void locationServicesOffAsksToTurnThemOnAndReportsNothing() {
        LocationManager lm = locationManager();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ShellTestSupport.login(backend, "zhangsan", "field_staff");
        app.launch(MainActivity.class, new Intent());
        assertTrue(app.waitFor(() -> app.find("部分功能需要打开定位服务，否则该功能将不可使用") != null));
        assertEquals(0, reports().size());
    }
}
