// Stand-in: minified name used by the code for utilcode's ViewUtils; hands on to the served class.
package com.blankj.utilcode.util;

import android.view.View;

public final class s1_2 {

    private s1_2() {
    }

    /** layoutId2View */
    public static View c(int layoutId) {
        return ViewUtils.layoutId2View(layoutId);
    }

    /** runOnUiThread */
    public static void d(Runnable runnable) {
        ViewUtils.runOnUiThread(runnable);
    }
}
