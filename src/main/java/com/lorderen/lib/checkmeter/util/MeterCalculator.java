/*
 * Numeric rules for meter reading: parsing signed adjustment quantities, flagging suspicious
 * readings against the previous one using thresholds kept in shared preferences, and deriving
 * consumption from two dial readings. Consumption depends on how the meter ran, and rollover cases
 * use the largest value the dial can show. Unparseable readings mostly fall back to zero.
 */
package com.lorderen.lib.checkmeter.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorderen.lib.baseservice.bean.ImageBean;
import com.lorderen.lib.checkmeter.bean.read.response.PqValidateConfigBean;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;

import constant.ApproveStatus;
import constant.MrNumType;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 读表相关的计算工具类
 */
public class MeterCalculator {
    /**
     * 解析调整电量，flagForward为false时取负值
     */
    public static double adjustPq(String pq, boolean flagForward) {
        // Stays 0 when pq is null or not a number, so the result is then 0 in either direction.
        double pqValue = 0.0D;

        try {
            pqValue = Double.parseDouble(pq);
        } catch (Exception e) {
            LogUtils.e("computeAdjustPq NumberFormatException");
        }

        return flagForward ? pqValue : -pqValue;
    }

    /**
     * A reading is ERROR when negative; otherwise, with a positive previous reading and both
     * thresholds above zero, it is ERROR only if it beats both the increase threshold and the
     * multiple. Example: previous 100, thresholds 50 and 2: 250 is ERROR (150 > 50 and 250 > 200),
     * 180 stays NORMAL since 180 is not above 200.
     */
    public static ApproveStatus checkPqValid(double pq, String lastMrPq) {
        double lastPq = 0.0D;

        try {
            lastPq = Double.parseDouble(lastMrPq);
        } catch (Exception e) {
        }

        // Written as a negation so NaN also counts as ERROR.
        if (!(pq >= 0D)) {
            return ApproveStatus.ERROR;
        }

        if (lastPq > 0) {
            // Missing or malformed rules skip the growth check, leaving the reading NORMAL.
            String rules = SPUtils.getInstance().getString("METER_NUM_RULES");

            try {
                PqValidateConfigBean pqValidateConfigBean = JSON.parseObject(rules, PqValidateConfigBean.class);

                if (pqValidateConfigBean != null && pqValidateConfigBean.getPqIncreaseThreshold() > 0 && pqValidateConfigBean.getPqMultipleThreshold() > 0 &&
                        pq - lastPq > pqValidateConfigBean.getPqIncreaseThreshold() &&
                        pq > lastPq * pqValidateConfigBean.getPqMultipleThreshold()) {
                    return ApproveStatus.ERROR;
                }
            } catch (Exception e) {
                LogUtils.e("JSON parse PqValidateConfigBean is err");
            }
        }

        return ApproveStatus.NORMAL;
    }

    /**
     * 根据本次读表读数和上次读表读数计算实抄度数
     *
     * @param thisMrNum      本次表码读数
     * @param lastMrNum      上次表码读数
     * @param meterRunStatus 表运行状态
     * @param meterDigits    表位数
     * @param runFactor      乘以结果的系数
     */
    public static double computeActualUsage(String thisMrNum, String lastMrNum, String meterRunStatus, String meterDigits, double runFactor) {
        double mrNumValue = 0;
        double lastMrNumValue = 0;

        // If thisMrNum fails to parse, lastMrNum is never parsed and both stay 0.
        try {
            mrNumValue = Double.parseDouble(thisMrNum);
            lastMrNumValue = Double.parseDouble(lastMrNum);
        } catch (NumberFormatException e) {
        }

        double maxValue = computeMaxValue(meterDigits);
        double actualUsage = 0D;

        // Math.rint rounds to the nearest whole number, ties to even; an unknown run status leaves
        // usage at 0. Overturn with four digits: previous 9990, current 5 gives 9999 - 9990 + 5 =
        // 14 before runFactor.
        if (MrNumType.NORMAL.getCode().equals(meterRunStatus)) {
            actualUsage = Math.rint(mrNumValue - lastMrNumValue);
        } else if (MrNumType.OVERTURN.getCode().equals(meterRunStatus)) {
            actualUsage = Math.rint(maxValue - lastMrNumValue + mrNumValue);
        } else if (MrNumType.REVERSE.getCode().equals(meterRunStatus)) {
            actualUsage = Math.rint(lastMrNumValue - mrNumValue);
        } else if (MrNumType.OVERTURN_REVERSE.getCode().equals(meterRunStatus)) {
            actualUsage = Math.rint(lastMrNumValue + maxValue - mrNumValue);
        }

        return actualUsage * runFactor;
    }

    /**
     * 根据表位数计算最大示数
     */
    private static double computeMaxValue(String meterDigits) {
        // 表位数为空
        if (TextUtils.isEmpty(meterDigits)) {
            LogUtils.e("表位数为空");
            return 0D;
        }

        StringBuilder maxValue = new StringBuilder();
        // Format is "integer digits.fraction digits": "5.1" builds "99999.9", "4" builds "9999"; a
        // zero fraction adds no decimal point.
        String[] meterDigitsArray = meterDigits.split("\\.");
        int commonLength = Integer.parseInt(meterDigitsArray[0]);

        for (int i = 0; i < commonLength; i++) {
            maxValue.append("9");
        }

        if (meterDigitsArray.length > 1) {
            int fractionLength = Integer.parseInt(meterDigitsArray[1]);

            if (fractionLength > 0) {
                maxValue.append(".");

                for (int i = 0; i < fractionLength; i++) {
                    maxValue.append("9");
                }
            }
        }

        try {
            return Double.parseDouble(maxValue.toString());
        } catch (NumberFormatException e) {
            LogUtils.e("compute meter max num error.");
            return 0D;
        }
    }

    public static List<ImageBean> toImageBeans(List<String> list) {
        // Returns an empty list for null or empty input, else one bean per URL in order.
        List<ImageBean> imageBeans = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(list)) {
            for (String url : list) {
                ImageBean image = new ImageBean();
                image.setUrl(url);
                imageBeans.add(image);
            }
        }

        return imageBeans;
    }
}
