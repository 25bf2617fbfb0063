/*
 * Declares the Retrofit endpoints under the login/ prefix. Here login returns only a string
 * payload, and user data comes from a separate userInfo call.
 */
package app.network.api;

import com.lorderen.app.watermeter2.bean.login.request.ChangePwdRequestHeatV3;
import com.lorderen.app.watermeter2.bean.login.request.LoginRequest;
import com.lorderen.app.watermeter2.bean.login.response.UserBeanHeatV3;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * verifyCode alone returns a raw ResponseBody, so the caller must read the image bytes from the
 * stream and close the body itself.
 */
public interface LoginService {

    /**
     * 登录接口
     */
    @POST("login/login")
    Observable<BaseResponse<String>> login(@Body LoginRequest request);

    /**
     * 获取用户信息
     */
    @GET("login/userInfo")
    Observable<BaseResponse<UserBeanHeatV3>> getUserInfo();

    /**
     * 获取图片验证码
     */
    @GET("login/verifyCode")
    @Streaming
    Observable<ResponseBody> verifyCode();

    /**
     * 退出登录接口
     */
    @GET("login/logout")
    Observable<BaseResponse<String>> logout();

    /**
     * 修改密码
     */
    @POST("login/modifyPassword")
    Observable<BaseResponse<String>> modifyPassword(@Body ChangePwdRequestHeatV3 request);
}
