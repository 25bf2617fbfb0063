// Stand-in for WheelView (com.contrarywind, not served on Maven Central): a vertical wheel that draws its adapter's items around the current one, is dragged or flung to another, and reports the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

import ui.wheel.WheelFlingListener;

public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** DividerType under its minified name; handed on to DividerType. */
    public enum c_2 {
        FILL, WRAP, CIRCLE
    }

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private z2.b onItemSelectedListener;
    private int currentItem;
    private int itemsVisibleCount = 9;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private boolean isOptions;
    private String label;
    private int textXOffset;
    private DividerType dividerType = DividerType.FILL;
    /** Pixels dragged since the current item was centred; positive moves to earlier items. */
    private float scrollOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setTextSize(18);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        if (currentItem >= getCount()) {
            currentItem = Math.max(0, getCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(z2.b listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, Math.max(0, getCount() - 1)));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps the current item in the middle.
        this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextSize(float sp) {
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        outPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public void setDividerType(c_2 type) {
        setDividerType(DividerType.valueOf(type.name()));
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    /** isCenterLabel: show the label only beside the centred item (true) or beside every item. */
    public void i(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** Flings the wheel by a vertical velocity (pixels per second) and settles on an item. */
    public void scrollBy(float velocityY) {
        scrollOffset += velocityY * 0.1f;
        settle();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, centerPaint.getTextSize()) * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : String.valueOf(item);
        if (label != null && (!centerLabel || index == currentItem)) {
            text += label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        if (count > 0) {
            int shift = (int) (scrollOffset / itemHeight);
            float rest = scrollOffset - shift * itemHeight;
            int half = itemsVisibleCount / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem - shift + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + i * itemHeight + rest;
                boolean centre = Math.abs(y - centerY) < itemHeight / 2;
                Paint paint = centre ? centerPaint : outPaint;
                int alpha = paint.getAlpha();
                if (alphaGradient && !centre) {
                    float distance = Math.min(1f, Math.abs(y - centerY) / (half * itemHeight));
                    paint.setAlpha((int) (alpha * (1 - distance)));
                }
                // A row wider than the wheel is drawn smaller so that it fits.
                String text = itemText(index);
                float size = paint.getTextSize();
                float room = getWidth() - 2 * Math.abs(textXOffset);
                float width = paint.measureText(text);
                if (width > room) {
                    paint.setTextSize(size * room / width);
                }
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
                paint.setTextSize(size);
                paint.setAlpha(alpha);
            }
        }
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        float left = 0;
        float right = getWidth();
        if (dividerType != DividerType.FILL && count > 0) {
            float textWidth = centerPaint.measureText(itemText(currentItem));
            left = Math.max(0, x - textWidth / 2 - itemHeight / 4);
            right = Math.min(getWidth(), x + textWidth / 2 + itemHeight / 4);
        }
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(x, centerY, Math.max(right - left, itemHeight) / 2, dividerPaint);
        } else {
            canvas.drawLine(left, top, right, top, dividerPaint);
            canvas.drawLine(left, bottom, right, bottom, dividerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getRawY() - lastY;
                lastY = event.getRawY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    /** Moves to the item nearest the dragged offset and reports it when it changed. */
    private void settle() {
        int count = getCount();
        int steps = Math.round(scrollOffset / itemHeight());
        scrollOffset = 0;
        if (count == 0) {
            invalidate();
            return;
        }
        int target = currentItem - steps;
        if (cyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        boolean changed = target != currentItem;
        currentItem = target;
        invalidate();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.a(target);
        }
    }
}
