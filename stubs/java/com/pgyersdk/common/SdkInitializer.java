// Stand-in for the Pgyer update SDK (com.pgyersdk, not served on Maven Central): keeps the application context the SDK works with.
package com.pgyersdk.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class SdkInitializer {

    private static Context context;

    private SdkInitializer() {
    }

    public static void init(Context context) {
        SdkInitializer.context = context.getApplicationContext();
    }

    /** The context given to init, or else the running application. */
    public static Context getContext() {
        return context != null ? context : Utils.getApp();
    }
}
