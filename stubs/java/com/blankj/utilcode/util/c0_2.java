// Stand-in: minified name used by the code for utilcode's FileUtils; hands on to the served class.
package com.blankj.utilcode.util;

public final class c0_2 {

    private c0_2() {
    }

    /** createOrExistsDir */
    public static boolean l(String dirPath) {
        return FileUtils.createOrExistsDir(dirPath);
    }

    /** getFileNameNoExtension */
    public static String U(String filePath) {
        return FileUtils.getFileNameNoExtension(filePath);
    }
}
