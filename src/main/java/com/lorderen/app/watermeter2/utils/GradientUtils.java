/*
 * Gives views two-colour GradientDrawable backgrounds, either left-to-right or top-to-bottom,
 * optionally with corner radius and stroke. Each setter builds a new drawable and replaces the
 * background. updateGradientColors instead recolours the existing background in place.
 */
package com.lorderen.app.watermeter2.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 渐变工具类
 */
public class GradientUtils {

    // 更新渐变颜色
    public static void updateGradientColors(View view,int startColor, int endColor) {
        try {
            // A background that is not a GradientDrawable throws ClassCastException, which the
            // catch only logs, leaving the view unchanged. A null background is skipped.
            GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
            if (gradientDrawable != null) {
                int[] newColors = new int[]{startColor, endColor}; // 新渐变颜色数组
                gradientDrawable.setColors(newColors);
                // Set again after setColors so the view shows the mutated drawable.
                view.setBackground(gradientDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 水平渐变（从左到右）
    public static void setHorizontalGradient(View view,int startColor, int endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        view.setBackground(gradientDrawable);
    }

    // 水平渐变（从左到右）圆角
    public static void setHorizontalGradientRadius(View view,int startColor, int endColor, int corner) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        // The int corner is widened to the float radius GradientDrawable takes, in pixels.
        gradientDrawable.setCornerRadius(corner);
        view.setBackground(gradientDrawable);
    }

    // 水平渐变（从左到右）圆角、描边
    public static void setHorizontalGradientStroke(View view,int startColor, int endColor, float corner, int strokeWidth, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        // Stroke width and corner radius are pixel values; the stroke is drawn around the rounded
        // outline.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(corner);
        view.setBackground(gradientDrawable);
    }

    /// 渐变方向（从上到下）
    public static void setVerticalGradient(View view,int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
        view.setBackground(drawable);
    }

    /// 渐变方向（从上到下）圆角
    public static void setVerticalGradientRadius(View view,int startColor, int endColor, int corner) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
        drawable.setCornerRadius(corner);
        view.setBackground(drawable);
    }
}
