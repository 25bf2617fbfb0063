package com.lorderen.lib.checkmeter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.utils.UserSession;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Logs the meter reader in (with the settings the home page caches) and gives the device a location fix. */
public final class MeterTestSupport {
    private MeterTestSupport() {
    }

    public static void loginReader(Backend backend) {
        UserSession.setAuthToken(backend.newSession("zhangsan"));
        SPUtils.getInstance().put("user", "{\"userId\":2,\"userName\":\"zhangsan\",\"nickName\":\"张三\",\"role\":\"meter_reader\"}");
        SPUtils.getInstance().put("METER_NUM_RULES", backend.store.object("mrConfig").get("pqValidateConfig").toString());
        SPUtils.getInstance().put("EDITABLE_CONS_FIELD", backend.store.object("mrConfig").get("consEditConfig").toString());
    }

    public static void locationFix() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Waits for the condition; fails with the screen shown. */
    public static void await(AppDriver app, BooleanSupplier condition) {
        if (!app.waitFor(condition)) {
            throw new AssertionError(app.current() + " shows:\n" + app.screenText());
        }
    }

    /** The text of the view and its shown children, one line per text view. */
    public static String textOf(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                sb.append(child.getVisibility() == View.VISIBLE ? textOf(child) : "");
            }
        }
        return sb.toString();
    }

    /** The text of a pager's page (the pager keeps the pages beside it laid out too). */
    public static String page(AppDriver app, int position) {
        return textOf(((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentByTag("f" + position).getView());
    }

    /** The first line of the screen's text that holds the part (to click a row by part of its label). */
    public static String lineWith(AppDriver app, String part) {
        for (String line : app.screenText().split("\n")) {
            if (line.contains(part)) {
                return line;
            }
        }
        throw new AssertionError("no '" + part + "' on screen:\n" + app.screenText());
    }

    public static String text(AppDriver app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }
}
