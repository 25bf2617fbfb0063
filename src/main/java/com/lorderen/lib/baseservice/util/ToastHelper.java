/*
 * Shows a short-duration toast through the widget package's ToastHelper.
 */
package com.lorderen.lib.baseservice.util;

import android.widget.Toast;

public class ToastHelper {

    public static void showToast(String message) {
        com.lorderen.lib.baseservice.view.widget.ToastHelper.makeText(message, Toast.LENGTH_SHORT).show();
    }

}
