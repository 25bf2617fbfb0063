/*
 * Carries a user number, name, address and mobile for a user update; any field left unset reads as
 * null.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class UpdateConsInfoRequest {


    /**
     *
     * consNo
     */
    private String consNo;

    /**
     *
     * consName
     */
    private String consName;

    /**
     *
     * addr
     */
    private String addr;

    /**
     *
     * mobile
     */
    private String mobile;

    public boolean canEqual(final Object other) {
        return other instanceof UpdateConsInfoRequest;
    }
}
