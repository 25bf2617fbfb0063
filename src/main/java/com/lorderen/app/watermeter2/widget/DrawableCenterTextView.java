/*
 * Draws the text and its left compound drawable as one block centered horizontally, by shifting
 * the canvas before the normal TextView drawing runs.
 */
package com.lorderen.app.watermeter2.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * drawable 居中
 *
 */
@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {  //drawables[0]代表左边的图标，依此类推
            // Only the left drawable (index 0) triggers the shift; with no left drawable the view
            // draws like a plain TextView.
            Drawable drawable = drawables[0];
            if (drawable != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float drawableWidth = drawable.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Shifts by half the leftover width, e.g. view width 300, text 100, icon 24,
                // padding 8 gives a body of 132, so the content moves right by 84.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);//平移
            }
        }
        super.onDraw(canvas);
    }
}
