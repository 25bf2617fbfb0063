package com.lorderen.app.watermeter2.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

public class LeadingMarginUtils {
    public static void setTextWithLeadingMargin(TextView anchorView, TextView targetView, String text) {
        // The anchor's width is 0 until layout, so the text is set in the first pre-draw pass,
        // after measuring.
        anchorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = anchorView.getWidth();
                SpannableString spannableString = new SpannableString(text);
                // Only the first line is indented (rest margin 0), so later lines wrap under the
                // anchor. Example: a 120px anchor gives a first-line margin of 120 plus
                // SizeUtils.dp2px(10.0F).
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(width + SizeUtils.dp2px(10.0F), 0);
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                targetView.setText(spannableString);
                // The listener removes itself so it runs once. Returning false skips this frame so
                // the new text is drawn in the next one.
                anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }
}
