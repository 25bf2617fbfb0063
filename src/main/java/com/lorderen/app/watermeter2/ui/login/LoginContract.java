/*
 * Contract between the login screen and its presenter: the presenter logs in, loads captchas and
 * resets, and the view receives captcha images.
 */
package com.lorderen.app.watermeter2.ui.login;

import com.lorderen.app.watermeter2.bean.login.response.VerifyCodeBean;

import mvp.BaseMvpView;

import util.slot.Slot;

public interface LoginContract {

    interface Presenter extends Slot<View2> {

        //登录
        void login(String userName, String pwd, String verifyCode, String uuid);

        void loadCaptcha();

        void reset();
    }

    interface View2 extends BaseMvpView {

        void onGetCaptchaImage(VerifyCodeBean bean);
    }

}
