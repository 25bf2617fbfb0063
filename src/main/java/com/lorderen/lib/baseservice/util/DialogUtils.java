package com.lorderen.lib.baseservice.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/**
 * Helpers that show one alert over the current top activity, using the widget_alert_dialog layout.
 */
public class DialogUtils {

    /**
     * Show alert with confirm button (default style)
     *
     * @param title the title
     * @param content the content
     * @param btnText text of confirm button
     * @param confirmedListener the confirmation result listener
     */
    public static void showAlert(String title, String content, String btnText,
            OnDialogButtonClickListener confirmedListener) {
        // An empty cancel text hides the cancel button, which gives a one-button alert.
        showAlertDialog(title, content, btnText, confirmedListener, "", null, true);
    }

    /**
     * Show alert with confirm and cancel button (default style)
     *
     * @param title the title
     * @param content the content
     * @param okText the confirm button text
     * @param okListener the confirm button click listener
     * @param cancelText the cancel button text
     * @param cancelListener the cancel button click listener
     */
    public static void showAlertWithButtons(String title, String content, String okText,
            OnDialogButtonClickListener okListener, String cancelText, OnDialogButtonClickListener cancelListener) {
        showAlertDialog(title, content, okText, okListener, cancelText, cancelListener, true);
    }

    /**
     * Show alert dialog with customize style
     *
     * @param title the title
     * @param content the content
     * @param okText the confirm button text
     * @param okListener the confirm button click listener
     * @param cancelText the cancel button text
     * @param cancelListener the cancel button click listener
     * @param cancelable whether the dialog can be cancelled
     */
    public static void showAlertDialog(String title, String content, String okText,
            OnDialogButtonClickListener okListener, String cancelText, OnDialogButtonClickListener cancelListener,
            boolean cancelable) {
        // Closes all open DialogX dialogs first, so only this alert remains visible.
        BaseDialog.cleanAll();
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.widget_alert_dialog) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.tv_title);
                TextView tvContent = v.findViewById(R.id.tv_content);
                Button okBtn = v.findViewById(R.id.btn_ok);
                Button cancelBtn = v.findViewById(R.id.btn_cancel);
                tvTitle.setText(title);
                // The title is hidden when null or empty; the content view is always shown.
                tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                tvContent.setText(content);
                // Falls back to the localized confirm string when okText is null or empty.
                okBtn.setText(TextUtils.isEmpty(okText) ? StringUtils.getString(R.string.confirm) : okText);
                cancelBtn.setText(cancelText);
                // Passing an empty cancelText hides the cancel button even if cancelListener is
                // set.
                cancelBtn.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
                okBtn.setOnClickListener(view -> onConfirmClick(okListener, dialog, view));
                cancelBtn.setOnClickListener(view -> onCancelClick(cancelListener, dialog, view));
            }

            // The listener runs before dismiss, so it can still use the dialog. The dialog is then
            // dismissed whatever the listener did.
            private static void onConfirmClick(OnDialogButtonClickListener okListener, CustomDialog dialog, View view) {
                if (null != okListener) {
                    okListener.onClick(dialog, view);
                }
                dialog.dismiss();
            }

            private static void onCancelClick(OnDialogButtonClickListener cancelListener, CustomDialog dialog, View view) {
                if (null != cancelListener) {
                    cancelListener.onClick(dialog, view);
                }
                dialog.dismiss();
            }
        }).setMaskColor(ColorUtils.getColor(R.color.dialog_mask)).setCancelable(cancelable).show(
                ActivityUtils.getTopActivity());
    }

    /**
     * Single-button alert where the caller chooses whether it can be cancelled.
     */
    public static void showAlertCancelable(String title, String content, String btnText,
            OnDialogButtonClickListener confirmedListener, boolean cancelable) {
        showAlertDialog(title, content, btnText, confirmedListener, "", null, cancelable);
    }
}
