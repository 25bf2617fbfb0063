// Stand-in: minified name used by the code for utilcode's PermissionUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class r0_2 {

    private r0_2() {
    }

    /** launchAppDetailsSettings */
    public static void C() {
        PermissionUtils.launchAppDetailsSettings();
    }
}
