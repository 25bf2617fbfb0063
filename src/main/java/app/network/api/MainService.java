/*
 * Declares the main Retrofit API: captcha, login with a string payload, user info, logout,
 * messages, the user's roles, the menu routes for one role, location reporting and password
 * change. getMenuList takes a roleKey query parameter, so menus are fetched role by role.
 * sendUserLocationUpdate sends a map of strings as the request body, and updatePassword sends form
 * fields by PUT with no user id.
 */
package app.network.api;

import com.lorderen.app.watermeter2.bean.funclist.response.MenuRespBean;
import com.lorderen.app.watermeter2.bean.login.request.LoginRequest;
import com.lorderen.app.watermeter2.bean.login.response.UserRespBean;
import com.lorderen.app.watermeter2.bean.login.response.VerifyCodeBean;
import com.lorderen.app.watermeter2.bean.msg.request.MsgRequestBean;
import com.lorderen.app.watermeter2.bean.msg.response.MsgBean;
import com.lorderen.app.watermeter2.bean.role.RoleBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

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
 * Obtained through ServiceProvider.getMainService, which caches one proxy and reuses it.
 */
public interface MainService {

    /**
     * Shares the logout and captchaImage paths with AppService, but reads user info and logs in
     * through getInfo and login, not getInfoApp and loginApp.
     */
    @GET("logout")
    Observable<BaseResponse<String>> logout();

    @GET("getInfo")
    Observable<BaseResponse<UserRespBean>> getInfo();

    @Streaming
    @GET("captchaImage")
    Observable<BaseResponse<VerifyCodeBean>> verifyCaptcha();

    /**
     * Returns only a string payload, unlike AppService.login, which returns LoginRespV1.
     */
    @POST("login")
    Observable<BaseResponse<String>> login(@Body LoginRequest request);

    /**
     * 读消息
     */
    @POST("app/message/read")
    Observable<BaseResponse<String>> readMessage(@Body MsgRequestBean requestBean);

    /**
     * 获取当前消息
     */
    @POST("app/message/current")
    Observable<BaseResponse<MsgBean>> currentMessage(@Body MsgRequestBean requestBean);

    /**
     * 消息中心请求
     */
    @POST("app/message/list")
    Observable<BaseResponse<List<MsgBean>>> messageList(@Body MsgRequestBean requestBean);
    /**
     * 获取用户所有角色
     *
     */
    @GET("app/sys/getUserRoles")
    Observable<BaseResponse<List<RoleBean>>> getUserRoles();


    /**
     * 获取App路由(功能列表)
     *
     */
    @GET("app/sys/getAppRouters")
    Observable<BaseResponse<List<MenuRespBean>>> getMenuList(@Query("roleKey") String roleKey);

    //发送用户位置上报信息
    @POST("app/locationReport/sendUserLocationUpdateMessage")
    Observable<BaseResponse<Object>> sendUserLocationUpdate(@Body Map<String,String> jsonObject);
    /**
     * 修改密码
     */
    @FormUrlEncoded
    @PUT("system/user/profile/updatePwdForApp")
    Observable<BaseResponse<String>> updatePassword(@Field("oldPassword") String oldPwd, @Field("newPassword") String newPwd);
}
