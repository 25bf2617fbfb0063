/*
 * Two static entry points that take a select listener and return without acting on it.
 */
package com.lorderen.lib.baseservice.view.widget.form;

public final class FormSelectDefaults {

    public static void onValueChanged(FormSelectView.OnSelectActionListener listener) {

    }

    public static void onClear(FormSelectView.OnSelectActionListener listener) {

    }
}
