/*
 * Logs in by building an encrypted LoginRequest and sending it. On success it stores the token,
 * then requests the user info and saves it. Any failed step shows a message and reloads the
 * captcha, because each login attempt consumes the captcha it was sent with.
 */
package com.lorderen.app.watermeter2.ui.login;

import util.slot.SimpleSlot;

import com.lorderen.app.watermeter2.bean.login.request.LoginRequest;
import com.lorderen.app.watermeter2.bean.login.response.UserRespBean;
import com.lorderen.app.watermeter2.bean.login.response.VerifyCodeBean;
import com.lorderen.app.watermeter2.utils.AesCipher;
import com.lorderen.app.watermeter2.utils.UserSession;
import com.lorderen.lib.baseservice.http.ResultObserver;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.network.api.ServiceProvider;

import response.BaseResponse;

import java.security.SecureRandom;

public class LoginPresenter extends SimpleSlot<LoginContract.View2> implements LoginContract.Presenter {

    /**
     * One shared SecureRandom for all logins, used to make a new salt for each request.
     */
    private static final SecureRandom SALT_RANDOM = new SecureRandom();

    @Override
    public void login(String userName, String pwd, String verifyCode, String uuid) {
        try {
            // The salt is the decimal text of a double between 0 and 1, for example "0.4375". It
            // is sent in the request as is.
            String salt = SALT_RANDOM.nextDouble() + "";
            LoginRequest request = new LoginRequest();
            request.setUsername(AesCipher.encrypt(userName));
            // The password is encrypted once, the salt is appended to that result, and the whole
            // string is encrypted again. The username is encrypted only once.
            request.setPassword(AesCipher.encrypt(AesCipher.encrypt(pwd)+salt));
            request.setCode(verifyCode);
            request.setUuid(uuid);
            request.setSalt(salt);
            // A failed login call loads a fresh captcha and its error reaches onFailure; a
            // non-success response is handled in handleLoginResponse.
            ServiceProvider.getMainService().login(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(e -> loadCaptcha())
                    .flatMap(this::handleLoginResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.x(value.getBaseActivity()))
                    .subscribe(new ResultObserver<UserRespBean>(value) {
                        @Override
                        public void onSuccess(UserRespBean dataBean, int total) {
                            // 保存用户信息
                            UserSession.saveLoginInfo(dataBean);
                        }

                        @Override
                        public void onFailure(int code, String error) {
                            //登陆失败
                            value.showToast(error);
                        }
                    });
        } catch (Exception e) {
            // An exception while building or encrypting the request is only printed. In that case
            // no request is sent and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * On success the token is saved before getInfo is requested, and that call's result feeds
     * onSuccess. On failure the method shows the server message, closes the loading state and
     * reloads the captcha. It then returns an empty stream, so onSuccess never runs.
     */
    private ObservableSource<BaseResponse<UserRespBean>> handleLoginResponse(BaseResponse<String> response) throws Throwable {
        if (response.isSuccess()) {
            //缓存token
            UserSession.setAuthToken((String) response.getData());
            return ServiceProvider.getMainService().getInfo();
        }
        //登录失败，恢复登录效果
        value.showToast(response.getMsg());
        value.dissmissLoading();
        loadCaptcha();
        return Observable.empty();
    }

    @Override
    public void loadCaptcha() {
        // On failure the view receives null, which it ignores, so the old captcha image stays on
        // screen.
        ServiceProvider.getMainService().verifyCaptcha()
                .to(RxLife.x(value.getBaseActivity()))
                .subscribe(new ResultObserver<VerifyCodeBean>(value) {
                    @Override
                    public void onFailure(int code, String error) {
                        value.onGetCaptchaImage(null);
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean object, int total) {
                        value.onGetCaptchaImage(object);
                    }
                });
    }

    @Override
    public void reset() {
    }
}
