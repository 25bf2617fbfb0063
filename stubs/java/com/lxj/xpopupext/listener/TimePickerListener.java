// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): TimePickerListener, told the confirmed time, each change of the wheels, or a cancel.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {

    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
