/*
 * Wraps the AMap location client to provide either continuous or one-shot location fixes, each
 * started only after a permission request. The public request methods first call PermissionHelper.
 * Once permission is granted, the interval path also checks that the GPS or network provider is
 * on, and shows a dialog leading to system settings if neither is. The one-shot path starts right
 * away. Each start releases any running client and stores the caller's callback in shared static
 * fields. A single static listener forwards successful fixes and restarts the interval client on
 * certain errors. Only one client and one callback exist at a time.
 */
package com.lorderen.lib.baseservice.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import constant.Constants;

public class LocationHelper {

    /**
     * The single running client, or null when nothing is running; set by each start and nulled by
     * releaseLocation.
     */
    private static AMapLocationClient locationClient;
    /**
     * Interval from the last startIntervalLocation call, kept so handleLocation can restart with
     * it; releaseLocation does not reset it.
     */
    private static long interval;

    /**
     *  定位回调
     */
    private static AMapLocationListener locationListener = location -> handleLocation(location);
    /**
     * Receiver of forwarded fixes; replaced by each start and cleared by releaseLocation.
     */
    private static AMapLocationListener callback;


    /**
     * 定时定位
     *
     * @param callback 定位回调
     */
    public static void requestIntervalLocation(long interval, AMapLocationListener callback) {
        // Nothing starts until the permission result arrives; on denial this class does nothing
        // further beyond PermissionHelper's own dialog.
        PermissionHelper.requestPermissions(Constants.Permission.Location, true,
                "部分功能需要定位权限，请确保已开启该权限",
                granted -> handlePermissionResult(interval, callback, granted));

    }

    /**
     * 单次定位
     *
     * @param callback 定位回调
     */
    public static void requestOnceLocation(AMapLocationListener callback) {
        PermissionHelper.requestPermissions(Constants.Permission.Location, true,
                "部分功能需要定位权限，请确保已开启该权限",
                granted -> startOnceLocation(callback, granted));
    }

    private static boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);

        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // True when at least one of the two providers is on, so network-only positioning is enough
        // to start.
        return gpsEnabled || networkEnabled;
    }

    private static void handlePermissionResult(long interval, AMapLocationListener callback, boolean granted) {
        if (granted) {
            if (isLocationEnabled()) {
                startIntervalLocation(interval, callback);
            } else {
                // Permission is granted but both providers are off, so no client is started; the
                // acknowledge button opens location settings, and the caller must request again
                // afterwards.
                DialogUtils.showAlertWithButtons(StringUtils.getString(R.string.hint),
                        "部分功能需要打开定位服务，否则该功能将不可使用",
                        StringUtils.getString(R.string.i_know),
                        LocationHelper::onPositiveClick,
                        "",
                        LocationHelper::onNegativeClick);

            }
        }
    }

    private static boolean onNegativeClick(BaseDialog dialog, View view) {
        return false;
    }

    private static boolean onPositiveClick(BaseDialog dialog, View view) {
        openLocationSettings();
        return false;
    }

    private static void handleLocation(AMapLocation location) {
        if (location != null) {
            // Error code 0 marks a successful fix; only these reach the callback.
            if (location.getErrorCode() == 0) {
                LogUtils.d("AMap", "location success:" + location.getLongitude() + ", "
                        + location.getLatitude());

                // The callback can be null here if it was cleared while the client was still
                // delivering.
                if (null != callback) {
                    callback.onLocationChanged(location);
                }
            } else {
                LogUtils.e("AMap", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                // For error codes 12 or 13 the client is torn down and the whole request is
                // repeated with the saved interval and a fresh permission check; other codes are
                // only logged and the client keeps running.
                if (12 == location.getErrorCode() || 13 == location.getErrorCode()) {
                    // Copied first because releaseLocation nulls the shared callback; without the
                    // copy the restarted client would report to nobody.
                    AMapLocationListener restartCallback = callback;
                    releaseLocation();
                    requestIntervalLocation(LocationHelper.interval, restartCallback);
                }
            }
        }
    }

    private static void startOnceLocation(AMapLocationListener callback, boolean granted) {
        if (granted) {
            // Privacy consent flags are set on every start, before any client is constructed.
            AMapLocationClient.updatePrivacyShow( Utils.getApp(),true,true);
            AMapLocationClient.updatePrivacyAgree( Utils.getApp(),true);
            // Release must come before assigning the callback, since releaseLocation clears the
            // callback field.
            releaseLocation();
            LocationHelper.callback = callback;
            try {
                locationClient = new AMapLocationClient(Utils.getApp());
                locationClient.setLocationListener(locationListener);
                AMapLocationClientOption locationOption = new AMapLocationClientOption();
                /**
                 * 设置定位场景
                 */
                locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // One-shot mode makes the client deliver a single result instead of repeating.
                locationOption.setOnceLocation(true);
                locationOption.setNeedAddress(true);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception e) {
                // Any failure while building or starting the client is only logged, so the
                // callback never fires.
                LogUtils.d(e.getMessage());
            }
        }
    }

    private static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Launches the settings screen from the current top activity with request code 1000.
        com.blankj.utilcode.util.ActivityUtils.getTopActivity().startActivityForResult(intent, 1000);
    }

    private static void startIntervalLocation(long interval, AMapLocationListener callback) {
        AMapLocationClient.updatePrivacyShow( Utils.getApp(),true,true);
        AMapLocationClient.updatePrivacyAgree( Utils.getApp(),true);
        releaseLocation();
        // Stored after release and before the client is built, so an error-driven restart reuses
        // the same interval.
        LocationHelper.interval = interval;
        LocationHelper.callback = callback;
        try {
            locationClient = new AMapLocationClient(Utils.getApp());
            locationClient.setLocationListener(locationListener);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            /**
             * 设置定位场景
             */
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            locationOption.setInterval(interval);
            locationOption.setNeedAddress(true);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * 释放定位
     */
    public static void releaseLocation() {
        // The callback is cleared only when a client existed; with no client, this call changes
        // nothing.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            callback = null;
        }
    }
}
