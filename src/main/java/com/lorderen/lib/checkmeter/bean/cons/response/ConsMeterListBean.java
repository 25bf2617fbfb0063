/*
 * Carries one meter entry of a response. Lombok's @Data builds getters, setters, equals, hashCode
 * and toString over all twelve fields.
 */
package com.lorderen.lib.checkmeter.bean.cons.response;

import lombok.Data;

@Data
public class ConsMeterListBean {

    private String lastMrNum;
    private String lastMrTime;
    private String madeNo;
    private double madeRead;
    private String manufacturer;
    private String meterId;
    private String meterType;
    private String mtrTypeCd;
    private String prcCode;
    private String prcName;
    private String runStatus;
    private String meterRemark;

    /**
     * Since this method is declared here, Lombok does not generate its own canEqual, and its
     * equals calls this one.
     */
    public boolean canEqual(final Object other) {
        return other instanceof ConsMeterListBean;
    }
}
