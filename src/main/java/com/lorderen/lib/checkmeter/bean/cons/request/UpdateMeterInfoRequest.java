/*
 * Carries a meter number and a remark for a meter update; @Data generates accessors and equality.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class UpdateMeterInfoRequest {


    /**
     *
     * 表号
     */
    private String madeNo;

    /**
     *
     * remark
     */
    private String remark;

    public boolean canEqual(final Object other) {
        return other instanceof UpdateMeterInfoRequest;
    }
}
