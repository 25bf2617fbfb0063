/*
 * Holds username, password, code, uuid and salt; Lombok generates accessors, and its equals checks
 * canEqual.
 */
package com.lorderen.app.watermeter2.bean.login.request;

import lombok.Data;

@Data
public class LoginRequest {

    private String username;
    private String password;
    private String code;
    private String uuid;
    private String salt;

    public boolean canEqual(Object o) {
        return o instanceof LoginRequest;
    }

}
