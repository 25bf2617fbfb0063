/*
 * Totals for arrears: a float amount and two int counts, with accessors generated by Lombok.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import lombok.Data;

/**
 * 欠费统计数据
 */
@Data
public class OweCount {
    private float arrearsAmt;
    private int arrearsCount;
    private int userCount;
}
