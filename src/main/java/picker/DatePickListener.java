package picker;

import android.view.View;

import java.util.Date;

import com.lxj.xpopupext.listener.TimePickerListener;

/**
 * The time picker's listener under the name the screens use: the confirmed date arrives in
 * onDatePicked and each change of the wheels in onDateChanged.
 */
public interface DatePickListener extends TimePickerListener {

    void onDatePicked(Date date, View v);

    void onDateChanged(Date date);

    @Override
    default void onTimeConfirm(Date date, View v) {
        onDatePicked(date, v);
    }

    @Override
    default void onTimeChanged(Date date) {
        onDateChanged(date);
    }
}
