/*
 * Formats a millisecond timestamp string with a SimpleDateFormat pattern, returning the input
 * unchanged on any failure.
 */
package com.lorderen.app.watermeter2.utils;

import java.text.SimpleDateFormat;

public class DateUtils {
    public static String formatTimestamp(String timestamp, String format) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(format);
            return df.format(Long.valueOf(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timestamp;
    }
}
