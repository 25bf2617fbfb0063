/*
 * Carries the organisation number, username, current password and the new password twice; Lombok's
 * @Data generates accessors plus an equals that calls canEqual.
 */
package com.lorderen.app.watermeter2.bean.login.request;

import lombok.Data;

@Data
public class ChangePwdRequestHeatV3 {

    private String orgNo;
    private String username;
    private String password;
    private String newPassword;
    private String repeatNewPassword;

    public boolean canEqual(Object o) {
        return o instanceof ChangePwdRequestHeatV3;
    }

}
