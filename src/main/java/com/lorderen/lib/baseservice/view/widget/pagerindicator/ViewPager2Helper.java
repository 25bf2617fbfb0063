/*
 * Binds a MagicIndicator to a ViewPager2 by forwarding all three of the pager's page callbacks to
 * the indicator as they arrive.
 */
package com.lorderen.lib.baseservice.view.widget.pagerindicator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 将 ViewPager2 的页面回调转发给 magicIndicator，使两者绑定
 */
public class ViewPager2Helper {
    /**
     * Each call registers a new callback and none are removed here, so binding the same pair twice
     * forwards every event twice.
     */
    public static void bind(MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
