/*
 * A form row with a label and a tap-to-pick text field that only reports user actions: taps on the
 * field go to an OnSelectActionListener's onSelectClick, and the view itself opens no chooser.
 * setCustomAttrs must run before init, because init reads the viewHeight and showClear values it
 * stores. A TextWatcher in init keeps the clear icon in step with the text and the field's enabled
 * state, and passes every change on to the listener. The listener is optional; each callback is
 * skipped while it is null.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.databinding.ViewFormSelectBinding;
import com.blankj.utilcode.util.SizeUtils;

/**
 * @Description 可以清除的下拉选择控件
 */
public class FormSelectView extends FormItemView implements View.OnClickListener {

    /**
     * Receives select taps, clears and text changes; set through setOnClickSelectListener.
     */
    private OnSelectActionListener clickListener;

    /** 是否显示清除按钮 */
    private boolean showClear;

    /** 下拉高度 */
    private int viewHeight;
    /** 是否可以点击选择 */
    private boolean canSelect;


    private ViewFormSelectBinding binding;

    public FormSelectView(Context context) {
        this(context, null);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        binding = ViewFormSelectBinding.inflate(LayoutInflater.from(getContext()), this, true);

        setLabelWidth(binding.tvLeftLabel);

        setTitleText(binding.tvLeftLabel);


        // showLine and showBorder come from the FormItemView base.
        binding.line.setVisibility(showLine ? View.VISIBLE: View.GONE);

        // viewHeight comes from setCustomAttrs and defaults to SizeUtils.dp2px(44) when vHeight is not set.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.inputLayout.getLayoutParams();
        layoutParams.height = viewHeight;
        binding.inputLayout.setLayoutParams(layoutParams);

        setPaddingHorizontal(binding.selectLayout);
        setBorder(binding.inputLayout);

        // A 5dp inset on both sides only when a border is drawn, so the text does not touch the
        // border.
        int padding = showBorder ? SizeUtils.dp2px(5) : 0;
        binding.inputLayout.setPadding(padding, 0, padding, 0);

        binding.etSelectValue.setOnClickListener(this);
        binding.ivClearSelect.setOnClickListener(this);

        binding.etSelectValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the untrimmed length, so text of only spaces still shows the clear icon,
                // although getSelectValue would return "" for it.
                int length = binding.etSelectValue.getText().toString().length();
                // All three conditions must hold; for example, after setCanSelect(false) the field
                // is disabled, so later text changes keep the icon hidden.
                binding.ivClearSelect.setVisibility( showClear && length > 0 && binding.etSelectValue.isEnabled() ? View.VISIBLE : View.GONE);

                if (clickListener != null) {
                    clickListener.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public String getSelectValue() {
        // Trimmed, so a field showing "  abc " yields "abc".
        return binding.etSelectValue.getText().toString().trim();
    }

    /**
     * setText("") fires the TextWatcher first, which hides the icon and calls onTextChanged; only
     * then is the field re-enabled and onClearSelect called.
     */
    public void clearSelect() {

        binding.etSelectValue.setText("");
        binding.etSelectValue.setEnabled(true);

        if (clickListener != null) {
            clickListener.onClearSelect();
        }
    }

    @Override
    public void onClick(View v) {
        // Both child views were registered with this listener in init, so the view id tells them
        // apart.
        if (v.getId() == R.id.etSelectValue) {
            dispatchSelectClick();
        } else if (v.getId() == R.id.ivClearSelect) {
            clearSelect();

        }
    }

    private void dispatchSelectClick() {
        if (clickListener != null) {
            clickListener.onSelectClick();
        }
    }

    /**
     * Disables the text field through the overridden setEnabled, hides the arrow and forces the
     * clear icon off.
     */
    public void setCanSelect(boolean canSelect) {

        this.canSelect = canSelect;
        this.setEnabled(canSelect);

        binding.ivRightArrow.setVisibility(canSelect ? VISIBLE : GONE);

        if (!canSelect) {
            binding.ivClearSelect.setVisibility(GONE);
        }
    }

    @Override
    public void setCustomAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormSelectView);
        showClear = typedArray.getBoolean(R.styleable.FormSelectView_showClear, true);
        viewHeight = (int)typedArray.getDimension(R.styleable.FormSelectView_vHeight, SizeUtils.dp2px(44));
        typedArray.recycle();
    }

    /**
     * Only the text field's state changes; super is not called, so this view's own enabled flag
     * stays as it was. binding must exist, so this needs init to have run.
     */
    @Override
    public void setEnabled(boolean enabled) {
        binding.etSelectValue.setEnabled(enabled);
    }

    public void setOnClickSelectListener(OnSelectActionListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectValue(String content) {
        binding.etSelectValue.setText(content);
    }

    /**
     * Only onSelectClick is required; the other two callbacks default to doing nothing.
     */
    public interface OnSelectActionListener {
        default void onClearSelect() {}
        void onSelectClick();
        default void onTextChanged() {}
    }
}
