// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): XPopupUtils under its minified name (n = createDrawable).
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;

public class h_2 {

    public static Drawable n(int color, float tlRadius, float trRadius, float brRadius, float blRadius) {
        return XPopupUtils.createDrawable(color, tlRadius, trRadius, brRadius, blRadius);
    }
}
