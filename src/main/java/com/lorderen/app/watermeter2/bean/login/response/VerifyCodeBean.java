/*
 * Carries a verification-code image together with the uuid that identifies it.
 */
package com.lorderen.app.watermeter2.bean.login.response;

import lombok.Data;

@Data
public class VerifyCodeBean {

    // 验证码图片
    private String image;
    // 验证码对应唯一id
    private String uuid;

}
