/*
 * Names the user whose meters are to be listed; @Data adds accessors and equality.
 */
package com.lorderen.lib.checkmeter.bean.cons.request;

import lombok.Data;

@Data
public class GetConsMeterListRequest {


    /**
     *
     * 用户id
     */
    private String consId;

    public boolean canEqual(final Object other) {
        return other instanceof GetConsMeterListRequest;
    }
}
