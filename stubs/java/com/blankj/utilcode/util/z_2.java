// Stand-in: minified name used by the code for utilcode's EncodeUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class z_2 {

    private z_2() {
    }

    /** base64Decode */
    public static byte[] a(String input) {
        return EncodeUtils.base64Decode(input);
    }

    /** base64Encode */
    public static byte[] d(byte[] input) {
        return EncodeUtils.base64Encode(input);
    }
}
