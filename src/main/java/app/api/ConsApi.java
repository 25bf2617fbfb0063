package app.api;

import com.lorderen.lib.checkmeter.bean.cons.request.GetConsBillDetailRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsBillListRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsListRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsMeterListRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.GetConsPayListRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.UpdateConsInfoRequest;
import com.lorderen.lib.checkmeter.bean.cons.request.UpdateMeterInfoRequest;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsBillDetailBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsBillListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsEditConfigBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsMeterListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsPayListBean;
import com.lorderen.lib.checkmeter.bean.cons.response.OweCount;
import com.lorderen.lib.checkmeter.bean.printer.QueryBillListRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * CONS API definitions.
 */
public interface ConsApi {

    /**
     * 查询最近的合账id
     */
    @POST("app/billing/queryLatestBilling")
    Observable<BaseResponse<List<String>>> queryLatestBilling(@Body QueryBillListRequest body);


    /**
     * 查询用户是否存在余额记录
     */
    @POST("app/billing/queryConsIsOverPay")
    Observable<BaseResponse<Double>> queryConsOverPay(@Body QueryBillListRequest body);

    /**
     * Get bill detail ('详情')
     * Endpoint: /app/cons/billDetail
     */
    @POST("app/cons/billDetail")
    Observable<BaseResponse<ConsBillDetailBean>> getConsBillDetail(@Body GetConsBillDetailRequest body);

    /**
     * Get Cons Edit Configuration Rules
     * Endpoint: /app/sys/getConsEditConfig
     */
    @GET("app/sys/getConsEditConfig")
    Observable<BaseResponse<ConsEditConfigBean>> getConsEditConfig();

    /**
     * Get Payment List
     * Endpoint: /app/cons/payList
     */
    @POST("app/cons/payList")
    Observable<BaseResponse<List<ConsPayListBean>>> listConsPay(@Body GetConsPayListRequest body);

    /**
     * Edit Customer Information ('资料编辑')
     * Endpoint: /app/cons/editConsInfo
     */
    @POST("app/cons/editConsInfo")
    Observable<BaseResponse<String>> editConsInfo(@Body UpdateConsInfoRequest body);

    /**
     * List Customer Meters
     * Endpoint: /app/cons/runMeterList
     */
    @POST("app/cons/runMeterList")
    Observable<BaseResponse<List<ConsMeterListBean>>> listConsMeters(@Body GetConsMeterListRequest body);

    /**
     * List Customer Bills
     * Endpoint: /app/cons/billList
     */
    @POST("app/cons/billList")
    Observable<BaseResponse<List<ConsBillListBean>>> listConsBills(@Body GetConsBillListRequest body);

    /**
     * Edit Meter Info
     * Endpoint: /app/cons/editMeterRemark
     */
    @POST("app/cons/editMeterRemark")
    Observable<BaseResponse<String>> editMeterRemark(@Body UpdateMeterInfoRequest body);

    /**
     * Count Customers
     * Endpoint: /app/cons/listCount
     */
    @POST("app/cons/listCount")
    Observable<BaseResponse<OweCount>> countConsOwe(@Body GetConsListRequest body);

    /**
     * List Customers
     * Endpoint: /app/cons/list
     */
    @POST("app/cons/list")
    Observable<BaseResponse<List<ConsListBean>>> listCons(@Body GetConsListRequest body);
}
