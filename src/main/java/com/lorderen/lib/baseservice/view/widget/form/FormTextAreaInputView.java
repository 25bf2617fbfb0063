/*
 * A labelled multi-line text input with a live character counter. setCustomAttrs reads the hint,
 * input type, length cap and line count into fields, and init applies them to the inflated
 * EditText and starts a TextWatcher that rewrites the counter on each change. Once init has run,
 * the setters change the EditText directly and leave those fields as they are.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.databinding.ViewFormTextareaInputBinding;
import com.blankj.utilcode.util.SizeUtils;

/**
 * @FileName FormTextAreaInputView
 * @Description 文本域输入控件
 */
public class FormTextAreaInputView extends FormItemView {

    private ViewFormTextareaInputBinding binding;

    private String hint;

    private int inputType;

    private int maxLength;

    private int maxLines;

    private boolean showClear;

    public FormTextAreaInputView(Context context) {
        this(context, null);
    }

    public FormTextAreaInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextAreaInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        binding = ViewFormTextareaInputBinding.inflate(LayoutInflater.from(getContext()), this, true);

        setLabelWidth(binding.tvLeftLabel);

        setTitleText(binding.tvLeftLabel);

        // An empty or missing hint falls back to a fixed default prompt.
        binding.etInputValue.setHint(TextUtils.isEmpty(hint) ? "请输入..." : hint);

        // Apply the layout's input type only when it names an input class; the flag-only default
        // keeps the field's own type.
        if ((inputType & InputType.TYPE_MASK_CLASS) != 0) {
            binding.etInputValue.setInputType(inputType);
        }

        // maxLength defaults to -1, which means no limit; with 200, a LengthFilter stops input at
        // 200 characters. setFilters replaces any filters the field already had.
        if (maxLength > 0) {
            binding.etInputValue.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        
        // The counter starts as "0/200" with a cap of 200, and as a bare "0" without one.
        binding.inputNumTv.setText(maxLength > 0 ? "0/" + maxLength : "0");

        // Minimum lines equal to maximum lines pin the height; with the default 3 the box is
        // always three lines tall.
        binding.etInputValue.setMinLines(maxLines);
        if (maxLines > 0) {
            binding.etInputValue.setMaxLines(maxLines);
        }

        binding.line.setVisibility(showLine ? View.VISIBLE: View.GONE);

        setPaddingHorizontal(binding.textareaLayout);
        setBorder(binding.inputLayout);
        // 14dp of inner space on the top and right edges only when a border is shown; left and
        // bottom stay at 0.
        int padding = showBorder ? SizeUtils.dp2px(14) : 0;
        binding.inputLayout.setPadding(0, padding, padding, 0);

        binding.etInputValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text, so "ab " shows 3 even though getInputValue returns "ab".
                binding.inputNumTv.setText(maxLength > 0 ? s.length() + "/" + maxLength : String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    public String getInputValue() {
        return binding.etInputValue.getText().toString().trim();
    }

    public void clearInput() {
        binding.etInputValue.setText("");
    }

    public void setContentHint(String hint) {
        binding.etInputValue.setHint(hint);
    }

    public void setContentText(String content) {
        binding.etInputValue.setText(content);
    }

    public void setContentType(int inputType) {
        // Applied as given, with no input-class check like the one in init.
        binding.etInputValue.setInputType(inputType);
    }

    public void setRequired(boolean isRequired) {
        applyTitle(binding.tvLeftLabel, isRequired);
    }

    @Override
    public void setCustomAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormTextAreaInputView);
        hint = typedArray.getString(R.styleable.FormTextAreaInputView_contentHint);
        inputType = typedArray.getInt(R.styleable.FormTextAreaInputView_android_inputType, InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // -1 is the "no cap" value that init tests with maxLength > 0.
        maxLength = typedArray.getInt(R.styleable.FormTextAreaInputView_android_maxLength, -1);
        // Defaults to 3 lines; init uses it as both the minimum and the maximum.
        maxLines = typedArray.getInt(R.styleable.FormTextAreaInputView_android_maxLines, 3);

        showClear = typedArray.getBoolean(R.styleable.FormTextAreaInputView_showClear, true);

        typedArray.recycle();
    }
}
