/*
 * Holds two float thresholds used to validate pq values. Lombok generates getters and setters for
 * both.
 */
package com.lorderen.lib.checkmeter.bean.read.response;

import lombok.Data;

@Data
public class PqValidateConfigBean {

    //pqIncreaseThreshold
    //增加阀值
    //pqMultipleThreshold
    //扩大倍数阀值

    private float pqIncreaseThreshold;
    private float pqMultipleThreshold;

}
