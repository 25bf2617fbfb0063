/*
 * Base class for form rows: it reads the shared attributes (title, required flags, label width,
 * padding, divider and border), then lets the subclass read its own in setCustomAttrs before
 * calling init. Subclasses build their views in init and style them with the helpers here. The
 * helpers apply label width, padding and border, and set a title whose look depends on the
 * required flags. Because both hooks run inside this constructor, subclass fields are set in
 * setCustomAttrs; an initializer on such a field would run afterwards and overwrite the loaded
 * value.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.noober.background.drawable.DrawableCreator;

public abstract class FormItemView extends LinearLayout {

    private String titleText;
    private boolean required;
    /**
     * When true, a title that is not required is still formatted, using the form_item_unrequired
     * text.
     */
    private boolean requiredGravity;
    /**
     * Label width in pixels; 0 keeps the label's layout width.
     */
    private float labelWidth;
    public boolean showLine;
    public boolean showBorder;
    private int paddingHorizontal;

    public FormItemView(Context context) {
        this(context, null);
    }

    public FormItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be loaded before init, because init reads them.
        loadAttributes(context, attrs);
        init();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormItemView);
        titleText = typedArray.getString(R.styleable.FormItemView_titleText);
        //默认显示底部的横线
        showLine = typedArray.getBoolean(R.styleable.FormItemView_showLine, true);
        required = typedArray.getBoolean(R.styleable.FormItemView_isRequired, false);
        requiredGravity = typedArray.getBoolean(R.styleable.FormItemView_isRequiredGravity, false);
        labelWidth = typedArray.getDimension(R.styleable.FormItemView_labelWidth, 0);
        // Defaults to 14dp converted to pixels.
        paddingHorizontal = (int) typedArray.getDimension(R.styleable.FormItemView_android_paddingHorizontal, SizeUtils.dp2px(14));
        showBorder = typedArray.getBoolean(R.styleable.FormItemView_showBorder, false);
        typedArray.recycle();

        setCustomAttrs(attrs);
    }

    public abstract void init();

    public abstract void setCustomAttrs(AttributeSet attrs);


    public void applyText(TextView textView, String text) {
        applyText(textView, text, required);
    }

    /**
     * 富文本：按是否必填格式化标题
     */
    public void applyText(TextView tv, String str, boolean isRequired) {
        // Returns without touching the view for a null view or an empty string, so any previous
        // text stays.
        if (tv == null) {
            return;
        }

        if (TextUtils.isEmpty(str)) {
            return;
        }
        Spanned text = new SpannedString(str);
        // Required takes precedence over requiredGravity; each wraps the text in its format string
        // and parses the result as HTML, and otherwise the text is set plain.
        if (isRequired) {
            text = Html.fromHtml(String.format(StringUtils.getString(R.string.form_item_required), str));
        } else if (requiredGravity) {
            text = Html.fromHtml(String.format(StringUtils.getString(R.string.form_item_unrequired), str));
        }
        tv.setText(text);
    }

    /**
     * Works like setTitleText, but the caller chooses the required flag instead of taking the
     * attribute.
     */
    public void applyTitle(TextView tv, boolean required) {
        applyText(tv, titleText, required);
    }

    public String getTitleText() {
        return titleText;
    }

    public void setPaddingHorizontal(View view) {
        if (view == null) return;
        view.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
    }

    public void setBorder(View view) {
        if (view == null) return;
        // Builds a background with 4dp rounded corners and a transparent fill; the stroke width is
        // 1 only when showBorder is true, else 0.
        Drawable drawableBg = new DrawableCreator.Builder()
            .setCornersRadius(SizeUtils.dp2px(4)) // 设置圆角弧度
            .setSolidColor(0) // 设置背景填充色
            .setStrokeColor(ColorUtils.getColor(R.color._999999_50)) // 设置边框颜色
            .setStrokeWidth(showBorder ? 1 : 0) // 设置边框宽度
            .build();
        view.setBackground(drawableBg);
    }

    public void setLabelWidth(TextView label) {
        if (label == null) return;
        if (labelWidth != 0) {
            label.getLayoutParams().width = (int) labelWidth;
        }
    }

    /**
     * 设置表单item的标题
     */
    public void setTitleText(TextView label) {
        applyText(label, titleText, required);
    }
}
