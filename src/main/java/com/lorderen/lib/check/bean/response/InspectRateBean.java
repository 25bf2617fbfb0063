/*
 * Holds inspection counts and a percent-text rate, and derives the remaining count and an integer
 * progress.
 */
package com.lorderen.lib.check.bean.response;

import android.text.TextUtils;

import lombok.Data;

@Data
public class InspectRateBean {
    /* 已稽查抄表数  */
    private int inspectCount;
    /* 总的要稽查抄表数  */
    private int allInspectCount;
    /* 稽查比率  */
    private String inspectRate;

    public boolean canEqual(Object o) {
        return o instanceof InspectRateBean;
    }

    /**
     * 得到稽查总数和已稽查数的差值
     */
    public int getUnInpectCount() {
        // Clamps at zero: 10 total with 12 done gives 0, not -2.
        return allInspectCount > inspectCount ? allInspectCount - inspectCount : 0;
    }

    /**
     * 转化获得稽查进度
     * 稽查比率结尾带百分号 去掉百分号 转int值
     */
    public int getInspectProgress() {
        if (TextUtils.isEmpty(inspectRate)) {
            return 0;
        }
        float progress = 0;
        try {
            // Removes the final character before parsing, so "85.5%" gives 85.5, then 85; "%"
            // alone fails to parse, logs the exception and leaves 0.
            progress = Float.parseFloat(inspectRate.substring(0, inspectRate.length() - 1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return (int) progress;
    }
}
