// Stand-in: minified name used by the code for utilcode's StringUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class h1_2 {

    private h1_2() {
    }

    /** getString(resId) */
    public static String d(int id) {
        return StringUtils.getString(id);
    }
}
