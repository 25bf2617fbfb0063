// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): the entry point that configures and builds popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;

import r3.g_2;

public class XPopup {

    private static int primaryColor = Color.parseColor("#121212");

    /** getPrimaryColor: the colour of confirm buttons. */
    public static int d() {
        return primaryColor;
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** borderRadius */
        public Builder J(float borderRadius) {
            popupInfo.n = borderRadius;
            return this;
        }

        /** maxHeight */
        public Builder h0(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        /** asBottomList */
        public BottomListPopupView f(String title, String[] data, g_2 selectListener) {
            BottomListPopupView popupView = new BottomListPopupView(context, title, data, selectListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /** asCustom under its minified name. */
        public BasePopupView r(BasePopupView popupView) {
            return asCustom(popupView);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
