/*
 * Forwards every edit of the maximum owed-fee field to OweFeeFilterBinder so the preset range
 * buttons follow what is typed; the before and after hooks do nothing.
 */
package com.lorderen.lib.checkmeter.ui.cons.list;

import android.text.Editable;
import android.text.TextWatcher;

class MaxOweFeeWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    private final OweFeeFilterBinder binder;

    MaxOweFeeWatcher(OweFeeFilterBinder binder) {
        this.binder = binder;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        OweFeeFilterBinder.onAmountChanged(binder);
    }
}
