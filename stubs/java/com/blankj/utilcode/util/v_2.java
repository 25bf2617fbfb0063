// Stand-in: minified name used by the code for utilcode's ConvertUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class v_2 {

    private v_2() {
    }

    /** dp2px */
    public static int w(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
