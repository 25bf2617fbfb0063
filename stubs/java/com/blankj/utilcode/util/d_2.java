// Stand-in: minified name used by the code for utilcode's AppUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class d_2 {

    private d_2() {
    }

    /** getAppVersionCode */
    public static int A() {
        return AppUtils.getAppVersionCode();
    }

    /** getAppVersionName */
    public static String C() {
        return AppUtils.getAppVersionName();
    }

    /** isAppInstalled */
    public static boolean N(String pkgName) {
        return AppUtils.isAppInstalled(pkgName);
    }

    /** getAppName */
    public static String j() {
        return AppUtils.getAppName();
    }
}
