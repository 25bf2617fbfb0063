// Stand-in: minified name used by the code for utilcode's Utils; hands on to the served class.
package com.blankj.utilcode.util;

import android.app.Application;

public final class o1_2 {

    private o1_2() {
    }

    /** getApp */
    public static Application a() {
        return Utils.getApp();
    }
}
