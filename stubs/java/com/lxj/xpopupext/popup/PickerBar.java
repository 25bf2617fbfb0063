// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): the cancel/confirm row and wheel row the picker popups share.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

final class PickerBar {

    final TextView cancel;
    final TextView confirm;
    final LinearLayout wheels;

    /** Adds a button row and an empty horizontal row for wheels to the content. */
    PickerBar(Context context, LinearLayout content) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        cancel = button(context, "取消", Color.parseColor("#666666"));
        confirm = button(context, "确定", XPopup.d());
        bar.addView(cancel);
        LinearLayout.LayoutParams space = new LinearLayout.LayoutParams(0, 1, 1f);
        bar.addView(new android.view.View(context), space);
        bar.addView(confirm);
        content.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView button(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
