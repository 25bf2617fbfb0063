/*
 * Binds the adjust dialog for MeterBookAdjustActivity and reads and writes the activity's shared
 * fields directly. It shows how many customers are checked. It opens the activity's bottom list,
 * through BookSelectClickListener, to pick a target book. On OK it stores the parsed position and
 * hands the checks and the update to activity.updateMeterBook.
 */
package com.lorderen.lib.checkmeter.ui.mtrbook;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.lorderen.lib.baseservice.view.widget.form.FormSelectView;
import com.lorderen.lib.checkmeter.R;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

class MeterBookAdjustDialog extends OnBindView<CustomDialog> {
    public final MeterBookAdjustActivity activity;


    public MeterBookAdjustDialog(final MeterBookAdjustActivity activity, int customView) {
        super(customView);
        this.activity = activity;
    }


    @Override
    public void onBind(CustomDialog customDialog, View v) {
        TextView checkedNumView = v.findViewById(R.id.tv_checked_num);
        FormInputView injectPosView = v.findViewById(R.id.form_inject_pos);
        FormSelectView injectMeterBookView = v.findViewById(R.id.form_inject_meter_book);
        Button okBtn = v.findViewById(R.id.btn_ok);
        Button cancelBtn = v.findViewById(R.id.btn_cancel);

        // The count is formatted into the adjust_cons_num string and rendered as HTML.
        checkedNumView.setText(Html.fromHtml(String.format(activity.getString(R.string.adjust_cons_num),
                activity.checkedConsList.size())));

        injectMeterBookView.setOnClickSelectListener(new BookSelectClickListener(this, injectMeterBookView));

        okBtn.setOnClickListener(vv -> confirmAdjust(injectPosView, customDialog, vv));
        cancelBtn.setOnClickListener(vv -> closeDialog(customDialog, vv));
    }

    private void showBookPicker(FormSelectView injectMeterBookView) {
        activity.showMeterBookBottomDialog(itemBean -> {
            setSelectedBook(injectMeterBookView, itemBean);
        });
    }

    private void setSelectedBook(FormSelectView injectMeterBookView, MeterBookItemBean itemBean) {
        // The pick is stored on the activity right away, so it stays after Cancel until a
        // successful update clears it.
        activity.injectMeterBook = itemBean;
        injectMeterBookView.setSelectValue(itemBean.getName());
    }

    private void confirmAdjust(FormInputView injectPosView, CustomDialog customDialog, View view) {
        try{
            // For example, "5" gives 5, while "" or "abc" give -1, which updateMeterBook rejects.
            // "-3" parses to -3 and passes.
            activity.injectPos = Integer.parseInt(injectPosView.getInputValue());
        }catch (NumberFormatException e){
            activity.injectPos = -1;
            e.printStackTrace();
        }
        // updateMeterBook decides whether the dialog closes, based on its checks.
        activity.updateMeterBook(customDialog);
    }

    private static void closeDialog(CustomDialog customDialog, View view) {
        customDialog.dismiss();
    }

    /**
     * Static access to the private showBookPicker, used by BookSelectClickListener.
     */
    static void openBookPicker(MeterBookAdjustDialog dialog, FormSelectView view) {
        dialog.showBookPicker(view);
    }
}
