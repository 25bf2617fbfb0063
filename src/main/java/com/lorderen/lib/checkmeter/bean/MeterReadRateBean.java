/*
 * Carries read and consumer counts plus a rate string as a Lombok data class, and derives a
 * non-negative unread count and an integer progress from them.
 */
package com.lorderen.lib.checkmeter.bean;

import android.text.TextUtils;

import lombok.Data;

@Data
public class MeterReadRateBean {
    private int  mrReadCount;
    private int  mrConsCount;
    private String  mrReadRate;

    public int getUnReadCount() {
        return (mrConsCount > mrReadCount) ? mrConsCount - mrReadCount : 0 ;
    }

    public int getReadProgress() {
        if (TextUtils.isEmpty(mrReadRate)) return 0;
        try {
            // Strips the last character, so "85.6%" parses to 85.6 and truncates to 85; unparsable
            // text gives 0.
            String rate = mrReadRate.substring(0, mrReadRate.length() - 1);
            return (int) Float.parseFloat(rate);
        } catch (NumberFormatException e){
            e.printStackTrace();
        }
        return 0;
    }
}
