/*
 * Shows a modal loading dialog with a looping frame animation and an optional message line.
 * showLoading builds it on the BDLoadingViewStyle theme, fills widget_loading, sets cancel
 * behavior and window attributes, then shows it and returns it so callers can call setMessage or
 * dismiss.
 */
package com.lorderen.lib.baseservice.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorderen.lib.baseservice.R;

/**
 * 自定义加载框
 */
public class BDLoadingView extends Dialog {

    public BDLoadingView(@NonNull Context context) {
        super(context);
    }

    public BDLoadingView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static BDLoadingView showLoading(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        BDLoadingView dialog = new BDLoadingView(context, R.style.BDLoadingViewStyle);
        dialog.setTitle("");
        dialog.setContentView(R.layout.widget_loading);
        // Null and empty messages both hide tvMsg completely, so no blank line is left under the
        // animation.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.tvMsg).setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.tvMsg).setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tvMsg)).setText(message);
        }
        // cancelable
        dialog.setCancelable(cancelable);
        // cancel listener
        dialog.setOnCancelListener(cancelListener);

        // Window attributes are set after setContentView and before show, so centering and the 0.2
        // dim apply from the first frame.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.2f;   //Dialog以外的地方透明度,设置为0，全透明
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Uses the same rule as showLoading: non-empty text shows tvMsg, while null or "" hides it.
     */
    public void setMessage(CharSequence message) {
        TextView tvMsg = findViewById(R.id.tvMsg);
        if (message != null && message.length() > 0) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg = findViewById(R.id.tvMsg);
            tvMsg.setText(message);
            tvMsg.invalidate();
        } else {
            tvMsg.setVisibility(View.GONE);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The ivPic background in widget_loading must be an AnimationDrawable or this cast throws.
        // start() runs on every focus change, whether focus was gained or lost.
        ImageView ivPic = findViewById(R.id.ivPic);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivPic.getBackground();
        animationDrawable.start();
    }
}
