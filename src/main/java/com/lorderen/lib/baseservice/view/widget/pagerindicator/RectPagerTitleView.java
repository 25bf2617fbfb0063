/*
 * Renders one segment of a MagicIndicator tab bar that takes an equal share of the row's width. As
 * the pager scrolls, its text colour blends between the normal and selected colours. It turns bold
 * while becoming current and normal while leaving.
 */
package com.lorderen.lib.baseservice.view.widget.pagerindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.util.ColorUtils;

public class RectPagerTitleView extends SimplePagerTitleView {

    public RectPagerTitleView(Context context) {
        super(context);
        // Width 0 with weight 1 makes all such tabs in a horizontal LinearLayout split the width
        // equally, e.g. three tabs each get one third.
        setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    @Override
    public void onSelected(int i, int i1) {

    }

    @Override
    public void onDeselected(int i, int i1) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        //字体颜色渐变
        setTextColor(ColorUtils.blendColor(enterPercent, normalColor, selectedColor));
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        //字体颜色渐变
        setTextColor(ColorUtils.blendColor(leavePercent, selectedColor, normalColor));
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
