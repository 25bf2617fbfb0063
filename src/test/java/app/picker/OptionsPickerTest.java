package app.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.lorderen.lib.charge.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The building picker's wheels: options are set per level, a user drags a wheel, and the picker
 * reports and returns the chosen positions.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsPickerTest {

    private static final List<String> BUILDINGS = Arrays.asList("1栋", "2栋", "3栋");
    private static final List<String> UNITS = Arrays.asList("1单元", "2单元", "3单元", "4单元");
    private static final List<String> FLOORS = Arrays.asList("1层", "2层", "3层");

    private View root;
    private OptionsPicker<String> picker;
    private final List<String> reports = new ArrayList<>();

    @Before
    public void setUp() {
        root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.xpopup_ext_buildinfo_picker, null);
        picker = new OptionsPicker<>(root.findViewById(R.id.buildInfoPicker), false);
        picker.setVisibleItemCount(5);
        picker.setCyclic(false);
        picker.setLinkageListener((o1, o2, o3, o4, hasNext) ->
                reports.add(o1 + "," + o2 + "," + o3 + "," + o4 + "," + hasNext));
    }

    private WheelView wheel(int id) {
        return root.findViewById(id);
    }

    /** Drags a wheel up by whole items, slowly, as a finger would (negative drags it down). */
    private void drag(int id, int items) {
        WheelView wheel = wheel(id);
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        float itemHeight = wheel.getMeasuredHeight() / 5f;
        float from = 500;
        float to = from - items * itemHeight;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10000, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void userPicksOptionsLevelByLevel() {
        picker.setOptions(BUILDINGS, UNITS, FLOORS, null);
        picker.setCurrentItems(1, 2, 0, 0);
        assertArrayEquals(new int[]{1, 2, 0, 0}, picker.getCurrentItems());
        assertEquals(View.GONE, wheel(R.id.options4).getVisibility());

        drag(R.id.options2, 1);
        drag(R.id.options3, 2);
        assertEquals(Arrays.asList("1,3,0,0,true", "1,3,2,0,false"), reports);
        assertArrayEquals(new int[]{1, 3, 2, 0}, picker.getCurrentItems());
    }

    @Test
    public void movingAnUpperLevelReportsTheLowerLevelsFromTheStart() {
        picker.setOptions(BUILDINGS, UNITS, FLOORS, null);
        picker.setCurrentItems(2, 3, 1, 0);
        drag(R.id.options1, -1);
        assertEquals(Arrays.asList("1,0,0,0,true"), reports);
        // Only the report starts the lower levels over; their wheels stay where they were.
        assertArrayEquals(new int[]{1, 3, 1, 0}, picker.getCurrentItems());
    }

    @Test
    public void withoutLinkageEveryWheelIsSetDirectly() {
        picker.setLinkage(false);
        picker.setOptions(BUILDINGS, UNITS, FLOORS, null);
        picker.setCurrentItems(2, 1, 2, 3);
        drag(R.id.options1, -1);
        assertEquals(0, reports.size());
        assertArrayEquals(new int[]{1, 1, 2, 0}, picker.getCurrentItems());
    }

    @Test
    public void linkageOptionsStartTheFirstWheelOver() {
        picker.setOptions(BUILDINGS, UNITS, null, null);
        picker.setCurrentItems(2, 1, 0, 0);
        picker.setLinkageOptions(BUILDINGS, UNITS, null, null);
        assertArrayEquals(new int[]{0, 1, 0, 0}, picker.getCurrentItems());
        assertEquals(View.GONE, wheel(R.id.options3).getVisibility());
        drag(R.id.options1, 2);
        assertEquals(Arrays.asList("2,1,0,0,true"), reports);
    }
}
