/*
 * Null-tolerant index bounds check and two-decimal formatting of numeric strings.
 */
package com.lorderen.lib.checkmeter.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;

public class CommonUtils {
    /**
     * A null collection, a negative index or an index at or beyond size all count as out of range,
     * so an empty collection rejects every index.
     */
    public static boolean isOutOfRange(Collection collection, int index) {
        return collection == null || index < 0 || index > collection.size() - 1;
    }

    public static String formatNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }

        // Keeps at most two decimals and drops trailing zeros, so "2.50" becomes "2.5"; null or
        // empty input gives "0".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        BigDecimal decimal = new BigDecimal(value);
        return decimalFormat.format(decimal);
    }
}
