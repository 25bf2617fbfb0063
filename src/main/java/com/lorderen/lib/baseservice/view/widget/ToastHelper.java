/*
 * Builds centered toasts with a custom layout and an optional icon, using the application context
 * from Utils.getApp so callers need no Context. Every factory method passes through createToast,
 * which returns the Toast without showing it. showError, showSuccess and showWarning are the only
 * methods that also call show.
 */
package com.lorderen.lib.baseservice.view.widget;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorderen.lib.baseservice.R;
import com.blankj.utilcode.util.Utils;

public class ToastHelper {

    /**
     * These public static icons are read on each showError, showSuccess or showWarning call, so
     * reassigning one changes every later toast of that kind.
     */
    public static int warnIcon = R.mipmap.toast_warn;
    public static int successIcon = R.mipmap.toast_success;
    public static int failIcon = R.mipmap.toast_fail;

    /**
     * Resolves resId against the application resources and builds a toast without an icon.
     */
    public static Toast makeTextRes(int resId ,int duration) {
        Application context = Utils.getApp();
        CharSequence message = context.getResources().getText(resId);
        return createToast(0, message, duration);
    }

    public static Toast makeIconText(int icon, int text, int duration) {
        Application context = Utils.getApp();
        CharSequence message = context.getResources().getText(text);
        return createToast(icon, message, duration);
    }

    /**
     * An icon of 0 selects widget_toast, which has no image. Any other value becomes the ivPic
     * background in widget_toast_with_img. Both layouts must contain tvMsg.
     */
    public static Toast createToast(int icon, CharSequence text, int duration) {
        Application context = Utils.getApp();
        // Toast.makeText supplies the toast and its duration, and its default view is then
        // replaced by contentView.
        Toast toast = Toast.makeText(context, text, duration);

        View contentView;
        if (icon != 0) {
            contentView = LayoutInflater.from(context).inflate(R.layout.widget_toast_with_img, null);
            ImageView ivPic = contentView.findViewById(R.id.ivPic);
            ivPic.setBackgroundResource(icon);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.widget_toast, null);
        }

        TextView tvMsg = contentView.findViewById(R.id.tvMsg);
        tvMsg.setText(text);

        //modify some attributes about toast
        //you can change the view of toast as you like
        toast.setView(contentView);
        toast.setGravity(Gravity.CENTER,0,0);
        return toast;
    }

    public static Toast makeText(CharSequence text, int duration) {
        return createToast(0, text, duration);
    }

    public static void showError(String text) {
        createToast(failIcon, text, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(String text) {
        createToast(successIcon, text, Toast.LENGTH_SHORT).show();
    }

    public static void showWarning(String text) {
        createToast(warnIcon, text, Toast.LENGTH_SHORT).show();
    }

}
