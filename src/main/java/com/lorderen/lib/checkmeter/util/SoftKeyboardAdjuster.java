/*
 * Resizes an activity's content so it fits above the soft keyboard. attach registers a
 * global-layout listener on the first child of the window's content frame. Each layout pass
 * compares the visible window height with the root view height and sets that child's layout
 * height.
 */
package com.lorderen.lib.checkmeter.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * @description 软键盘适配工具类
 */
public class SoftKeyboardAdjuster {
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    private int lastVisibleHeight;

    public static void attach(Activity activity) {
        // The instance is not stored; it stays reachable through the listener it registers.
        new SoftKeyboardAdjuster(activity);
    }

    private SoftKeyboardAdjuster(final Activity act) {
        contentView = ((FrameLayout) act.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        contentParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }

    // This method retrieves visible height of our main content view
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void adjustContentHeight() {
        int currentVisibleHeight = getVisibleHeight();
        // lastVisibleHeight starts at 0, so the first pass always adjusts; later passes act only
        // when the visible height changes.
        if (currentVisibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - currentVisibleHeight;
            // Example: root 2000, visible 1200 gives difference 800 > 500, so height 1200; visible
            // 1900 gives difference 100, so height 2000.
            if (heightDifference > (rootViewHeight / 4)) {
// Depending on keyboard height, if more than 1/4th of the screen then it is visible

                contentParams.height = rootViewHeight - heightDifference;
            } else {
// Keyboard is hidden, use all available space

                contentParams.height = rootViewHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }
}
