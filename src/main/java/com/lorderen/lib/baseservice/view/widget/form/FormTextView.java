/*
 * A read-only label/value row built straight on LinearLayout rather than on FormItemView. The
 * three-argument constructor reads every attribute into fields and then inflates and configures
 * the child views from them, so loadAttributes must come first. An empty value shows a placeholder
 * string resource, and a required title is formatted through a string resource and parsed as HTML.
 * The setters update the child views; some also keep the cached fields that the getters return.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.SizeUtils;

public class FormTextView extends LinearLayout {
    private ImageView arrowView;
    private TextView contentView;
    private TextView titleView;
    private LinearLayout formTextLayout;

    private Context context;

    private boolean isClipChild;
    private boolean showLine;
    private boolean showRightArrow;
    private boolean isRequired;

    private View lineView;

    private String contentText;
    private int contentColor;
    private int contentGravity;
    private int contentTextSize;
    private int paddingHorizontal;
    private float titleMarginRight;
    private int titleEms;
    private int titleColor;
    private String titleText;
    private int titleTextSize;
    private float labelWidth;
    private String extraText;
    private int viewHeight;

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTextView);
        this.showLine = typedArray.getBoolean(R.styleable.FormTextView_showLine, false);
        this.showRightArrow =typedArray.getBoolean(R.styleable.FormTextView_showRightArrow, false);
        this.isRequired = typedArray.getBoolean(R.styleable.FormTextView_isRequired, false);

        this.titleText = typedArray.getString(R.styleable.FormTextView_titleText);

        this.contentText = typedArray.getString(R.styleable.FormTextView_contentText);

        this.labelWidth = typedArray.getDimension(R.styleable.FormTextView_labelWidth, 0);
        this.titleEms = typedArray.getInt(R.styleable.FormTextView_titleEms, -1);
        // Content text is right-aligned unless the layout gives android:gravity.
        this.contentGravity = typedArray.getInt(R.styleable.FormTextView_android_gravity, Gravity.RIGHT);


        // A color attribute read as an int yields its ARGB value; the defaults are two color
        // resources.
        this.titleColor = typedArray.getInt(R.styleable.FormTextView_titleColor, getResources().getColor(R.color._999999));
        this.contentColor = typedArray.getInt(R.styleable.FormTextView_contentColor, getResources().getColor(R.color._333333));
        this.paddingHorizontal = (int)typedArray.getDimension(R.styleable.FormTextView_android_paddingHorizontal, SizeUtils.dp2px(14));
        // Both sizes are plain integers that inflateViews applies as sp, so the default 15 means
        // 15sp.
        this.titleTextSize = typedArray.getInt(R.styleable.FormTextView_titleTextSize, 15);
        this.contentTextSize = typedArray.getInt(R.styleable.FormTextView_contentTextSize, 15);
        this.titleMarginRight = typedArray.getDimension(R.styleable.FormTextView_titleMarginRight, SizeUtils.dp2px(14));

        // Defaults to true, which turns clipping off in inflateViews and applies the negative
        // content margin.
        this.isClipChild = typedArray.getBoolean(R.styleable.FormTextView_isClipChild, true);

        // -1 means keep the layout's own height; inflateViews overrides it only when positive.
        this.viewHeight = (int)typedArray.getDimension(R.styleable.FormTextView_vHeight, -1);
        typedArray.recycle();

    }

    private void inflateViews() {
        View v;
        v = View.inflate(context, R.layout.view_form_text, this);
        formTextLayout = v.findViewById(R.id.form_text_layout);
        titleView = v.findViewById(R.id.tv_form_item_title);
        contentView = v.findViewById(R.id.tv_form_item_content);
        arrowView = v.findViewById(R.id.iv_right_arrow);
        lineView = v.findViewById(R.id.line);

        // 有无custom line
        lineView.setVisibility(showLine ? View.VISIBLE : View.GONE);
        // 有无右侧箭头
        arrowView.setVisibility(showRightArrow ? View.VISIBLE : View.GONE);

        // title的文字，为""或是null
        titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);


        // titleEms wins over labelWidth; a fixed width is used only when ems is left at -1 and
        // labelWidth is positive.
        if (titleEms != -1) {
            titleView.setEms(titleEms);
        } else if (labelWidth > 0) {
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            layoutParams.width = (int)labelWidth;
        }


        // This branch sets the final title and replaces the text set above; a required title is
        // placed into the R.string.is_required format and parsed as HTML.
        if(isRequired){
            titleView.setText(Html.fromHtml(String.format(getResources().getString(R.string.is_required), titleText)));
        }else{
            titleView.setText(titleText);
        }

        // content的文字，为""或是null
        contentView.setText(TextUtils.isEmpty(contentText) ? getResources().getString(R.string.nothing) : contentText);
        contentView.setGravity(contentGravity);

        contentView.setTextColor(contentColor);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);

        if (viewHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)formTextLayout.getLayoutParams();
            layoutParams.height = viewHeight;
        }

        // Vertical padding is fixed at SizeUtils.dp2px(2); only horizontal padding is configurable.
        formTextLayout.setPadding(paddingHorizontal, SizeUtils.dp2px(2), paddingHorizontal, SizeUtils.dp2px(2));

        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams)titleView.getLayoutParams();
        titleParam.rightMargin = (int)titleMarginRight;

        // The flag is inverted: isClipChild true turns off clipping of children and padding, which
        // lets the content with its -14dp margin draw into the padding area.
        formTextLayout.setClipChildren(!isClipChild);
        formTextLayout.setClipToPadding(!isClipChild);


        LinearLayout.LayoutParams contentParam = (LinearLayout.LayoutParams)contentView.getLayoutParams();

        // Pulls the content SizeUtils.dp2px(14) to the right, past the end padding, only while clipping is
        // off.
        contentParam.rightMargin = isClipChild ? SizeUtils.dp2px(-14) : 0;

    }

    public FormTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * Always returns true, whatever the row's state.
     */
    public boolean isAvailable() {
        return true;
    }

    public FormTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public FormTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        loadAttributes(context, attrs);

        inflateViews();
    }

    /**
     * Returns the stored text, which may be null, not the placeholder shown in its place.
     */
    public String getContentText(){
        return contentText;
    }

    /**
     * Returns the raw title without the required decoration.
     */
    public String getTitleText(){
        return titleText;
    }

    /**
     * Changes only the view; the cached contentColor field stays as loaded.
     */
    public void setContentColor(int contentColor){
        contentView.setTextColor(contentColor);
    }

    public void setContentGravity(int gravity){
        contentGravity = gravity;
        contentView.setGravity(gravity);
    }

    /**
     * The field is kept even while contentView is null, so getContentText stays current.
     */
    public void setContentText(String contentText){
        this.contentText = contentText;
        if(contentView != null){
            contentView.setText(TextUtils.isEmpty(contentText) ? getResources().getString(R.string.nothing) : contentText);
        }
    }

    private OnClickListener rightClickListener;
    /**
     * The listener goes on the content text, not on the arrow image.
     */
    public void setRightClickListener(OnClickListener rightClickListener){
        this.rightClickListener = rightClickListener;
        contentView.setOnClickListener(rightClickListener);
    }

    public void setShowLine(boolean showLine){
        this.showLine = showLine;
        if(lineView != null){
            lineView.setVisibility(showLine ? View.VISIBLE : View.GONE);
        }
    }
    public void setShowRightArrow(boolean showRightArrow){
        // Changes only the view; the cached showRightArrow field is not updated.
        arrowView.setVisibility(showRightArrow ? View.VISIBLE : View.GONE);
    }

    public void setTitleEms(int titleEms){
        this.titleEms = titleEms;
        titleView.setEms(titleEms);
    }
    /**
     * Sets plain text, so a title first shown with the required decoration loses it here; null or
     * empty shows "".
     */
    public void setTitleText(String titleText){
        this.titleText = titleText;
        if(titleView != null){
            titleView.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
        }
    }
}
