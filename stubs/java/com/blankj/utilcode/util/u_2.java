// Stand-in: minified name used by the code for utilcode's ColorUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class u_2 {

    private u_2() {
    }

    /** getColor(colorRes) */
    public static int a(int id) {
        return ColorUtils.getColor(id);
    }

    /** string2Int("#rrggbb") */
    public static int o(String colorString) {
        return ColorUtils.string2Int(colorString);
    }
}
