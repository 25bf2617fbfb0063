/*
 * Wraps a single token string, with accessors and equality generated by Lombok.
 */
package com.lorderen.app.watermeter2.bean.login.response;

import lombok.Data;

@Data
public class LoginRespV1 {


    /**
     * token
     */

    private String token;

    public boolean canEqual(Object o) {
        return o instanceof LoginRespV1;
    }

}
