// Stand-in: minified name used by the code for utilcode's FileIOUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class b0_2 {

    private b0_2() {
    }

    /** readFile2BytesByStream */
    public static byte[] g(String filePath) {
        return FileIOUtils.readFile2BytesByStream(filePath);
    }
}
