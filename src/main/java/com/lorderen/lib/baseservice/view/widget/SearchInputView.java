/*
 * Provides a search box: an EditText with a clear icon that reports edits and search requests
 * through SearchInputListener. The constructor reads the inputHint XML attribute before inflating,
 * and initViews wires the text watcher, the IME action and the click handlers. onTextChanged
 * receives every edit, while onSearch is sent only for the IME search action and for taps on the
 * clear icon.
 */
package com.lorderen.lib.baseservice.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.databinding.ViewSearchInputBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.noober.background.view.BLLinearLayout;

/**
 * 描述：公共搜索框View
 */
public class SearchInputView extends BLLinearLayout {

    private ViewSearchInputBinding binding;
    private String inputHint;
    private SearchInputListener listener;
    /**
     * This public field points to the same EditText as binding.etSearch, so callers can reach it
     * directly.
     */
    public EditText inputEditText;

    public SearchInputView(Context context) {
        this(context, null);
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled right after inputHint is read. A missing attribute gives a
        // null hint.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchInputView);
        inputHint = ta.getString(R.styleable.SearchInputView_inputHint);
        ta.recycle();

        initViews();

    }

    private void initViews() {
        binding = ViewSearchInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.llSearch.setOnClickListener(this::onSearchClick);
        binding.ivClose.setOnClickListener(this::onClearClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Icon visibility uses the untrimmed text, but the listener gets trimmed text. For
                // "  " the clear icon shows while onTextChanged receives "".
                binding.ivClose.setVisibility(s.toString().length() > 0 ? VISIBLE : GONE);
                if (listener != null) {
                    listener.onTextChanged(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearch.setOnEditorActionListener(this::onEditorAction);

        inputEditText = binding.etSearch;
        inputEditText.setHint(inputHint);
    }

    private void onSearchClick(View v) {
        handleClick(v);
    }

    private void onClearClick(View view) {
        handleClick(view);
    }

    /**
     * Returns false for every action, so the IME's own handling still runs. Only IME_ACTION_SEARCH
     * triggers onSearch and hides the keyboard.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (listener != null) {
                listener.onSearch(getInputText());
            }
            // The keyboard is hidden through the top activity rather than through this view's
            // context.
            KeyboardUtils.hideSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
        }
        return false;
    }

    /**
     * 清空输入框内容
     */
    public void clearInput() {
        // Setting empty text also fires onTextChanged, so the listener's onTextChanged receives "" and the clear
        // icon hides. onSearch is not called here.
        inputEditText.setText("");
        inputEditText.clearFocus();
    }

    /**
     * 输入框内容
     */
    public String getInputText() {
        // The text is trimmed, so whitespace-only input reads as "".
        return inputEditText.getText().toString().trim();
    }

    /**
     * Both click listeners route here and are told apart by view id.
     */
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_search) {

        } else if (id == R.id.iv_close) {
            // Clearing the text first fires onTextChanged with "", and then onSearch runs and also
            // receives "".
            inputEditText.setText("");
            if (null != listener) {
                listener.onSearch(getInputText());
            }
        }
    }

    public void setInputHint(String hint) {
        inputEditText.setHint(hint);
    }

    /**
     * The listener can be replaced or set to null at any time, because each callback checks it for
     * null before use.
     */
    public void setSearchInputListener(SearchInputListener listener) {
        this.listener = listener;
    }

    /**
     * onTextChanged fires on every edit with trimmed text. onSearch fires on the IME search
     * action or when the clear icon is tapped.
     */
    public interface SearchInputListener {
        void onSearch(String input);

        void onTextChanged(String input);
    }
}
