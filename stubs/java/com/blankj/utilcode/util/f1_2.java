// Stand-in: minified name used by the code for utilcode's SizeUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class f1_2 {

    private f1_2() {
    }

    /** dp2px */
    public static int b(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
