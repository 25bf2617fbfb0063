package com.lorderen.lib.workorder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.luck.lib.camerax.SimpleCameraX;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;
import backend.Store;

/** Logs the field worker in and reads / taps the work-order screens for the work-order tests. */
public final class WorkOrderTestSupport {
    private WorkOrderTestSupport() {
    }

    /** zhangsan (外勤维修一组) as field staff. */
    public static void loginFieldWorker(Backend backend) {
        ShellTestSupport.login(backend, "zhangsan", "field_staff");
    }

    public static JsonObject order(Backend backend, String flowRecordId) {
        for (com.google.gson.JsonElement o : backend.store.object("workOrder").getAsJsonArray("orders")) {
            if (flowRecordId.equals(Store.str(o.getAsJsonObject(), "flowRecordId"))) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** The page of the given tab (0 created, 1 to handle, 2 to sign) of the work-order screen on top. */
    public static View page(AppDriver app, int tab) {
        ViewPager2 pager = app.current().findViewById(R.id.viewPager2);
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(tab);
        return holder == null ? null : holder.itemView;
    }

    /** The first text view under root whose text contains the given text. */
    public static TextView text(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(AppDriver app, int tab, String part) {
        View page = page(app, tab);
        return page != null && text(page, part) != null;
    }

    /** Taps the button (id of item_work_order) of the row showing the given text on the tab. */
    public static void tapInRow(AppDriver app, int tab, String rowText, int buttonId) {
        View v = text(page(app, tab), rowText);
        assertNotNull("row " + rowText, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.findViewById(buttonId).performClick();
        app.waitMs(100);
    }

    /** Opens the select field's choices (its value box is the tap target). */
    public static void select(AppDriver app, String formId) {
        app.find(formId).findViewById(com.lorderen.lib.baseservice.R.id.etSelectValue).performClick();
        app.waitMs(300);
    }

    public static void input(AppDriver app, String formId, String text) {
        ((TextView) app.find(formId).findViewById(com.lorderen.lib.baseservice.R.id.etInputValue)).setText(text);
    }

    /**
     * Taps the photo grid's add button, picks "拍照" and answers the camera screen the picker opens
     * (a device) with a JPEG written to the folder it names.
     */
    public static void takePhoto(AppDriver app) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app.click("fiv");
        app.click("拍照");
        Activity activity = app.current();
        Intent camera = null;
        for (int i = 0; i < 200 && camera == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("camera opened", camera != null && camera.getComponent().getClassName().endsWith("PictureCameraActivity"));
        File photo = new File(camera.getStringExtra(SimpleCameraX.EXTRA_OUTPUT_PATH_DIR), "pump.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(photo)));
    }
}
