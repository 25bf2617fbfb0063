/*
 * Builds and drives the arrears filter dialog shown by ConsListActivity. onBind looks up the views
 * and wires every listener: the three preset buttons fill the amount fields, the two text watchers
 * call syncRangeRadio so the presets match whatever is typed, and the pay-status group hides and
 * empties the amount section for customers who owe nothing. Search turns the choices into
 * settleFlag and the amount bounds on the activity, reloads its first page and closes the dialog.
 * The view fields are set only in onBind, so the other methods rely on it having run.
 */
package com.lorderen.lib.checkmeter.ui.cons.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorderen.lib.checkmeter.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

class OweFeeFilterBinder extends OnBindView<CustomDialog> {
    public final ConsListActivity activity;
    /**
     * Preset range buttons; not the owefee_range layout that onBind and onPayStatusChanged also
     * name rangeGroup.
     */
    private RadioGroup rangeGroup;
    private EditText minEt;
    private EditText maxEt;

    OweFeeFilterBinder(final ConsListActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    public static void onAmountChanged(OweFeeFilterBinder binder) {
        binder.syncRangeRadio();
    }

    /**
     * Here rangeGroup is the whole amount section layout, shadowing the field; emptying the fields
     * fires the watchers, which also clear the preset buttons.
     */
    private void onPayStatusChanged(LinearLayout rangeGroup, RadioGroup radioGroup, int id) {
        rangeGroup.setVisibility(id == R.id.payDontOweRB ? View.GONE : View.VISIBLE);
        if (id == R.id.payDontOweRB) {
            minEt.setText("");
            maxEt.setText("");
        }
    }

    private void onBelow200Click(View v) {
        fillRange("0", "200");
    }

    private void on200To400Click(View v) {
        fillRange("200", "400");
    }

    private void onAbove400Click(View v) {
        // Above 400 leaves the maximum empty, the exact pair syncRangeRadio looks for.
        fillRange("400", "");
    }

    private static void onContentClick(View v) {
        //ignored
    }

    private static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Clears the dialog only; the activity keeps its old filters until search is pressed.
     */
    private void onResetClick(RadioGroup radioGroup, View v) {
        radioGroup.clearCheck();
        rangeGroup.clearCheck();
        minEt.setText("");
        maxEt.setText("");
    }

    private void onSearchClick(RadioGroup radioGroup, CustomDialog dialog, View v) {
        int id = radioGroup.getCheckedRadioButtonId();
        // Pay status becomes 01 for all, 02 for owing, 03 for not owing, and empty when nothing is
        // checked.
        if (id == R.id.payAllRB) {
            activity.settleFlag = "01";
        } else if (id == R.id.payOweRB) {
            activity.settleFlag = "02";
        } else if (id == R.id.payDontOweRB) {
            activity.settleFlag = "03";
        } else {
            activity.settleFlag = "";
        }
        try {
            String minOweFeeStr = minEt.getText().toString();
            String maxOweFeeStr = maxEt.getText().toString();
            if (!TextUtils.isEmpty(minOweFeeStr) && !TextUtils.isEmpty(maxOweFeeStr)) {
                float minOweFee = Float.parseFloat(minOweFeeStr);
                float maxOweFee = Float.parseFloat(maxOweFeeStr);
                // Reversed bounds are swapped in the fields, so min 500 and max 100 become min 100
                // and max 500, and the watchers re-sync the presets.
                if (minOweFee > maxOweFee) {
                    minEt.setText(maxOweFeeStr);
                    maxEt.setText(minOweFeeStr);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The bounds are sent as the field text, so an empty field passes an empty string.
        activity.arrearsAmtMin = minEt.getText().toString();
        activity.arrearsAmtMax = maxEt.getText().toString();
        activity.getConsList(false/*不是分页进来的*/, true/*显示loading*/);
        dialog.dismiss();
    }

    private void fillRange(String min, String max) {
        minEt.setText(min);
        // Setting text fires the watchers, which re-check the matching preset; the cursor is then
        // moved to the end of each filled field.
        minEt.setSelection(min.length());
        maxEt.setText(max);
        if (!TextUtils.isEmpty(max)) {
            maxEt.setSelection(max.length());
        }
    }

    private void syncRangeRadio() {
        String minOweFee = minEt.getText().toString();
        String maxOweFee = maxEt.getText().toString();
        // Only exact text matches a preset, so "200.0" with "400", or a lone "0", leaves every
        // preset unchecked.
        if (TextUtils.equals(minOweFee, "0") && TextUtils.equals(maxOweFee, "200")) {
            rangeGroup.check(R.id.rb_below_200);
        } else if (TextUtils.equals(minOweFee, "200") && TextUtils.equals(maxOweFee, "400")) {
            rangeGroup.check(R.id.rb_200_400);
        } else if (TextUtils.equals(minOweFee, "400") && TextUtils.equals(maxOweFee, "")) {
            rangeGroup.check(R.id.rb_above_400);
        } else {
            rangeGroup.clearCheck();
        }
    }

    @Override
    public void onBind(final CustomDialog dialog, View v) {
        final LinearLayout dialogOweFeeViewFilter = v.findViewById(R.id.dialog_owefee_filter_view);
        final LinearLayout dialogContainer = v.findViewById(R.id.dialog_content);
        final RadioGroup payStatusRadioGroup = v.findViewById(R.id.payStatusRG);
        final LinearLayout rangeGroup = v.findViewById(R.id.owefee_range);

        this.rangeGroup = v.findViewById(R.id.rg_arrearage);
        RadioButton below200RB = v.findViewById(R.id.rb_below_200);
        RadioButton range200to400RB = v.findViewById(R.id.rb_200_400);
        RadioButton above400RB = v.findViewById(R.id.rb_above_400);
        this.minEt = v.findViewById(R.id.minOweFeeEt);
        this.maxEt = v.findViewById(R.id.maxOweFeeEt);

        payStatusRadioGroup.setOnCheckedChangeListener((group, id) -> onPayStatusChanged(rangeGroup, group, id));

        //金额筛选都有鼠标点击
        below200RB.setOnClickListener(this::onBelow200Click);
        range200to400RB.setOnClickListener(this::on200To400Click);
        above400RB.setOnClickListener(this::onAbove400Click);
        minEt.addTextChangedListener(new MinOweFeeWatcher(this));
        maxEt.addTextChangedListener(new MaxOweFeeWatcher(this));

        final Button resetBtn = v.findViewById(R.id.btn_reset);
        final Button searchBtn = v.findViewById(R.id.btn_search);

        // Taps on the outer filter view close the dialog; the no-op listener on the content view
        // takes taps inside it so they don't reach this one.
        dialogOweFeeViewFilter.setOnClickListener((aView) -> dismissDialog(dialog, aView));
        //去掉背景事件分发
        dialogContainer.setOnClickListener(OweFeeFilterBinder::onContentClick);

        resetBtn.setOnClickListener((aView) -> onResetClick(payStatusRadioGroup, aView));

        searchBtn.setOnClickListener((aView) -> onSearchClick(payStatusRadioGroup, dialog, aView));
    }
}
