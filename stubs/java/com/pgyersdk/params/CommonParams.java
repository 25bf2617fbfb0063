// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): the fields every SDK request carries (app version and device).
package com.pgyersdk.params;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.pgyersdk.common.SdkInitializer;

import java.util.HashMap;
import java.util.Map;

public final class CommonParams {

    private CommonParams() {
    }

    /** A new map each call, so callers may add their own fields. */
    public static Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        Context context = SdkInitializer.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("versionName", info.versionName);
            params.put("versionCode", String.valueOf(info.versionCode));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("packageName", context.getPackageName());
        params.put("model", Build.MODEL);
        params.put("osVersion", Build.VERSION.RELEASE);
        return params;
    }
}
