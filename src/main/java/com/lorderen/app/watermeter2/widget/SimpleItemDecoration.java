/*
 * Draws a solid horizontal divider beneath items of a list using a vertical LinearLayoutManager;
 * other layout managers and horizontal lists get neither spacing nor a divider. getItemOffsets
 * reserves dividerHeight pixels below each item and onDraw paints a rectangle into that gap. Both
 * read the height, paint and padding fields that the chained setters change. Instances come from
 * getInstance, which builds a new one on each call.
 */
package com.lorderen.app.watermeter2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.watermeter2.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 列表分割线
 */
public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 分割线高度
     */
    private int dividerHeight = 1;

    /**
     * Colored with divider_line at construction; setDividerColor recolors it.
     */
    private Paint dividerPaint;

    /**
     * -1 marks an unset value; onDraw then copies the list's own padding on its first draw and
     * keeps that value for later draws.
     */
    private int paddingLeft = -1;
    private int paddingRight = -1;

    /**
     * Kept so setDividerColor can resolve a color resource through it.
     */
    private Context context;
    private SimpleItemDecoration(Context context){
        this.context = context;
        dividerPaint = new Paint();
        //设置分割线颜色
        dividerPaint.setColor(ColorUtils.getColor(R.color.divider_line));
    }

    public static SimpleItemDecoration getInstance(Context context){
        return new SimpleItemDecoration(context);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isLinearAndVertical(parent) == false) {
            return;
        }
        // Only the bottom edge is offset, so the gap sits under every item, the last one included.
        outRect.bottom = dividerHeight;
    }
    public boolean isLinearAndVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int orientation = linearLayoutManager.getOrientation();
        return orientation == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (isLinearAndVertical(parent) == false) {
            return;
        }
        //获得子项数量
        int childCount = parent.getChildCount();
        if (paddingLeft == -1) {
            paddingLeft = parent.getPaddingLeft();
        }
        if (paddingRight == -1) {
            paddingRight = parent.getPaddingRight();
        }
        // Stops one short, so the last attached child gets no painted line; the index runs over
        // attached children, not adapter positions.
        for (int i = 0; i <childCount - 1; i++) {
            View view = parent.getChildAt(i);
            float left = paddingLeft;
            float top = view.getBottom();
            float right = parent.getWidth() - paddingRight;
            // The rectangle starts at the child's bottom edge and spans dividerHeight pixels,
            // filling the gap reserved in getItemOffsets.
            float bottom = view.getBottom() + dividerHeight;
            //绘制矩形
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    public SimpleItemDecoration setDividerColor(@ColorRes int color) {
        // Takes a color resource id, not a color value.
        dividerPaint.setColor(context.getResources().getColor(color));
        return this;
    }

    /**
     * The dp setters run their value through SizeUtils.dp2px; setDividerHeightPx stores the value as given.
     */
    public SimpleItemDecoration setDividerHeightDp(int height) {
        this.dividerHeight = SizeUtils.dp2px(height);
        return this;
    }

    public SimpleItemDecoration setDividerHeightPx(int height) {
        this.dividerHeight = height;
        return this;
    }

    /**
     * Takes dp, e.g. 16 on a density-2 screen gives 32 px; any value set here, even 0, replaces
     * the list-padding fallback in onDraw.
     */
    public SimpleItemDecoration setPaddingLeft(int dp) {
        this.paddingLeft = SizeUtils.dp2px(dp);
        return this;
    }

    public SimpleItemDecoration setPaddingRight(int dp) {
        this.paddingRight = SizeUtils.dp2px(dp);
        return this;
    }

}
