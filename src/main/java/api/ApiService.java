package api;

import app.api.ConsApi;
import app.api.MeterReadApi;
import app.meter.ConsMeterDBBean;
import app.meter.MeterInfoDbBean;

import com.lorderen.lib.baseservice.http.RetrofitManager;
import com.lorderen.lib.checkmeter.bean.check.MeterCheckListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsBillListV1Bean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsDetailBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsMeterListV1Bean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsPayListV1Bean;
import com.lorderen.lib.checkmeter.bean.offline.UploadMeterReadRequest;
import com.lorderen.lib.checkmeter.bean.offline.request.GetMeterDataRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemV1Bean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterListRespV1Bean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterSectsV1Bean;
import com.lorderen.lib.checkmeter.bean.system.DictBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 抄表模块的全部接口：抄表（MeterReadApi）、客户（ConsApi），以及离线下载/上传、抄表审核、
 * 字典和 TestV1 渠道的接口。Relative paths resolve against the shared Retrofit's base URL.
 */
public interface ApiService extends MeterReadApi, ConsApi {

    /**
     * Built from the shared Retrofit instance on each call; Retrofit caches the parsed methods.
     */
    static ApiService getInstance() {
        return RetrofitManager.getRetrofit().create(ApiService.class);
    }

    /**
     * 离线下载：表册列表
     */
    @GET("app/offline/getMeterSects")
    Observable<BaseResponse<MeterSectsV1Bean>> getMeterSects();

    /**
     * 离线下载：表册下的用户和表计
     */
    @POST("app/offline/getMeterData")
    Observable<BaseResponse<MeterListRespV1Bean>> getMeterData(@Body GetMeterDataRequest request);

    /**
     * 上传本地保存的抄表数据
     */
    @POST("app/offline/uploadMeterRead")
    Observable<BaseResponse<String>> uploadMeterRead(@Body UploadMeterReadRequest request);

    /**
     * TestV1：按类型查询抄表档案
     */
    @POST("app/v1/meterread/searchMeterList")
    Observable<BaseResponse<List<ConsMeterDBBean>>> searchMeterList(@Body Map<String, Object> params);

    /**
     * TestV1：表册列表
     */
    @GET("app/v1/meterread/getMeterBooks")
    Observable<BaseResponse<List<MeterBookItemV1Bean>>> getMeterBooks(@Query("roleCode") String roleCode);

    /**
     * TestV1：按户号、申请编号、账期查询表计抄表信息
     */
    @POST("app/v1/meterread/queryMeterInfoList")
    Observable<BaseResponse<List<MeterInfoDbBean>>> queryMeterInfoList(@Body Map<String, Object> params);

    /**
     * TestV1：客户列表
     */
    @POST("app/v1/cons/list")
    Observable<BaseResponse<List<ConsMeterDBBean>>> getConsList(@Body Map<String, Object> params);

    /**
     * TestV1：客户缴费记录
     */
    @GET("app/v1/cons/payList")
    Observable<BaseResponse<List<ConsPayListV1Bean>>> getConsPayListV1(@Query("consNo") String consNo);

    /**
     * TestV1：客户账单
     */
    @GET("app/v1/cons/billList")
    Observable<BaseResponse<List<ConsBillListV1Bean>>> getConsBillListByConsNo(@Query("consNo") String consNo);

    /**
     * TestV1：客户表具
     */
    @GET("app/v1/cons/meterList")
    Observable<BaseResponse<List<ConsMeterListV1Bean>>> getConsMeterListByConsId(@Query("consId") String consId);

    /**
     * 客户详情
     */
    @GET("app/cons/getConsDetail")
    Observable<BaseResponse<ConsDetailBean>> getConsDetail(@Query("consId") String consId);

    /**
     * 抄表审核：待审核列表
     */
    @POST("app/mrcheck/listPending")
    Observable<BaseResponse<List<MeterCheckListBean>>> getPendingCheckList(@Body Map<String, Object> params);

    /**
     * 抄表审核：已审核列表
     */
    @POST("app/mrcheck/listReviewed")
    Observable<BaseResponse<List<MeterCheckListBean>>> getReviewedCheckList(@Body Map<String, Object> params);

    /**
     * 抄表审核：待审核明细
     */
    @GET("app/mrcheck/pendingDetail")
    Observable<BaseResponse<List<MeterInfoDbBean>>> getPendingCheckDetail(@Query("appNo") String appNo, @Query("consNo") String consNo);

    /**
     * 抄表审核：已审核明细
     */
    @GET("app/mrcheck/auditedDetail")
    Observable<BaseResponse<List<MeterInfoDbBean>>> getAuditedCheckDetail(@Query("appNo") String appNo, @Query("consNo") String consNo);

    /**
     * 抄表审核：提交审核结果（auditResult 10 通过，20 驳回）
     */
    @POST("app/mrcheck/submit")
    Observable<BaseResponse<String>> submitCheckResult(@Body Map<String, Object> params);

    /**
     * 字典数据
     */
    @GET("app/sys/dictList")
    Observable<BaseResponse<List<DictBean>>> getDictList(@Query("dictType") String dictType);
}
