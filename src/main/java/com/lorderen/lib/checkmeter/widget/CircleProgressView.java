/*
 * Draws a fixed-size progress ring with a label in its middle. setProgressAndText stores a
 * percentage and a text and asks for a redraw; onDraw then paints a full background ring, a
 * progress arc starting at the top and going clockwise, and the text followed by "户" centred in
 * the view. One Paint is restyled step by step during each draw, so the order of colour, style and
 * stroke settings matters.
 */
package com.lorderen.lib.checkmeter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorderen.lib.checkmeter.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

public  class CircleProgressView extends View {

    private Paint paint;
    /**
     * Treated as a percentage: 0 draws no arc and 100 draws the full ring.
     */
    private float progress = 0f;
    private String centerText;


    /**
     * The ring size does not follow the view size; with the stroke centred on the circle it
     * reaches 34.5 dp from the centre, so the view needs about 69 dp in each direction to show it
     * whole.
     */
    private final float radius = ConvertUtils.dp2px(32.0F);

    private RectF arcRect = new RectF();

    private int textColor = ColorUtils.getColor(R.color._333333);


    /**
     * In dp, converted with ConvertUtils.dp2px when the Paint is created; strokeWidth below is
     * converted the same way on every draw.
     */
    private int textSize = 15;

    private int strokeWidth = 5;

    /**
     * Canvas angles start at 3 o'clock and grow clockwise, so -90 starts the arc at 12 o'clock.
     */
    private int startAngle = -90;
    private float sweepAngle = 360;

    public CircleProgressView(Context context) {
        super(context);
        // Each constructor sets up the same Paint: anti-aliased, 15 dp text and centre alignment
        // so drawText's x is the text's midpoint.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ConvertUtils.dp2px(textSize));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ConvertUtils.dp2px(textSize));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ConvertUtils.dp2px(textSize));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressAndText(float progress, String text) {
        this.progress = progress;
        this.centerText = text;
        invalidate(); // 刷新视图以更新进度
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取视图的中心点坐标
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;

        // Stroke style, round caps and width are set before either arc is drawn; the text needs
        // FILL, which is switched on afterwards.
        paint.setColor(ColorUtils.getColor(R.color.page_bg));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND); // 设置为圆形端点
        paint.setStrokeWidth(ConvertUtils.dp2px(strokeWidth));




        //绘制背景圆
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // A 0 to 360 degree arc without the centre is a closed ring behind the progress.
        canvas.drawArc(arcRect, 0, 360, false, paint);

        //绘制进度
        paint.setColor(ColorUtils.getColor(R.color.theme_color));
        // Converts percent to degrees: 25 gives 25 × 3.6 = 90 degrees, a quarter ring ending at 3
        // o'clock.
        float sweepAngleValue = progress * (sweepAngle/100);
        canvas.drawArc(arcRect, startAngle, sweepAngleValue, false, paint);

        paint.setColor(textColor);
        paint.setStyle(Paint.Style.FILL);

        // ascent is negative and descent positive, so with ascent -14 and descent 4 the baseline
        // moves down by 5 px, which puts the middle of the glyphs on centerY.
        canvas.drawText(centerText+"户", centerX, centerY - (paint.ascent()+paint.descent()) / 2, paint);
    }

    public float getProgress(){
        return progress;
    }

}
