/*
 * Holds collection counts and a rate string, and derives an integer progress value and the number
 * of households not yet collected.
 */
package com.lorderen.lib.charge.bean.urge.response;

import android.text.TextUtils;

import lombok.Data;

@Data
public class CollectionRateBean {

    /**
     * 已催收户数
     */
    private int collectionCount;
    /**
     * 已催收和未催收总户数
     */
    private int allCollectionCount;
    /**
     * 催收成功率
     */
    private String collectionRate;

    public boolean canEqual(Object o) {
        return o instanceof CollectionRateBean;
    }

    public int getCollectionProgress() {
        if (TextUtils.isEmpty(collectionRate)) {
            return 0;
        }
        float progress = 0f;
        // The rate ends with one trailing character (the percent sign), which is cut off before parsing
        try {
            // For "85.5%" this parses 85.5 and the method returns 85 after truncation; text that
            // does not parse leaves progress at 0.
            progress = Float.parseFloat(collectionRate.substring(0, collectionRate.length() - 1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return (int) progress;
    }

    public int getUnCollectCount() {
        // Clamped at zero: totals of 10 and 7 give 3, while 5 and 7 give 0.
        return allCollectionCount > collectionCount ? (allCollectionCount - collectionCount) : 0;
    }

}
