// Stand-in for XPopupExt (com.lxj.xpopupext, not served on Maven Central): a bottom popup with year/month/day/hour/minute wheels by mode; reports changes and the confirmed time.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopupext.adapter.ArrayWheelAdapter;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerPopup extends BottomPopupView {

    /** Which fields have wheels. */
    public enum Mode {
        Y, YMD, YMDHM
    }

    private Mode mode = Mode.YMD;
    private Calendar date = Calendar.getInstance();
    private int startYear = date.get(Calendar.YEAR) - 50;
    private int endYear = date.get(Calendar.YEAR) + 50;
    private TimePickerListener timePickerListener;
    private final List<WheelView> wheels = new ArrayList<>();

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = (LinearLayout) getPopupImplView();
        content.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.n, popupInfo.n, 0, 0));
        PickerBar bar = new PickerBar(getContext(), content);
        int year = Math.max(startYear, Math.min(endYear, date.get(Calendar.YEAR)));
        date.set(Calendar.YEAR, year);
        addWheel(bar, range(startYear, endYear), year - startYear);
        if (mode != Mode.Y) {
            addWheel(bar, range(1, 12), date.get(Calendar.MONTH));
            addWheel(bar, range(1, date.getActualMaximum(Calendar.DAY_OF_MONTH)), date.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (mode == Mode.YMDHM) {
            addWheel(bar, range(0, 23), date.get(Calendar.HOUR_OF_DAY));
            addWheel(bar, range(0, 59), date.get(Calendar.MINUTE));
        }
        bar.cancel.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onCancel();
            }
            dismiss();
        });
        bar.confirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(readDate(), v);
            }
            dismiss();
        });
    }

    private static List<String> range(int from, int to) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(String.format(Locale.ROOT, "%02d", i));
        }
        return items;
    }

    private void addWheel(PickerBar bar, List<String> items, int current) {
        WheelView wheel = new WheelView(getContext());
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(7);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(current);
        wheel.setOnItemSelectedListener(index -> onWheelChanged());
        wheels.add(wheel);
        bar.wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Keeps the day wheel within the chosen month, then reports the new time. */
    private void onWheelChanged() {
        if (wheels.size() >= 3) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(startYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
            WheelView day = wheels.get(2);
            int current = day.getCurrentItem();
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day.getAdapter().getItemsCount() != days) {
                day.setAdapter(new ArrayWheelAdapter<>(range(1, days)));
                day.setCurrentItem(Math.min(current, days - 1));
            }
        }
        if (timePickerListener != null) {
            timePickerListener.onTimeChanged(readDate());
        }
    }

    private Date readDate() {
        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(Calendar.YEAR, startYear + wheels.get(0).getCurrentItem());
        if (wheels.size() >= 3) {
            result.set(Calendar.MONTH, wheels.get(1).getCurrentItem());
            result.set(Calendar.DAY_OF_MONTH, wheels.get(2).getCurrentItem() + 1);
        }
        if (wheels.size() >= 5) {
            result.set(Calendar.HOUR_OF_DAY, wheels.get(3).getCurrentItem());
            result.set(Calendar.MINUTE, wheels.get(4).getCurrentItem());
        }
        return result.getTime();
    }
}
