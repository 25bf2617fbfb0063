package picker;

import android.view.View;

import java.util.Date;

import v3.e_2;

/**
 * The time picker's listener under the name the screens use: the confirmed date arrives in
 * onDatePicked and each change of the wheels in onDateChanged.
 */
public interface DatePickListener extends e_2 {

    void onDatePicked(Date date, View v);

    void onDateChanged(Date date);

    @Override
    default void a(Date date, View v) {
        onDatePicked(date, v);
    }

    @Override
    default void b(Date date) {
        onDateChanged(date);
    }
}
