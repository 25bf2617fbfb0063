/*
 * Declares Retrofit endpoints for the app flow: logout, user info, captcha, login, message reading
 * and listing, password change and the function-menu routes. Each method returns an RxJava
 * Observable of BaseResponse that sends nothing until it is subscribed. ServiceProvider builds the
 * implementation from the shared Retrofit instance, so these relative paths resolve against that
 * instance's base URL.
 */
package app.network.api;

import com.lorderen.app.watermeter2.bean.funclist.response.MenuRespBean;
import com.lorderen.app.watermeter2.bean.login.request.LoginRequest;
import com.lorderen.app.watermeter2.bean.login.response.LoginRespV1;
import com.lorderen.app.watermeter2.bean.login.response.UserRespBean;
import com.lorderen.app.watermeter2.bean.login.response.VerifyCodeBean;
import com.lorderen.app.watermeter2.bean.msg.request.MsgRequestBean;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Obtained through ServiceProvider.getAppService, which creates one cached proxy and reuses it.
 */
public interface AppService {

    @GET("logout")
    Observable<BaseResponse<String>> logout();

    /**
     * Reads the user info from getInfoApp, where MainService.getInfo reads it from getInfo.
     */
    @GET("getInfoApp")
    Observable<BaseResponse<UserRespBean>> getInfo();

    @Streaming
    @GET("captchaImage")
    Observable<BaseResponse<VerifyCodeBean>> verifyCaptcha();

    /**
     * Posts to loginApp and returns a LoginRespV1 payload, while MainService.login posts to login
     * and returns only a string.
     */
    @POST("loginApp")
    Observable<BaseResponse<LoginRespV1>> login(@Body LoginRequest request);

    /**
     * 读消息
     *
     */
    @POST("app/message/read")
    Observable<BaseResponse<String>> readMessage(@Body MsgRequestBean requestBean);

    /**
     * 获取当前消息
     *
     */
    @POST("app/message/current")
    Observable<BaseResponse<MsgBean>> currentMessage(@Body MsgRequestBean requestBean);

    /**
     * 消息中心请求
     *
     */
    @POST("app/message/list")
    Observable<BaseResponse<List<MsgBean>>> messageList(@Body MsgRequestBean requestBean);


    /**
     * 修改密码
     *
     */
    @FormUrlEncoded
    @PUT("system/user/updatePassword")
    Observable<BaseResponse<String>> updatePassword(@Query("uid") String uid, @Field("oldPassword") String oldPwd, @Field("newPassword") String newPwd);

    /**
     * 获取App路由(功能列表)
     *
     */
    @GET("app/sys/getRouters")
    Observable<BaseResponse<List<MenuRespBean>>> getRouters();
}
