package app.network.api;

import com.lorderen.app.watermeter2.bean.login.request.ChangePwdRequestHeatV3;
import com.lorderen.app.watermeter2.bean.login.request.LoginRequest;
import com.lorderen.app.watermeter2.bean.login.response.UserBeanHeatV3;

import io.reactivex.rxjava3.core.i0_2;

import okhttp3.ResponseBody;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * Retrofit interface for the login endpoints. Paths are relative, so they resolve against the base
 * URL of the shared Retrofit instance. verifyCode streams the raw image body instead of parsing
 * it.
 */
public interface LoginService {

    /**
     * 登录接口
     */
    @POST("login/login")
    i0_2<BaseResponse<String>> login(@Body LoginRequest request);

    /**
     * 获取用户信息
     */
    @GET("login/userInfo")
    i0_2<BaseResponse<UserBeanHeatV3>> getUserInfo();

    /**
     * 获取图片验证码
     */
    @GET("login/verifyCode")
    @Streaming
    i0_2<ResponseBody> verifyCode();

    /**
     * 退出登录接口
     */
    @GET("login/logout")
    i0_2<BaseResponse<String>> logout();

    /**
     * 修改密码
     */
    @POST("login/modifyPassword")
    i0_2<BaseResponse<String>> modifyPassword(@Body ChangePwdRequestHeatV3 request);
}
