/*
 * Shows one form row with a title, a content text and an optional divider line. Values come first
 * from the FormPartTextView XML attributes, are applied when the layout is inflated, and can later
 * be replaced through the setters, which store the value and update the view. An empty title is
 * shown as blank, while empty content falls back to the R.string.nothing text.
 */
package com.lorderen.lib.checkmeter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorderen.lib.checkmeter.R;

/**
 * 表单的一部分
 */
public class FormPartTextView extends LinearLayout {

    private TextView titleView, contentView;
    private View dividerLine;
    private boolean showDividerLine;
    private boolean isRequire;
    private String titleValue;
    private String contentValue;
    private String subtitle;
    private OnClickListener rightClickListener;
    private Context context;

    /**
     * The one- and two-argument constructors chain to the three-argument one, so every instance
     * reads its attributes and inflates its layout there.
     */
    public FormPartTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    public FormPartTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * readAttributes must come before initView because initView applies the values it reads.
     */
    public FormPartTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
        initView();
    }

    /**
     * Unset booleans default to false and unset strings come back null, which the
     * TextUtils.isEmpty checks in initView turn into a blank title or the placeholder; the
     * TypedArray is recycled once read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FormPartTextView);
        showDividerLine = ta.getBoolean(R.styleable.FormPartTextView_showDividerLine, false);
        isRequire = ta.getBoolean(R.styleable.FormPartTextView_isRequire, false);
        titleValue = ta.getString(R.styleable.FormPartTextView_titleValue);
        contentValue = ta.getString(R.styleable.FormPartTextView_contentValue);
        ta.recycle();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.view_form_part_text, this);
        titleView = view.findViewById(R.id.tv_form_item_title);
        contentView = view.findViewById(R.id.tv_form_item_content);
        dividerLine= view.findViewById(R.id.line);
        // The layout is inflated with this view as its parent, so the three child views are looked
        // up from it.
        dividerLine.setVisibility(showDividerLine?VISIBLE:GONE);
        titleView.setText(TextUtils.isEmpty(titleValue) ? "" : titleValue);
        // Content with null or empty text shows the R.string.nothing text instead, in initView and
        // in setContentText alike.
        contentView.setText(TextUtils.isEmpty(contentValue) ? getResources().getString(R.string.nothing) : contentValue);
    }

    public void setContentColor(int textColor){
        contentView.setTextColor(textColor);
    }

    /**
     * The value is stored even if the content view is missing; the displayed text follows the same
     * empty-text rule as initView.
     */
    public void setContentText(String value){
        contentValue = value;
        if(contentView!=null){
            contentView.setText(TextUtils.isEmpty(value) ? getResources().getString(R.string.nothing) : value);
        }
    }

    /**
     * The listener is attached to the content text only, not to the whole row.
     */
    public void setRightClickListener(OnClickListener clickListener){
        this.rightClickListener = clickListener;
        contentView.setOnClickListener(clickListener);
    }

    /**
     * GONE removes the line from the layout, so the row loses its space as well as its drawing.
     */
    public void setShowLine(boolean showLine){
        this.showDividerLine = showLine;
        if(dividerLine!=null){
            dividerLine.setVisibility(showLine?VISIBLE:GONE);
        }
    }

    public void setTitleText(String value){
        titleValue = value;
        if(titleView!=null){
            titleView.setText(TextUtils.isEmpty(value) ? "" : value);
        }
    }
}
