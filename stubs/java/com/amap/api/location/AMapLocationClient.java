// Stand-in for the AMap location SDK (com.amap.api.location; the served jar reaches amap.com, so no fix arrives under the host): fixes from android.location.LocationManager (ShadowLocationManager under Robolectric).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Listens to the enabled GPS/network providers and reports the newest fix on the main thread:
 * once, or right away and then every interval, as the option says. Must be built after
 * updatePrivacyAgree(context, true).
 */
public class AMapLocationClient {
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::onFix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Location latest;
    private boolean started;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("the user has not agreed to the privacy policy");
        }
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (latest == null || last.getTime() > latest.getTime())) {
                        latest = last;
                    }
                }
            }
        } catch (SecurityException e) {
            AMapLocation failure = new AMapLocation(LocationManager.GPS_PROVIDER);
            failure.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failure.setErrorInfo(e.getMessage());
            stopLocation();
            handler.post(() -> deliver(failure));
            return;
        }
        handler.post(this::report);
    }

    private void onFix(Location location) {
        boolean first = latest == null;
        latest = location;
        // A once request (or an interval one still waiting for its first fix) reports at once.
        if (started && first) {
            handler.removeCallbacksAndMessages(null);
            report();
        }
    }

    /** Reports the newest fix, then schedules the next report (interval mode). */
    private void report() {
        if (!started) {
            return;
        }
        if (latest != null) {
            AMapLocation location = new AMapLocation(latest);
            if (option.isNeedAddress()) {
                location.setAddress(address(latest));
            }
            if (option.isOnceLocation()) {
                stopLocation();
            } else {
                handler.postDelayed(this::report, option.getInterval());
            }
            deliver(location);
        }
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private String address(Location location) {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                return found.get(0).getAddressLine(0);
            }
        } catch (Exception ignored) {
            // no geocoder: the fix goes out without an address
        }
        return "";
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
