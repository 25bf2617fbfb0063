/*
 * Feeds a MagicIndicator CommonNavigator with equal-width segment tabs for a ViewPager2. Each tab
 * is a RectPagerTitleView with white text that blends toward the selected colour. A white rounded
 * block behind the current tab serves as the indicator. Tapping a tab moves the pager to that
 * page.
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

import app.util.DisplayUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RectNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private ViewPager2 viewPager;
    /**
     * 被选中时 返回RectPagerTitleView的文字颜色
     */
    private int selectedColor;
    /**
     * Kept by the constructors but not consulted when the white indicator is built.
     */
    private int lineColor;

    public RectNavigatorAdapter(List<String> titles, ViewPager2 viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
        // Without explicit colours the selected text colour comes from the theme_color resource.
        this.selectedColor = ColorUtils.getColor(R.color.theme_color);
        this.lineColor = ColorUtils.getColor(R.color.theme_color);
    }

    public RectNavigatorAdapter(List<String> titles, ViewPager2 viewPager, @ColorInt int selectedColor) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.selectedColor = selectedColor;
        this.lineColor = selectedColor;
    }
    public RectNavigatorAdapter(List<String> titles, ViewPager2 viewPager, @ColorInt int selectedColor, @ColorInt int lineColor) {
        this.titles = titles;
        this.viewPager = viewPager;
        this.selectedColor = selectedColor;
        this.lineColor = lineColor;
    }

    @Override
    public int getCount() {
        // A null title list produces no tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        return 1f;//RectPagerTitleView 宽度比例
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The block is a 40dp strip minus 1dp at top and bottom, i.e. about 38dp tall. Together
        // with the 1dp Y offset below, it is inset 1dp inside a 40dp-high bar.
        indicator.setLineHeight(SizeUtils.dp2px(40.0f) - 2 * DisplayUtils.dpToPx(context, 1.0));
        // Radius is passed as raw pixels, not converted from dp like the other sizes here.
        indicator.setRoundRadius(10);
        indicator.setYOffset(DisplayUtils.dpToPx(context, 1.0));//距离底部的高度
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        RectPagerTitleView rectPagerTitleView = new RectPagerTitleView(context);
        // Unselected text is white, and the indicator block behind the selected tab is also white.
        // Only the selected text colour tells the tabs apart.
        rectPagerTitleView.setNormalColor(Color.WHITE);
        rectPagerTitleView.setSelectedColor(selectedColor);
        rectPagerTitleView.setText(titles.get(index));
        rectPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the pager through the static accessor at click time and moves it to this
                // tab's page.
                getViewPager(RectNavigatorAdapter.this).setCurrentItem(index);
            }
        });
        return rectPagerTitleView;
    }

    /**
     * Static accessor that returns the ViewPager2 held by the given adapter.
     */
    public static ViewPager2 getViewPager(RectNavigatorAdapter rectNavigatorAdapter) {
        return rectNavigatorAdapter.viewPager;
    }
}
