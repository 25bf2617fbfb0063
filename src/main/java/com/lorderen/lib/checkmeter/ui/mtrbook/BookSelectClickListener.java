/*
 * Passes a FormSelectView's select tap on to MeterBookAdjustDialog.openBookPicker. The dialog then
 * opens the activity's meter-book list and writes the chosen book back into this same select view.
 */
package com.lorderen.lib.checkmeter.ui.mtrbook;

import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;

public final class BookSelectClickListener implements FormSelectView.OnSelectActionListener {
    public final MeterBookAdjustDialog dialog;
    public final FormSelectView selectView;


    public BookSelectClickListener(MeterBookAdjustDialog dialog, FormSelectView selectView) {
        this.dialog = dialog;
        this.selectView = selectView;
    }

    @Override
    public final void onSelectClick() {
        MeterBookAdjustDialog.openBookPicker(dialog, selectView);
    }
}
