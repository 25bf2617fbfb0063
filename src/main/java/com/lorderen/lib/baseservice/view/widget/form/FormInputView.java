/*
 * Form row with a label, a text field and a clear icon. The base constructor first calls
 * setCustomAttrs, which stores the hint, input type, length limit, clear and enable flags and
 * gravity. It then calls init, which inflates the layout and applies those values to the field. A
 * TextWatcher keeps the clear icon in step with the text and forwards every change to an optional
 * OnTextChangedListener. The later setters change the field directly.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.databinding.ViewFormInputBinding;

/**
 * @类作用描述 表单，输入框
 */
public class FormInputView extends FormItemView {

    private ViewFormInputBinding binding;
    private String hint;
    private int inputType;
    private int maxLength;
    private boolean showClear;
    private boolean enableInput;
    private int gravity;
    private OnTextChangedListener textChangedListener;

    /**
     * All constructors chain to the three-argument one, so the base class always loads attributes
     * and runs init.
     */
    public FormInputView(Context context) {
        this(context, null);
    }

    public FormInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        binding = ViewFormInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setLabelWidth(binding.tvLeftLabel);
        setTitleText(binding.tvLeftLabel);
        binding.etInputValue.setInputType(inputType);
        binding.etInputValue.setHint(hint);
        binding.etInputValue.setEnabled(enableInput);
        binding.etInputValue.setGravity(gravity);
        // The default of -1 from setCustomAttrs means no length filter; a value such as 11 caps
        // input at 11 characters.
        if (maxLength > 0) {
            binding.etInputValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        binding.line.setVisibility(showLine ? View.VISIBLE : View.GONE);
        binding.etInputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only when the field is currently enabled, showClear is on,
                // and the field is not empty.
                int length = binding.etInputValue.getText().toString().length();
                binding.ivClearInput.setVisibility(binding.etInputValue.isEnabled() && showClear && length > 0 ? View.VISIBLE : View.GONE);
                // Receives the full current text, not just the changed span, on every edit,
                // including setText and clearInput.
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(binding.etInputValue.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivClearInput.setOnClickListener(this::onClearClick);
    }

    private void onClearClick(View view) {
        clearInput();
    }

    /**
     * Trims surrounding whitespace, e.g. "  ab " becomes "ab"; the change listener, by contrast,
     * gets the untrimmed text.
     */
    public String getInputValue() {
        return binding.etInputValue.getText().toString().trim();
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        binding.etInputValue.setText("");
    }

    /**
     * contentText must not be null when setSelect is true, since its length is used to place the
     * cursor at the end.
     */
    public void setContentTextAndSelect(String contentText, boolean setSelect) {
        binding.etInputValue.setText(contentText);
        if (setSelect) {
            binding.etInputValue.setSelection(contentText.length());
        }
    }

    public void setContentHint(String hint) {
        binding.etInputValue.setHint(hint);
    }

    public void setContentText(String contentText) {
        binding.etInputValue.setText(contentText);
    }

    public void setContentType(int type) {
        binding.etInputValue.setInputType(type);
    }

    @Override
    public void setCustomAttrs(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormInputView);
        hint = typedArray.getString(R.styleable.FormInputView_contentHint);
        // The field falls back to plain text input, no length limit, clear icon on, input enabled
        // and left gravity when the attributes are absent.
        inputType = typedArray.getInt(R.styleable.FormInputView_android_inputType, InputType.TYPE_CLASS_TEXT);
        maxLength = typedArray.getInt(R.styleable.FormInputView_contentMaxLength, -1);
        showClear = typedArray.getBoolean(R.styleable.FormInputView_showClear, true);
        enableInput = typedArray.getBoolean(R.styleable.FormInputView_enableInput, true);
        gravity = typedArray.getInt(R.styleable.FormInputView_android_gravity, Gravity.LEFT);
        typedArray.recycle();
    }

    /**
     * Toggles the field; the clear-icon rule follows the field's current enabled state.
     */
    public void setEnableInput(boolean enable) {
        // Changes only the enabled state; the clear icon's visibility is recomputed at the next
        // text change.
        binding.etInputValue.setEnabled(enable);
    }

    public void setTitleText(String text) {
        applyText(binding.tvLeftLabel, text);
    }

    public void setOnTextChangedListener(OnTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface OnTextChangedListener {
        /**
         * textChanged
         *
         * @param contentText 输入的内容
         */
        void onTextChanged(String contentText);
    }
}
