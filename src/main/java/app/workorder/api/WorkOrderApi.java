/*
 * Declares the work-order Retrofit service, mixing methods that take a full URL through @Url with
 * methods whose fixed relative path is resolved against the Retrofit base URL. POST methods send a
 * map as the body, and GET methods send query parameters. Every call returns an RxJava Observable
 * of a BaseResponse carrying the typed data.
 */
package app.workorder.api;

import com.lorderen.lib.workorder.bean.PremiseItem;
import com.lorderen.lib.workorder.bean.SysUserItem;
import com.lorderen.lib.workorder.bean.TaskSummary;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.WorkOrderTypeItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import response.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WorkOrderApi {

    @POST
    Observable<BaseResponse<Object>> postGeneric(@Url String url, @Body Map<String, Object> requestBody);

    /**
     * A relative path with no leading slash is resolved under the base URL's path, so the base URL
     * must end with a slash.
     */
    @POST("crm/premise/premiseList")
    Observable<BaseResponse<List<PremiseItem>>> listPremises(@Body Map<String, Object> requestBody);

    @POST
    Observable<BaseResponse<ProcessTaskInfo>> getProcessTaskInfo(@Url String url, @Body Map<String,String> requestBody);

    @GET
    Observable<BaseResponse<List<WorkOrderItem>>> listWorkOrders(@Url String url, @QueryMap Map<String, Object> queryParams);

    @POST
    Observable<BaseResponse<Object>> submitAction(@Url String url, @Body Map<String, String> requestBody);

    /**
     * Retrofit leaves out any of these three query parameters whose argument is null.
     */
    @GET
    Observable<BaseResponse<List<WorkOrderTypeItem>>> listWorkOrderTypes(@Url String url,
                                                           @Query("app") String appType,
                                                           @Query("typeStatus") String typeStatus,
                                                           @Query("businessType") String businessType);

    /**
     * A null key or value in this map makes Retrofit throw when the request is built.
     */
    @GET
    Observable<BaseResponse<Boolean>> checkWorkOrderFlag(@Url String url, @QueryMap Map<String, String> queryParams);

    /**
     * The created, to-deal and hold lists share one path prefix and differ only in the last
     * segment.
     */
    @POST("api/work/flow/biz/process/createdList")
    Observable<BaseResponse<List<WorkOrderItem>>> listCreatedOrders(@Body Map<String, Object> requestBody);

    @POST("api/work/flow/biz/process/toDealList")
    Observable<BaseResponse<List<WorkOrderItem>>> listToDoOrders(@Body Map<String, Object> requestBody);

    @GET
    Observable<BaseResponse<List<SysUserItem>>> listSysUsers(@Url String url, @QueryMap Map<String, Object> queryParams);

    @POST("api/work/flow/biz/task/invalid")
    Observable<BaseResponse<Object>> invalidTask(@Body Map<String, String> requestBody);

    @GET
    Observable<BaseResponse<TaskSummary>> getTaskSummary(@Url String url, @Query("app") String appId);

    @POST("api/work/flow/biz/process/holdList")
    Observable<BaseResponse<List<WorkOrderItem>>> listHoldOrders(@Body Map<String, Object> requestBody);

}
