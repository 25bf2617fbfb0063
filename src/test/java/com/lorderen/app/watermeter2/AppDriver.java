package com.lorderen.app.watermeter2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user would: follows the activities it starts, taps views
 * by id name or text (scrolling to them), types, waits in real and looper time, and reads the text on screen.
 * Used by the start (AppStart) and the tests.
 */
public class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;

    /** Opens the activity and lets half a second of looper time pass, as a user sees a screen before touching it. */
    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        stack.push(c);
        // the home screen starts its location reports 300 ms after it opens, and can't once another screen covers it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return c.get();
    }

    /** Recreates the top activity as the system does after a rotation: its saved state, fragments included, is handed to the new one. */
    public Activity recreate() {
        stack.peek().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper and real time for the given milliseconds, following activity starts and finishes. */
    public void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Waits (up to 10 s) until the condition holds. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                if (!stack.isEmpty()) {
                    stack.peek().pause().stop();
                }
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        boolean topFinished = false;
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                topFinished |= c == stack.peek();
                stack.remove(c);
                c.pause().stop().destroy();
            }
        }
        if (topFinished && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    /** The window roots on screen, lowest first (the activity, then dialogs and popups); a closing window is left out. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<View> hidden = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            if (c != stack.peek()) {
                hidden.add(c.get().getWindow().getDecorView());
            }
        }
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v != null && v.isShown() && v.isAttachedToWindow() && !hidden.contains(v)) {
                roots.add(v);
            }
        }
        return roots;
    }

    /** The visible text of every window, one line per view. */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            collectText(root, sb);
        }
        return sb.toString();
    }

    private static void collectText(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = v instanceof EditText && ((EditText) v).length() == 0 ? ((EditText) v).getHint() : ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append(t.toString().trim()).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectText(g.getChildAt(i), sb);
            }
        }
    }

    /**
     * The first shown view whose id name, text or class name (a picker's WheelView) is the given one,
     * searching the top window first; "name#n" gives the n-th such view (form widgets share their ids).
     */
    public View find(String idOrText) {
        int hash = idOrText.lastIndexOf('#');
        boolean nth = hash > 0 && idOrText.substring(hash + 1).matches("\\d+");
        String key = nth ? idOrText.substring(0, hash) : idOrText;
        int n = nth ? Integer.parseInt(idOrText.substring(hash + 1)) : 1;
        List<View> found = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0 && found.size() < n; i--) {
            findAll(roots.get(i), key, found);
        }
        return found.size() < n ? null : found.get(n - 1);
    }

    public static View find(View v, String key) {
        List<View> found = new ArrayList<>();
        findAll(v, key, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void findAll(View v, String key, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() != View.NO_ID) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) {
                    found.add(v);
                    return;
                }
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText()) || key.equals(v.getClass().getSimpleName())) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findAll(g.getChildAt(i), key, found);
            }
        }
    }

    /** Finds the view as a user looks for it: scrolls the top window's lists down until it shows, then onto the screen; fails when it never shows. */
    private View reach(String idOrText) {
        View v = find(idOrText);
        for (int i = 0; v == null && i < 30 && scrollDown(roots().get(roots().size() - 1)); i++) {
            waitMs(50);
            v = find(idOrText);
        }
        if (v == null) {
            throw new AssertionError("no view '" + idOrText + "' on screen:\n" + screenText());
        }
        if (v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true)) {
            waitMs(50);
        }
        return v;
    }

    /** Scrolls every shown view that can scroll down by half its height; false when none could. */
    private static boolean scrollDown(View v) {
        if (!v.isShown()) {
            return false;
        }
        boolean scrolled = v.canScrollVertically(1);
        if (scrolled && v instanceof AbsListView) {
            ((AbsListView) v).scrollListBy(v.getHeight() / 2);
        } else if (scrolled) {
            v.scrollBy(0, v.getHeight() / 2);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrolled |= scrollDown(((ViewGroup) v).getChildAt(i));
            }
        }
        return scrolled;
    }

    /** Taps the view found by id name or text (or its nearest clickable parent): a touch down and up at its centre. */
    public void click(String idOrText) {
        View v = reach(idOrText);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target = target.isClickable() ? target : v;
        int[] at = new int[2];
        int[] origin = new int[2];
        v.getLocationInWindow(at);
        target.getLocationInWindow(origin);
        float x = at[0] - origin[0] + v.getWidth() / 2f;
        float y = at[1] - origin[1] + v.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitMs(100);
    }

    /** Flicks a finger up (or down) across the view found by id name or text: a wheel turns about one item. */
    public void swipe(String idOrText, boolean up) {
        View v = reach(idOrText);
        float x = v.getWidth() / 2f;
        float y = v.getHeight() / 2f;
        float step = (up ? -v.getHeight() : v.getHeight()) / 60f;
        long time = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(time, time + 250, MotionEvent.ACTION_UP, x, y + 5 * step, 0));
        waitMs(100);
    }

    /** The text field found by id name, reached as a user reaches it. */
    private TextView field(String id) {
        View v = reach(id);
        if (!(v instanceof TextView)) {
            throw new AssertionError("no text field '" + id + "' on screen:\n" + screenText());
        }
        return (TextView) v;
    }

    public void type(String id, String text) {
        field(id).setText(text);
        waitMs(50);
    }

    /** Sends the field's editor action as the keyboard's search key does. */
    public void search(String id) {
        field(id).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitMs(100);
    }

    public void back() {
        current().onBackPressed();
        waitMs(100);
    }

    /** True while a view animation that plays once (a dialog's enter animation) runs in the view or below it. */
    private static boolean animating(View v) {
        Animation a = v.getAnimation();
        boolean running = a != null && a.getRepeatCount() == 0 && !a.hasEnded();
        for (int i = 0; !running && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            running = animating(((ViewGroup) v).getChildAt(i));
        }
        return running;
    }

    /** Saves a PNG of each window of the screen, once its enter animations have run, to dir and returns the files. */
    public List<File> shot(File dir, String label) throws Exception {
        dir.mkdirs();
        if (roots().stream().anyMatch(AppDriver::animating)) {
            waitFor(() -> roots().stream().noneMatch(AppDriver::animating));
        }
        List<File> files = new ArrayList<>();
        for (View root : roots()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                continue;
            }
            // the host never draws a window, so its drawing time, at which view animations are drawn, is set here
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File f = new File(dir, String.format("%02d-%s.png", ++shots, label));
            try (FileOutputStream out = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(f);
        }
        return files;
    }
}
