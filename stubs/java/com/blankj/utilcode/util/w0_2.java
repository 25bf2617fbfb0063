// Stand-in: minified name used by the code for utilcode's ResourceUtils; hands on to the served class.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

public final class w0_2 {

    private w0_2() {
    }

    /** getDrawable */
    public static Drawable f(int id) {
        return ResourceUtils.getDrawable(id);
    }

    /** getIdByName */
    public static int h(String name) {
        return ResourceUtils.getIdByName(name);
    }

    /** getMipmapIdByName */
    public static int k(String name) {
        return ResourceUtils.getMipmapIdByName(name);
    }

    /** readAssets2String */
    public static String p(String assetsFilePath) {
        return ResourceUtils.readAssets2String(assetsFilePath);
    }
}
