// Stand-in: minified name used by the code for utilcode's LogUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class k0_2 {

    private k0_2() {
    }

    /** i */
    public static void F(Object... contents) {
        LogUtils.i(contents);
    }

    /** d */
    public static void l(Object... contents) {
        LogUtils.d(contents);
    }

    /** e */
    public static void o(Object... contents) {
        LogUtils.e(contents);
    }
}
