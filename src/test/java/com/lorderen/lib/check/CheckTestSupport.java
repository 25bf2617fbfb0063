package com.lorderen.lib.check;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lorderen.app.watermeter2.AppDriver;
import com.lorderen.app.watermeter2.ShellTestSupport;
import com.lorderen.app.watermeter2.utils.AppSchemeRouter;
import com.lorderen.lib.check.ui.create.CreateCheckRecordActivity;
import com.lorderen.lib.baseservice.view.widget.selectimg.SelectImageView;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/** Logs the inspector in and plays the camera for the check tests. */
public final class CheckTestSupport {
    private CheckTestSupport() {
    }

    /** As on a phone where the inspector agreed to the privacy terms and logged in before. */
    public static void loginInspector(Backend backend) {
        ShellTestSupport.login(backend, "lisi", null);
    }

    /** Types into the input of the form row (FormInputView, FormTextAreaInputView) with the given id name. */
    public static void typeIn(AppDriver app, String formId, String text) {
        TextView input = app.find(formId).findViewById(com.lorderen.lib.baseservice.R.id.etInputValue);
        input.setText(text);
        app.waitMs(50);
    }

    /** From the menu: plan 12月用水稽查, then the record screen of its first consumer, 王建国. */
    public static void openRecordScreen(AppDriver app) {
        AppSchemeRouter.openAppLink("check/plan");
        assertTrue(app.waitFor(() -> app.find("12月用水稽查（JC202612001）") != null));
        app.click("12月用水稽查（JC202612001）");
        assertTrue(app.waitFor(() -> app.find("王建国（3100001）") != null));
        app.click("稽查登记");
        assertTrue(app.waitFor(() -> app.current() instanceof CreateCheckRecordActivity && app.find("btnSubmit") != null));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Taps the photo grid's add button, grants the permissions, picks "拍照" and answers the camera
     * screen the picker opens (a device) with a JPEG written to the folder it names.
     */
    public static void takePhoto(AppDriver app) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The picker ignores a second open within 600 ms of elapsedRealtime, which restarts with
        // each test while its last open time stays: start as a new process does.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, Long.MIN_VALUE / 2);
        app.click("fiv");
        View item = app.find("拍照");
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity activity = app.current();
        Intent camera = null;
        for (int i = 0; i < 200 && camera == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("camera opened", camera != null && camera.getComponent().getClassName().endsWith("PictureCameraActivity"));
        File photo = new File(camera.getStringExtra(SimpleCameraX.EXTRA_OUTPUT_PATH_DIR), "shot.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SelectImageView images = activity.findViewById(R.id.iv_inspect_img);
        int before = images.getValue().size();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(photo)));
        assertTrue("photo shown", app.waitFor(() -> images.getValue().size() > before));
    }
}
