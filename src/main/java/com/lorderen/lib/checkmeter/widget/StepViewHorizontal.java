/*
 * Draws a horizontal step indicator: a base line with one dot per step, a colored progress line
 * and dots up to the current step, and a title below and an optional time above each dot. Sizes,
 * colors and step counts come from XML attributes in the constructor, and setStep replaces the
 * data at runtime. onMeasure fixes the line's ends and its y position, and onDraw derives the gap
 * between dots from them before painting background, progress and text in that order, so later
 * layers cover earlier ones. setKeyColor lets a step's progress color follow its title text.
 */
package com.lorderen.lib.checkmeter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorderen.lib.checkmeter.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.Map;

public class StepViewHorizontal extends View {

    /**
     * Titles are indexed by step; these three are used until setStep replaces them.
     */
    private String[] titles = new String[]{"提交", "审批", "出账"};
    /**
     * Empty by default, so no times are drawn until setStep supplies them.
     */
    private String[] times = new String[]{};
    // 背景颜色
    private int bgColor;
    // 背景宽度
    private int bgWidth;
    // 背景半径
    private float bgRadius;
    // 进度颜色
    private int proColor;
    // 进度宽度
    private int proWidth;
    // 进度半径
    private float proRadius;
    // 文本距离中线的距离
    private int textPadding;
    private int timePadding;
    private int textSize;
    // 总进度
    private int maxStep;
    // 当前进度
    private int proStep;

    // 进度线所在的 y 坐标
    private float centerY;
    private float startX;
    private float endX;
    private int stepWidth;

    private Paint bgPaint;
    private Paint progressPaint;

    /**
     * Maps a substring of a title to a color string for Color.parseColor; set through setKeyColor.
     */
    private Map<String,String> keyColors;


    public StepViewHorizontal(Context context) {
        this(context, null);
    }

    public StepViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepViewHorizontal);

        // Default values passed to getDimension are used as raw pixels, not dp.
        bgRadius = typedArray.getDimension(R.styleable.StepViewHorizontal_h_bg_radius, 10);
        proRadius = typedArray.getDimension(R.styleable.StepViewHorizontal_h_pro_radius, 8);
        bgWidth = (int) typedArray.getDimension(R.styleable.StepViewHorizontal_h_bg_width, 3);
        bgColor = typedArray.getColor(R.styleable.StepViewHorizontal_h_bg_color, ColorUtils.getColor(R.color._CCCCCC));
        proWidth = (int) typedArray.getDimension(R.styleable.StepViewHorizontal_h_pro_width, 2);
        proColor = typedArray.getColor(R.styleable.StepViewHorizontal_h_pro_color, ColorUtils.getColor(R.color.theme_color));
        textPadding = (int) typedArray.getDimension(R.styleable.StepViewHorizontal_h_text_padding, 30);
        timePadding = (int) typedArray.getDimension(R.styleable.StepViewHorizontal_h_time_padding, 20);
        maxStep = typedArray.getInt(R.styleable.StepViewHorizontal_h_max_step, 3);
        textSize = (int) typedArray.getDimension(R.styleable.StepViewHorizontal_h_textsize, 20);
        proStep = typedArray.getInt(R.styleable.StepViewHorizontal_h_pro_step, 1);

        typedArray.recycle();

        initPaints();
    }

    /**
     * Only the data changes here; the line ends and centerY from the last measure are kept, while
     * stepWidth is recomputed on the next draw from the new maxStep.
     */
    public void setStep(int pro, int maxStep, String[] titles,String[] times) {
        this.proStep = pro;
        this.maxStep = maxStep;
        this.titles = titles;
        this.times = times;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 计算每个阶段的宽度
        stepWidth = (int) ((endX - startX) / (maxStep - 1));
        drawBackground(canvas);
        drawProgress(canvas);
        drawTexts(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 测量宽度
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without an exact width the view falls back to 311dp; subtracting right padding makes
        // endX stop short of it.
        int widthSize = SizeUtils.dp2px(311);
        if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        }

        // 测量高度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = SizeUtils.dp2px(49);
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        }

        // 可绘制区域的起始 x 和结束 x
        startX = getPaddingLeft() + bgRadius;
        // Integer division: a height of 150 puts the line at y 50, leaving room below for titles.
        centerY = heightSize / 3;
        endX = widthSize - bgRadius;

    }

    private void drawBackground(Canvas canvas) {
        // 绘制底线和圆点
        canvas.drawLine(startX, centerY, endX, centerY, bgPaint);
        for (int i = 0; i < maxStep; i++) {
            canvas.drawCircle(startX + stepWidth*i, centerY, bgRadius, bgPaint);
        }
    }

    private void drawProgress(Canvas canvas) {
        // 绘制每个阶段的进度
        float startXIndex = startX;
        for (int i = 0; i < proStep; i++) {
            setPaintColor(i);
            // 绘制进度线段
            int stepLength = (i == 0 || i == maxStep -1) ? stepWidth / 2 : stepWidth;
            canvas.drawLine(startXIndex, centerY, startXIndex + stepLength, centerY, progressPaint);
            // 绘制阶段圆点
            canvas.drawCircle(startX + stepWidth * i, centerY, proRadius, progressPaint);
            startXIndex += stepLength;
        }
    }

    private void drawTexts(Canvas canvas) {
        // 绘制阶段文字
        for (int i = 0; i < maxStep; i++) {
            // Reached steps use the progress paint and also show a time above the line; later
            // steps show only their title in the background color, and null titles are skipped.
            if(i < proStep){
                setPaintColor(i);
                if(titles != null && i < titles.length) {
                    canvas.drawText(titles[i], startX + stepWidth * i, centerY + textPadding, progressPaint);
                }
                if(times != null && i < times.length) {
                    canvas.drawText(times[i], startX + stepWidth * i, centerY - timePadding, progressPaint);
                }
            }else {
                if(titles != null && titles.length > i) {
                    String str = titles[i];
                    if(str != null) {
                        canvas.drawText(titles[i], startX + stepWidth * i, centerY + textPadding, bgPaint);
                    }
                }
            }
        }
    }

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(bgWidth);
        bgPaint.setTextSize(textSize);
        // Center alignment makes each text's x the center of its dot.
        bgPaint.setTextAlign(Paint.Align.CENTER);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(proColor);
        progressPaint.setStrokeWidth(proWidth);
        progressPaint.setTextSize(textSize);
        progressPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The first map entry whose key occurs in the title sets the color; a non-matching entry
     * resets it to proColor, so a title with no match is drawn in proColor.
     */
    private void setPaintColor(int index){
        if(titles != null && keyColors != null){
            String status = titles[index];
            for(Map.Entry<String,String> entry : keyColors.entrySet()){
                if(status.contains(entry.getKey())){
                    progressPaint.setColor(Color.parseColor(entry.getValue()));
                    return;
                }else{
                    progressPaint.setColor(proColor);
                }
            }
        }
    }

    /**
     * No redraw is requested here; the colors apply from the next onDraw.
     */
    public void setKeyColor(Map<String,String> keyValues){
        keyColors = keyValues;
    }
}
