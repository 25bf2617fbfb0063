// Stand-in: minified name used by the code for utilcode's ArrayUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class e_2 {

    private e_2() {
    }

    /** add(array, array) */
    public static <T> T[] B(T[] array, T[] arr) {
        return ArrayUtils.add(array, arr);
    }

    /** isEmpty */
    public static boolean N0(Object array) {
        return ArrayUtils.isEmpty(array);
    }
}
