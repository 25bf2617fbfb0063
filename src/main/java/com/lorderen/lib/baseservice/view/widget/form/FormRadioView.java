/*
 * Form row whose options are radio buttons built at runtime from a map. Each key becomes a button
 * label, and its value is what the row reports. setRadioItems rebuilds the group, and
 * getCheckValue maps the checked button's text back to its value. The group's change listener
 * forwards that value to an optional OnCheckedChangeListener. Gravity, read from the attributes
 * before init, decides which side the button mark sits on.
 */
package com.lorderen.lib.baseservice.view.widget.form;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.databinding.ViewFormRadioBinding;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.Map;

public class FormRadioView extends FormItemView {

    private ViewFormRadioBinding binding;
    private int gravity;
    /**
     * Label-to-value map from setRadioItems; null or empty means no options, and getCheckValue
     * then returns an empty string.
     */
    private Map<String, String> radioItems;

    public FormRadioView(Context context) {
        this(context, null);
    }

    public FormRadioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        binding = ViewFormRadioBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setLabelWidth(binding.tvLeftLabel);
        setTitleText(binding.tvLeftLabel);
        binding.line.setVisibility(showLine ? View.VISIBLE : View.GONE);
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
    }

    @Override
    public void setCustomAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormRadioView);
        gravity = typedArray.getInt(R.styleable.FormRadioView_android_gravity, Gravity.LEFT);
        typedArray.recycle();
    }

    private OnCheckedChangeListener checkedChangeListener;

    /**
     * Fires on every change of the checked id, including a clear, in which case the value passed
     * is empty.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(getCheckValue());
        }
    }

    /**
     * Checks the group's id directly, so it is true even when getCheckValue would find no matching
     * key.
     */
    public boolean hasCheckedItem() {
        return binding.radioGroup.getCheckedRadioButtonId() != -1;
    }

    /**
     * Returns an empty string when there are no items, nothing is checked, or the checked label
     * matches no key. Otherwise it scans the entries and returns the value whose key equals the
     * button text, e.g. a button labelled Yes in {Yes=1, No=0} gives 1.
     */
    public String getCheckValue() {
        if (radioItems == null || radioItems.isEmpty()) {
            return "";
        }
        if (binding.radioGroup.getCheckedRadioButtonId() == -1) {
            return "";
        }
        for (Map.Entry<String, String> entry : radioItems.entrySet()) {
            if (TextUtils.equals(
                ((RadioButton) findViewById(binding.radioGroup.getCheckedRadioButtonId())).getText()
                    .toString(),
                entry.getKey())) {
                return entry.getValue();
            }
        }
        return "";
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }


    public void setRadioItems(Map<String, String> radioItems) {
        // The check is cleared before the old buttons are removed; an attached listener hears that
        // change with an empty value.
        binding.radioGroup.clearCheck();
        binding.radioGroup.removeAllViews();
        this.radioItems = radioItems;
        if (radioItems == null || radioItems.isEmpty()) {
            return;
        }
        int i = 0;
        // Buttons follow the map's iteration order, so a LinkedHashMap keeps the caller's order.
        for (Map.Entry<String, String> entry : radioItems.entrySet()) {
            RadioButton childView = new RadioButton(getContext());
            // Ids come from resources named by 1-based position; i is incremented before use, so
            // the first button gets radio_button_1.
            childView.setId(ResourceUtils.getIdByName("radio_button_" + ++i));
            childView.setPadding(SizeUtils.dp2px(16), 0, 0, 0);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.common_form_item_height_44));
            childView.setLayoutParams(params);
            childView.setText(entry.getKey());
            // Checked buttons use the theme color and all others the _333333 color; the empty
            // state set is the fallback and must stay last.
            int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
            };

            ColorStateList colorStateList = new ColorStateList(states, new int[]{
                ColorUtils.getColor(R.color.theme_color), ColorUtils.getColor(R.color._333333)
            });
            childView.setTextColor(colorStateList);
            childView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            childView.setButtonTintList(ColorStateList.valueOf(ColorUtils.getColor(R.color.theme_color)));
            // Gravity RIGHT lays the button out right to left, so the mark sits on the right while
            // the text reads left to right; any other gravity does the reverse.
            childView.setLayoutDirection(gravity == Gravity.RIGHT ? RadioButton.LAYOUT_DIRECTION_RTL : RadioButton.LAYOUT_DIRECTION_LTR);
            childView.setTextDirection(gravity == Gravity.RIGHT ? RadioButton.TEXT_DIRECTION_LTR : RadioButton.TEXT_DIRECTION_RTL);

            View line = new View(getContext());
            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 1);
            line.setLayoutParams(params1);
            line.setBackgroundColor(ColorUtils.getColor(R.color.divider_line));

            binding.radioGroup.addView(childView);
            // 竖向排列时，除最后一项外在每项下方加分割线
            if (binding.radioGroup.getOrientation() == LinearLayout.VERTICAL && i != radioItems.entrySet().size()) {
                binding.radioGroup.addView(line);
            }
        }
    }

    public interface OnCheckedChangeListener {
        /**
         * 选中了value的item
         *
         * @param value 对应的value值
         */
        void onCheckedChanged(String value);
    }
}
