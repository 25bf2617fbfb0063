/*
 * Turns fling gestures reported by a GestureDetector into scrolling of the one WheelView given at
 * construction.
 */
package ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * Passes the vertical fling velocity on to the wheel view.
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;
    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only vertical velocity drives the scroll; horizontal velocity and both events are
        // ignored.
        wheelView.scrollBy(velocityY);
        // Returning true reports the fling as consumed.
        return true;
    }
}
