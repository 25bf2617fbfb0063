// Stand-in: minified name used by the code for utilcode's ActivityUtils; hands on to the served class.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class a {

    private a() {
    }

    /** startActivity(extras, clz) */
    public static void C0(Bundle extras, Class<? extends Activity> clz) {
        ActivityUtils.startActivity(extras, clz);
    }

    /** startActivity(clz) */
    public static void I0(Class<? extends Activity> clz) {
        ActivityUtils.startActivity(clz);
    }

    /** startActivity(intent) */
    public static boolean O0(Intent intent) {
        return ActivityUtils.startActivity(intent);
    }

    /** getTopActivity */
    public static Activity P() {
        return ActivityUtils.getTopActivity();
    }

    /** finishActivity(clz) */
    public static void f(Class<? extends Activity> clz) {
        ActivityUtils.finishActivity(clz);
    }

    /** finishAllActivities */
    public static void i() {
        ActivityUtils.finishAllActivities();
    }
}
