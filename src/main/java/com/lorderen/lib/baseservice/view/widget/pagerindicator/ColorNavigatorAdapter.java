/*
 * Feeds a MagicIndicator CommonNavigator with text tabs for a ViewPager2. Titles come from the
 * given list. Each tab changes colour between black and the selected colour as pages scroll, and a
 * rounded line sits under the current tab. Tapping a tab moves the pager to that page. The colours
 * are fixed at construction, and the text size is read each time a tab is built.
 */
package com.lorderen.lib.baseservice.view.widget.pagerindicator;

import a6.CommonNavigatorAdapter;
import a6.IPagerIndicator;
import a6.IPagerTitleView;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ColorNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> titles;
    private ViewPager2 viewPager;
    /**
     * 选中文本颜色 和 指示线颜色
     */
    private int selectedColor;
    /**
     * Colour of the indicator line; the one- and two-colour constructors set it equal to
     * selectedColor.
     */
    private int lineColor;
    /**
     * Passed unchanged to setTextSize. Set it before titles are created, because getTitleView() reads it only
     * at creation.
     */
    private int textSize = 16;


    public ColorNavigatorAdapter(List<String> titles, ViewPager2 viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        // Without explicit colours, both the selected text and the line use the theme_color
        // resource.
        this.selectedColor = ColorUtils.getColor(R.color.theme_color);
        this.lineColor = ColorUtils.getColor(R.color.theme_color);
    }

    public ColorNavigatorAdapter(List<String> titles, ViewPager2 viewPager, @ColorInt int selectedColor) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.selectedColor = selectedColor;
        this.lineColor = selectedColor;
    }
    public ColorNavigatorAdapter(List<String> titles, ViewPager2 viewPager, @ColorInt int selectedColor, @ColorInt int lineColor) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.selectedColor = selectedColor;
        this.lineColor = lineColor;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs, so getTitleView is never asked for an index in that case.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        // Line shape in dp: a 17dp wide, 4dp tall bar with 2dp rounded corners, converted to
        // pixels for the current screen.
        indicator.setRoundRadius(SizeUtils.dp2px(2.0f));
        indicator.setLineWidth(SizeUtils.dp2px(17.0f));
        indicator.setLineHeight(SizeUtils.dp2px(4.0f));
        indicator.setColors(lineColor);
        return indicator;
    }

    /**
     * Returns this so it can be chained right after the constructor, before the navigator creates
     * its tabs.
     */
    public ColorNavigatorAdapter setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(Color.BLACK);
        colorTransitionPagerTitleView.setSelectedColor(selectedColor);
        // The index comes from the navigator and stays below getCount(), so it is a valid list
        // position.
        colorTransitionPagerTitleView.setText(titles.get(index));
        colorTransitionPagerTitleView.setTextSize(textSize);
        // The lambda captures this tab's index; selectItem then moves the ViewPager2 to that page.
        colorTransitionPagerTitleView.setOnClickListener(v -> selectItem(index, v));
        return colorTransitionPagerTitleView;
    }

    private void selectItem(int index, View view) {
        viewPager.setCurrentItem(index);
    }
}
