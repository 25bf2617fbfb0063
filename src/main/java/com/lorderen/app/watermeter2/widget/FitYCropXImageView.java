/*
 * Scales its image so the image height matches the view's measured height, keeping the aspect
 * ratio and letting the width follow from that scale. The scale matrix is rebuilt on each measure
 * pass and applied through setImageMatrix, which needs the MATRIX scale type that the constructors
 * set.
 */
package com.lorderen.app.watermeter2.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FitYCropXImageView extends AppCompatImageView {

    private final Matrix mMatrix = new Matrix();

    public FitYCropXImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX); // 必须设置，否则 setImageMatrix 不起作用
    }

    public FitYCropXImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX); // 必须设置，否则 setImageMatrix 不起作用
    }

    public FitYCropXImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX); // 必须设置，否则 setImageMatrix 不起作用
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final Drawable d = getDrawable();
        final ScaleType scaleType = getScaleType();
        // If the scale type was changed after construction, the rebuild is skipped but the last
        // built matrix is still applied below.
        if (d != null && scaleType == ScaleType.MATRIX) {
            final int dWidth = d.getIntrinsicWidth();
            final int dHeight = d.getIntrinsicHeight();
            // Drawables without an intrinsic size, such as plain colors, report -1 and keep
            // whatever matrix was last built.
            if (dWidth > 0 && dHeight > 0) {
                mMatrix.reset();
                final int vWidth = getMeasuredWidth();
                final int vHeight = getMeasuredHeight();
                // 按照高度比例放大或缩小
                float dScale = 1f * vHeight / dHeight;
                // Scaling about the origin keeps the image pinned to the top-left; e.g. a 200×100
                // image in a 300-high view gets scale 3 and draws 600 wide.
                mMatrix.postScale(dScale, dScale);
            }
        }
        setImageMatrix(mMatrix);
        requestLayout();
    }
}
