package com.lorderen.app.watermeter2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.lorderen.app.watermeter2.bean.login.response.UserInfoBean;
import com.lorderen.app.watermeter2.utils.AppPrefs;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import backend.Backend;
import backend.Store;

/** Signs a user of the stand-in backend in without the login screen (LoginActivityTest uses the screen), answers the camera and pairs a printer. */
public final class ShellTestSupport {
    private ShellTestSupport() {
    }

    /** Agreed privacy, a session for the user, the stored user and (when not null) the chosen role; returns the token. */
    public static String login(Backend backend, String userName, String role) {
        SPUtils.getInstance().put("PrivacyIsAgree", true);
        BaseApplication.initAll();
        String token = backend.newSession(userName);
        UserSession.setAuthToken(token);
        String user = Store.without(backend.userOf(token), "password", "permissions", "roles").toString();
        UserSession.setCurrentUser(JSON.parseObject(user, UserInfoBean.class));
        if (role != null) {
            AppPrefs.getInstance().setUserRole(role);
            UserInfoBean bean = UserSession.getCurrentUser();
            bean.setRole(role);
            UserSession.setCurrentUser(bean);
        }
        return token;
    }

    /** Bluetooth on, with one paired printer (an imaging device) of the given name, which is returned. */
    public static BluetoothDevice pairPrinter(String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName(name);
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, BluetoothClass.Device.Major.IMAGING)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        return printer;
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
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("output", Uri.fromFile(photo)));
    }
}
