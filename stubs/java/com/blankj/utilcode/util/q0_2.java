// Stand-in: minified name used by the code for utilcode's PathUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class q0_2 {

    private q0_2() {
    }

    /** getExternalAppPicturesPath */
    public static String r() {
        return PathUtils.getExternalAppPicturesPath();
    }
}
