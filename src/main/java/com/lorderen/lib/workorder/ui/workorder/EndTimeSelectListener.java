/*
 * Wires the end-time field of a ChangeTimeDialog: a select click opens the fragment's date picker
 * bound to that field, each text change recomputes the planned hours, and clearing does nothing.
 */
package com.lorderen.lib.workorder.ui.workorder;

import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;

class EndTimeSelectListener implements FormSelectView.OnSelectActionListener {
    public final ChangeTimeDialog dialog;

    public EndTimeSelectListener(ChangeTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged() {
        //重新计算时间
        dialog.computePlanTimeConsume();
    }

    @Override
    public void onSelectClick() {
        dialog.fragment.showDateDialog(dialog.formEndTime);
    }

    @Override
    public void onClearSelect() {
    }
}
