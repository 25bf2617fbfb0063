/*
 * Holds one bill id for a bill-detail lookup; @Data adds accessors, equals and hashCode.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class GetConsBillDetailRequest {


    /**
     *
     * 账单id
     */
    private String billId;

    public boolean canEqual(final Object other) {
        return other instanceof GetConsBillDetailRequest;
    }
}
