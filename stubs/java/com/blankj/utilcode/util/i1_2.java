// Stand-in: minified name used by the code for utilcode's ThreadUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class i1_2 {

    private i1_2() {
    }

    /** isMainThread */
    public static boolean r0() {
        return ThreadUtils.isMainThread();
    }
}
