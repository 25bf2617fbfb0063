package api;

import com.lorderen.lib.baseservice.http.RetrofitManager;
import com.lorderen.lib.check.bean.request.GetInspectBillRequest;
import com.lorderen.lib.check.bean.response.CheckBillItemBean;
import com.lorderen.lib.check.bean.response.CheckPlanBean;
import com.lorderen.lib.check.bean.response.CheckPlanConsBean;
import com.lorderen.lib.check.bean.response.InspectRateBean;
import com.lorderen.lib.check.bean.response.PayTypeDictBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 稽查接口：稽查计划与名单、稽查记录（含照片）、稽查追补账单及扫码收费，以及首页的稽查进度.
 * One proxy for the check screens and the home page, built from the shared Retrofit instance on
 * first use.
 */
public interface CheckApi {

    static CheckApi getService() {
        return Holder.INSTANCE;
    }

    class Holder {
        private static final CheckApi INSTANCE = RetrofitManager.getRetrofit().create(CheckApi.class);
    }

    /**
     * 稽查计划列表（pageNum, pageSize）
     */
    @POST("app/inspect/plan/list")
    Observable<BaseResponse<List<CheckPlanBean>>> getCheckPlanList(@Body Map<String, Object> params);

    /**
     * 稽查计划的稽查名单（inspectPlanId, consNo, consName, addr, pageNum, pageSize）
     */
    @POST("app/inspect/plan/consList")
    Observable<BaseResponse<List<CheckPlanConsBean>>> getPlanConsList(@Body Map<String, Object> params);

    /**
     * 随机稽查：按户号查询用户
     */
    @POST("app/inspect/cons/search")
    Observable<BaseResponse<List<CheckPlanConsBean>>> searchInspectCons(@Body Map<String, Object> params);

    /**
     * 提交稽查记录，照片为 inspectImgs
     */
    @Multipart
    @POST("app/inspect/record/add")
    Observable<BaseResponse<Object>> addInspect(@PartMap Map<String, RequestBody> params,
                                                @Part List<MultipartBody.Part> inspectImgs);

    /**
     * 提交随机稽查记录，照片为 inspectImgs
     */
    @Multipart
    @POST("app/inspect/record/addRandom")
    Observable<BaseResponse<Object>> addRandomInspect(@PartMap Map<String, RequestBody> params,
                                                      @Part List<MultipartBody.Part> inspectImgs);

    /**
     * 稽查追补账单列表
     */
    @POST("app/inspect/bill/list")
    Observable<BaseResponse<List<CheckBillItemBean>>> getInspectBillList(@Body GetInspectBillRequest request);

    /**
     * 字典（收费渠道：app_settle_mode）
     */
    @GET("app/inspect/dict")
    Observable<BaseResponse<List<PayTypeDictBean>>> getDictData(@Query("dictType") String dictType);

    /**
     * 稽查账单支付链接（payType, consNo, rcvblAmtIds）
     */
    @POST("app/inspect/pay/link")
    Observable<BaseResponse<String>> getChargePayLink(@Body Map<String, Object> params);

    /**
     * 缴费结果：所选账单的当前状态
     */
    @GET("app/inspect/pay/result")
    Observable<BaseResponse<List<CheckBillItemBean>>> queryPayResult(@Query("rcvblAmtIds") String rcvblAmtIds);

    /**
     * 首页稽查进度
     */
    @GET("app/inspect/rate")
    Observable<BaseResponse<InspectRateBean>> getInspectRate();
}
