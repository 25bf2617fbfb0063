// Stand-in for XPopup (com.lxj.xpopup, not served on Maven Central): a bottom popup listing texts; a tap reports the entry and closes it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import r3.g_2;

public class BottomListPopupView extends BottomPopupView {

    private final String title;
    private final String[] data;
    private final g_2 selectListener;

    public BottomListPopupView(Context context, String title, String[] data, g_2 selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = (LinearLayout) getPopupImplView();
        content.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.n, popupInfo.n, 0, 0));
        if (!TextUtils.isEmpty(title)) {
            content.addView(row(title, false));
        }
        final int maxHeight = popupInfo.maxHeight;
        ScrollView scroll = new ScrollView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (maxHeight > 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i], true);
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.a(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        scroll.addView(list);
        content.addView(scroll);
    }

    private TextView row(String text, boolean clickable) {
        TextView view = new TextView(getContext());
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(clickable ? Color.parseColor("#222222") : Color.parseColor("#999999"));
        view.setText(text);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
