package api;

import com.lorderen.lib.baseservice.http.RetrofitManager;
import com.lorderen.lib.charge.bean.debt.request.BillPayListRequest;
import com.lorderen.lib.charge.bean.debt.request.CollectionRequest;
import com.lorderen.lib.charge.bean.debt.request.DoPayRequest;
import com.lorderen.lib.charge.bean.debt.request.GetPayDetailListRequest;
import com.lorderen.lib.charge.bean.debt.request.WalkPayBillListRequest;
import com.lorderen.lib.charge.bean.debt.request.WalkPayUserListRequest;
import com.lorderen.lib.charge.bean.debt.response.BillListBean;
import com.lorderen.lib.charge.bean.debt.response.BillPayListBean;
import com.lorderen.lib.charge.bean.debt.response.BuildInfoBean;
import com.lorderen.lib.charge.bean.debt.response.CollectionBean;
import com.lorderen.lib.charge.bean.debt.response.CommunityBean;
import com.lorderen.lib.charge.bean.debt.response.HotStationBean;
import com.lorderen.lib.charge.bean.debt.response.PayDetailBean;
import com.lorderen.lib.charge.bean.debt.response.PayResultBean;
import com.lorderen.lib.charge.bean.debt.response.PrintInfoBean;
import com.lorderen.lib.charge.bean.debt.response.UserListBean;
import com.lorderen.lib.charge.bean.urge.request.CollectionListRequest;
import com.lorderen.lib.charge.bean.urge.response.CollectionPlanBean;
import com.lorderen.lib.charge.bean.urge.response.CollectionPlanDetailBean;
import com.lorderen.lib.charge.bean.urge.response.CollectionRateBean;
import com.lorderen.lib.charge.bean.walkpay.request.WaklPayBillListRequest;
import com.lorderen.lib.charge.bean.walkpay.request.WaklPayListRequest;
import com.lorderen.lib.charge.bean.walkpay.request.WalkPayArrearUserRequest;
import com.lorderen.lib.charge.bean.walkpay.request.WalkPayBillDetailRequest;
import com.lorderen.lib.charge.bean.walkpay.response.ArrearUserBean;
import com.lorderen.lib.charge.bean.walkpay.response.PayTypeDictBean;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayBillDetailBean;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayBillItemBean;
import com.lorderen.lib.charge.bean.walkpay.response.WalkPayItemBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import response.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收费、催费、走收接口. One proxy for the charge screens and the home page's collection rate,
 * built from the shared Retrofit instance on first use.
 */
public interface UrgeChargeApi {

    static UrgeChargeApi getInstance() {
        return Holder.INSTANCE;
    }

    static UrgeChargeApi getService() {
        return Holder.INSTANCE;
    }

    class Holder {
        private static final UrgeChargeApi INSTANCE = RetrofitManager.getRetrofit().create(UrgeChargeApi.class);
    }

    /**
     * 热站列表
     */
    @GET("app/charge/station/list")
    Observable<BaseResponse<List<HotStationBean>>> getHotStationList();

    /**
     * 热站下的小区
     */
    @GET("app/charge/community/list")
    Observable<BaseResponse<List<CommunityBean>>> getCommunityList(@Query("stationId") String stationId);

    /**
     * 小区的楼栋、单元、楼层、房间
     */
    @GET("app/charge/build/list")
    Observable<BaseResponse<List<BuildInfoBean>>> getBuildInfoList(@Query("villageId") String villageId);

    /**
     * 欠费用户查询
     */
    @POST("app/charge/user/list")
    Observable<BaseResponse<List<UserListBean>>> getWalkPayUserList(@Body WalkPayUserListRequest request);

    /**
     * 用户账单列表
     */
    @POST("app/charge/bill/list")
    Observable<BaseResponse<List<BillListBean>>> getWalkPayBillList(@Body WalkPayBillListRequest request);

    /**
     * 收款二维码（支付链接）
     */
    @POST("app/charge/collection/qrcode")
    Observable<BaseResponse<CollectionBean>> getCollectionQrCode(@Body CollectionRequest request);

    /**
     * 现金收费
     */
    @POST("app/charge/cash/pay")
    Observable<BaseResponse<PayResultBean>> doPay(@Body DoPayRequest request);

    /**
     * 历史缴费记录
     */
    @POST("app/charge/pay/detail/list")
    Observable<BaseResponse<List<PayDetailBean>>> getPayDetailList(@Body GetPayDetailListRequest request);

    /**
     * 按年度的缴费明细
     */
    @POST("app/charge/pay/year/list")
    Observable<BaseResponse<List<BillPayListBean>>> getBillPayList(@Body BillPayListRequest request);

    /**
     * 缴费小票打印内容
     */
    @GET("app/charge/print/info")
    Observable<BaseResponse<PrintInfoBean>> getPrintInfo(@Query("payId") String payId);

    /**
     * 催费计划列表
     */
    @GET("app/urge/plan/list")
    Observable<BaseResponse<List<CollectionPlanBean>>> getCollectionPlanList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 催费计划名单
     */
    @POST("app/urge/plan/detail/list")
    Observable<BaseResponse<List<CollectionPlanDetailBean>>> getCollectionPlanDetailList(@Body Map<String, Object> params);

    /**
     * 催费名单（按催费日期）
     */
    @POST("app/urge/collection/list")
    Observable<BaseResponse<List<CollectionPlanDetailBean>>> getCollectionList(@Body CollectionListRequest request);

    /**
     * 催收率
     */
    @GET("app/urge/collection/rate")
    Observable<BaseResponse<CollectionRateBean>> getCollectionRate();

    /**
     * 欠费账单打印内容
     */
    @GET("app/urge/arrear/print")
    Observable<BaseResponse<List<String>>> getArrearBillPrintInfo(@Query("type") String type, @Query("consNo") String consNo);

    /**
     * 欠费用户（催费名单按此实时查询欠费）
     */
    @POST("app/walkpay/arrear/users")
    Observable<BaseResponse<List<ArrearUserBean>>> getArrearUserList(@Body WalkPayArrearUserRequest request);

    /**
     * 欠费用户，同 getArrearUserList
     */
    @POST("app/walkpay/arrear/users")
    Observable<BaseResponse<List<ArrearUserBean>>> getWalkPayArrearUsers(@Body WalkPayArrearUserRequest request);

    /**
     * 走收账单列表
     */
    @POST("app/walkpay/bill/list")
    Observable<BaseResponse<List<WalkPayBillItemBean>>> getBillList(@Body WaklPayBillListRequest request);

    /**
     * 走收账单详情
     */
    @POST("app/walkpay/bill/detail")
    Observable<BaseResponse<WalkPayBillDetailBean>> getBillDetail(@Body WalkPayBillDetailRequest request);

    /**
     * 字典（收费渠道：app_settle_mode）
     */
    @GET("app/walkpay/dict")
    Observable<BaseResponse<List<PayTypeDictBean>>> getDictList(@Query("dictType") String dictType);

    /**
     * 走收支付链接
     */
    @POST("app/walkpay/pay/link")
    Observable<BaseResponse<String>> getChargePayLink(@Body Map<String, String> params);

    /**
     * 走收缴费结果：所选账单的当前状态
     */
    @GET("app/walkpay/pay/result")
    Observable<BaseResponse<List<WalkPayBillItemBean>>> queryPayResult(@Query("rcvblAmtIds") String rcvblAmtIds);

    /**
     * 户号下的缴费记录
     */
    @POST("app/walkpay/pay/list")
    Observable<BaseResponse<List<WalkPayItemBean>>> getConsPayList(@Body WaklPayListRequest request);
}
