/*
 * Shows a span of text in the theme color with no underline; clicks on it do nothing, because
 * onClick is empty.
 */
package com.lorderen.app.watermeter2.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorderen.app.watermeter2.R;
import com.blankj.utilcode.util.ColorUtils;

public class ThemeColorSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ColorUtils.getColor(R.color.theme_color));
        ds.setUnderlineText(false);
    }
}
