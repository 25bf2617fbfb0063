/*
 * Shows a search form with consNo, consName and consAddress inputs in a DialogX CustomDialog
 * placed against a given view. The static dialog field holds the current dialog. showDialog reuses
 * that dialog while it is showing and builds a new one otherwise, and the dismiss callback clears
 * the field so a later call rebuilds. Search hands the three input values to the listener and
 * closes the dialog, while Reset only empties the fields.
 */
package com.lorderen.lib.baseservice.view.widget;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorderen.lib.baseservice.R;
import com.lorderen.lib.baseservice.view.widget.form.FormInputView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 描述：搜索框弹窗
 */
public class SearchDialogHelper {

    /**
     * The dialog currently built; it is released when it is dismissed.
     */
    private static CustomDialog dialog;

    /**
     * Receives the three field values read at the moment Search is tapped, in the order number,
     * name, address.
     */
    public interface SearchConfirmListener {
        void onConfirm(String consNo, String consName, String consAddress);
    }

    /**
     * Always replaces the static field with a newly built dialog but does not show it; showDialog
     * calls show afterwards. The views are wired in onBind, so each build captures its own v and
     * dialogListener.
     */
    public static void createDialog(View v, SearchConfirmListener dialogListener) {
        dialog = CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_cons_search) {
                    @Override
                    public void onBind(CustomDialog dialog, View contentView) {
                        LinearLayout dialogView = contentView.findViewById(R.id.dialog_search_view);
                        LinearLayout dialogContent = contentView.findViewById(R.id.dialog_search_content);
                        FormInputView formInputConsNo = contentView.findViewById(R.id.form_input_cons_no);
                        FormInputView formInputConsName = contentView.findViewById(R.id.form_input_cons_name);
                        FormInputView formInputAddress = contentView.findViewById(R.id.form_input_cons_address);
                        Button btnReset = contentView.findViewById(R.id.btn_reset);
                        Button btnSearch = contentView.findViewById(R.id.btn_search);

                        // A tap on the outer dialog_search_view is the only outside-tap way to
                        // close the dialog, because setCancelable(false) is set below.
                        dialogView.setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        // 拦截内容区域点击，避免关闭弹窗
                        dialogContent.setOnClickListener(v -> {

                        });

                        btnReset.setOnClickListener(v -> {
                            formInputConsNo.clearInput();
                            formInputConsName.clearInput();
                            formInputAddress.clearInput();
                        });

                        // The values are read before dismiss, and the dialog closes even when
                        // dialogListener is null.
                        btnSearch.setOnClickListener(v -> {
                            String consNo = formInputConsNo.getInputValue();
                            String consName = formInputConsName.getInputValue();
                            String address = formInputAddress.getInputValue();
                            if (null != dialogListener) {
                                dialogListener.onConfirm(consNo, consName, address);
                            }
                            dialog.dismiss();
                        });
                    }
                })
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dismissed) {
                        // The identity check clears the field only when the dismissed dialog is
                        // still the one stored, so it cannot wipe out a newer dialog.
                        if (SearchDialogHelper.dialog == dismissed) {
                            SearchDialogHelper.dialog = null;
                        }
                    }
                })
                .setCancelable(false)
                .setAlignBaseViewGravity(v, Gravity.BOTTOM);
    }

    /**
     * A new dialog is built for v and dialogListener unless one is already showing.
     */
    public static void showDialog(View v, SearchConfirmListener dialogListener) {
        // Example: if a second call arrives while the first dialog is still showing, both the
        // build and the show are skipped. That call's v and dialogListener are ignored, and the
        // first listener still receives the result.
        if (dialog == null || !dialog.isShow()) {
            createDialog(v, dialogListener);
        }

        // The field is non-null here, because createDialog runs whenever it was null.
        if (!dialog.isShow()) {
            dialog.show();
        }
    }


}
