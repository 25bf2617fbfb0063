// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): the library's R, pointing at the same resources in the app's merged table.
package com.lxj.xpopupext;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int _xpopup_dark_color = com.lorderen.app.watermeter2.R.color._xpopup_dark_color;
        public static final int _xpopup_light_color = com.lorderen.app.watermeter2.R.color._xpopup_light_color;

        private color() {
        }
    }
}
