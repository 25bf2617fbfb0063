// Stand-in: minified name used by the code for utilcode's BarUtils; hands on to the served class.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class f_2 {

    private f_2() {
    }

    /** addMarginTopEqualStatusBarHeight */
    public static void a(View view) {
        BarUtils.addMarginTopEqualStatusBarHeight(view);
    }

    /** setStatusBarColor */
    public static View D(Activity activity, int color) {
        return BarUtils.setStatusBarColor(activity, color);
    }

    /** setStatusBarLightMode */
    public static void L(Activity activity, boolean isLightMode) {
        BarUtils.setStatusBarLightMode(activity, isLightMode);
    }
}
