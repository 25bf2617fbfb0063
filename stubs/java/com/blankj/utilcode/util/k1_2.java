// Stand-in: minified name used by the code for utilcode's TimeUtils; hands on to the served class.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class k1_2 {

    private k1_2() {
    }

    /** date2String */
    public static String b(Date date) {
        return TimeUtils.date2String(date);
    }

    /** date2String with format */
    public static String d(Date date, DateFormat format) {
        return TimeUtils.date2String(date, format);
    }

    /** getFriendlyTimeSpanByNow */
    public static String C(String time) {
        return TimeUtils.getFriendlyTimeSpanByNow(time);
    }

    /** getNowString */
    public static String M() {
        return TimeUtils.getNowString();
    }

    /** getSafeDateFormat */
    public static SimpleDateFormat O(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    /** string2Date */
    public static Date U0(String time) {
        return TimeUtils.string2Date(time);
    }

    /** string2Date with pattern */
    public static Date V0(String time, String pattern) {
        return TimeUtils.string2Date(time, pattern);
    }

    /** string2Date with format */
    public static Date W0(String time, DateFormat format) {
        return TimeUtils.string2Date(time, format);
    }
}
