/*
 * Converts dp sizes to pixels and reads screen width, both from the context's display metrics.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {

    public static int dpToPx(Context context, double dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds positive results, e.g. 10.3 dp at density 1.5 gives
        // 15.95, then 15.
        return (int) (dp * displayMetrics.density + 0.5);
    }

    public static int getScreenWidth(final Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
