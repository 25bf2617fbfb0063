// Stand-in: minified name used by the code for utilcode's ScreenUtils; hands on to the served class.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class b1_2 {

    private b1_2() {
    }

    /** getScreenHeight */
    public static int g() {
        return ScreenUtils.getScreenHeight();
    }

    /** getScreenWidth */
    public static int i() {
        return ScreenUtils.getScreenWidth();
    }

    /** setPortrait */
    public static void x(Activity activity) {
        ScreenUtils.setPortrait(activity);
    }
}
