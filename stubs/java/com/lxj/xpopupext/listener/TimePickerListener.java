// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): TimePickerListener, told the confirmed time, each change of the wheels, or a cancel.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

import v3.e_2;

public interface TimePickerListener extends e_2 {

    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    @Override
    default void a(Date date, View view) {
        onTimeConfirm(date, view);
    }

    @Override
    default void b(Date date) {
        onTimeChanged(date);
    }
}
