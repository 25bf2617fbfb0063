package app.api;

import com.lorderen.lib.checkmeter.bean.MeterReadRateBean;
import com.lorderen.lib.checkmeter.bean.cons.response.ConsListBean;
import com.lorderen.lib.checkmeter.bean.read.request.GetArcMrDataListRequest;
import com.lorderen.lib.checkmeter.bean.read.request.GetListMrTodoRequest;
import com.lorderen.lib.checkmeter.bean.read.request.GetMeterMrDetailRequest;
import com.lorderen.lib.checkmeter.bean.read.request.GetMrBookListRequest;
import com.lorderen.lib.checkmeter.bean.read.request.UpdateMeterBookRequest;
import com.lorderen.lib.checkmeter.bean.read.response.MeterBookItemBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterDetailBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterItemBean;
import com.lorderen.lib.checkmeter.bean.read.response.MeterReadingProgressBean;
import com.lorderen.lib.checkmeter.bean.read.response.PqValidateConfigBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import response.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Meter reading API definitions.
 */
public interface MeterReadApi {

    /**
     * Takes the same request type and returns the same MeterDetailBean as getMeterDetail, but
     * posts to getArcMeterMrDetail. The types cannot tell the two results apart, so the caller
     * must choose the right endpoint.
     */
    @POST("app/meterread/getArcMeterMrDetail")
    Observable<BaseResponse<MeterDetailBean>> getArcMeterDetail(
            @Body GetMeterMrDetailRequest body
    );

    @Multipart
    @POST("app/meterread/submitForm")
    Observable<BaseResponse<String>> submitMeterForm(
            @PartMap Map<String, RequestBody> params,
            @Part List<MultipartBody.Part> partWrappedImgs
    );


    /**
     * Query meter reading progress statistics
     * Endpoint: /app/meterread/statistics
     */
    @GET("app/meterread/statistics")
    Observable<BaseResponse<MeterReadingProgressBean>> getReadingProgress();

    /**
     * Get PQ Validate Configuration Rules
     * Endpoint: /meterread/getPqValidateConfig
     */
    @POST("meterread/getPqValidateConfig")
    Observable<BaseResponse<PqValidateConfigBean>> getPqValidateConfig();

    /**
     * List Arc Meter Reading Data
     * Endpoint: /app/meterread/listArcMrData
     */
    @POST("app/meterread/listArcMrData")
    Observable<BaseResponse<List<MeterItemBean>>> listArcMeterData(@Body GetArcMrDataListRequest request);

    /**
     * Adjust Meter Reading Book
     * Endpoint: /app/meterread/updatePremiseMrSectNo
     */
    @POST("app/meterread/updatePremiseMrSectNo")
    Observable<BaseResponse<String>> updateMeterBook(@Body UpdateMeterBookRequest request);

    /**
     * Get meter reading completion rate
     * Endpoint: /app/meterread/mrReadRate
     */
    @GET("app/meterread/mrReadRate")
    Observable<BaseResponse<MeterReadRateBean>> getMrReadRate();

    /**
     * List Meter Reading Data
     * Endpoint: /app/meterread/listMrData
     */
    @POST("app/meterread/listMrData")
    Observable<BaseResponse<List<MeterItemBean>>> listMeterData(@Body GetListMrTodoRequest request);

    /**
     * List All Meter Reading Books
     * Endpoint: /crm/section/listAll
     */
    @POST("crm/section/listAll")
    Observable<BaseResponse<List<MeterBookItemBean>>> listMeterBooks(
            @Body GetMrBookListRequest body
    );

    /**
     * List Meter Reading TODO Items
     * Endpoint: /app/meterread/listMrTodo
     */
    @POST("app/meterread/listMrTodo")
    Observable<BaseResponse<List<MeterItemBean>>> listMeterTodo(@Body GetListMrTodoRequest request);

    /**
     * List Unplanned Reading Books
     * Endpoint: /app/meterread/listSectNotInPlan?roleKey={roleKey}
     */
    @GET("app/meterread/listSectNotInPlan")
    Observable<BaseResponse<List<MeterBookItemBean>>> listSectionsNotInPlan(@Query("roleKey") String roleKey);

    /**
     * List Customers in a Specific Meter Reading Book
     * Endpoint: /crm/section/consList
     */
    @GET("crm/section/consList")
    Observable<BaseResponse<List<ConsListBean>>> listSectionCons(@QueryMap Map<String, Object> params);

    /**
     * Get Meter Reading Detail
     * Endpoint: /app/meterread/getMeterMrDetail
     */
    @POST("app/meterread/getMeterMrDetail")
    Observable<BaseResponse<MeterDetailBean>> getMeterDetail(@Body GetMeterMrDetailRequest body);

}
