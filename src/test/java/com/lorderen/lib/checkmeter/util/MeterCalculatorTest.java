package com.lorderen.lib.checkmeter.util;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import constant.ApproveStatus;

@RunWith(RobolectricTestRunner.class)
public class MeterCalculatorTest {

    @Test
    public void usageFollowsRunStatusAndFactor() {
        assertEquals(30, MeterCalculator.computeActualUsage("1215", "1200", "1", "5", 2), 0);
        assertEquals(50, MeterCalculator.computeActualUsage("1150", "1200", "3", "5", 1), 0);
        assertEquals(-50, MeterCalculator.computeActualUsage("1150", "1200", "1", "5", 1), 0);
        // an empty reading gives no usage rather than minus the last reading
        assertEquals(0, MeterCalculator.computeActualUsage("", "1200", "1", "5", 1), 0);
        assertEquals(-20, MeterCalculator.adjustPq("20", false), 0);
        assertEquals(0, MeterCalculator.adjustPq("", true), 0);
    }

    @Test
    public void outOfRangeOnlyWhenBothCachedThresholdsAreExceeded() {
        SPUtils.getInstance().put("METER_NUM_RULES", "{\"pqIncreaseThreshold\":30,\"pqMultipleThreshold\":2}");
        assertEquals(ApproveStatus.ERROR, MeterCalculator.checkPqValid(45, "10"));
        assertEquals(ApproveStatus.NORMAL, MeterCalculator.checkPqValid(45, "20"));
        assertEquals(ApproveStatus.NORMAL, MeterCalculator.checkPqValid(100, "60"));
        assertEquals(ApproveStatus.NORMAL, MeterCalculator.checkPqValid(400, ""));
        assertEquals(ApproveStatus.ERROR, MeterCalculator.checkPqValid(-1, "10"));
    }

    @Test
    public void withoutCachedRulesOnlyNegativeUsageIsOutOfRange() {
        SPUtils.getInstance().remove("METER_NUM_RULES");
        assertEquals(ApproveStatus.NORMAL, MeterCalculator.checkPqValid(400, "10"));
        SPUtils.getInstance().put("METER_NUM_RULES", "not json");
        assertEquals(ApproveStatus.NORMAL, MeterCalculator.checkPqValid(400, "10"));
    }
}
