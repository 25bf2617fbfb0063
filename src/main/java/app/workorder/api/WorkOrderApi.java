package app.workorder.api;

import com.lorderen.lib.workorder.bean.PremiseItem;
import com.lorderen.lib.workorder.bean.SysUserItem;
import com.lorderen.lib.workorder.bean.TaskSummary;
import com.lorderen.lib.workorder.bean.WorkOrderItem;
import com.lorderen.lib.workorder.bean.WorkOrderTypeItem;
import com.lorderen.lib.workorder.bean.secondarywater.ProcessTaskInfo;

import io.reactivex.rxjava3.core.i0_2;

import java.util.List;
import java.util.Map;

import response.Base;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WorkOrderApi {

    @POST
    i0_2<Base<Object>> postGeneric(@Url String url, @Body Map<String, Object> requestBody);

    @POST("crm/premise/premiseList")
    i0_2<Base<List<PremiseItem>>> listPremises(@Body Map<String, Object> requestBody);

    @POST
    i0_2<Base<ProcessTaskInfo>> getProcessTaskInfo(@Url String url, @Body Map<String,String> requestBody);

    @GET
    i0_2<Base<List<WorkOrderItem>>> listWorkOrders(@Url String url, @QueryMap Map<String, Object> queryParams);

    @POST
    i0_2<Base<Object>> submitAction(@Url String url, @Body Map<String, String> requestBody);

    /**
     * A null argument omits that query parameter entirely.
     */
    @GET
    i0_2<Base<List<WorkOrderTypeItem>>> listWorkOrderTypes(@Url String url,
                                                           @Query("app") String appType,
                                                           @Query("typeStatus") String typeStatus,
                                                           @Query("businessType") String businessType);

    @GET
    i0_2<Base<Boolean>> checkWorkOrderFlag(@Url String url, @QueryMap Map<String, String> queryParams);

    /**
     * Relative paths without a leading slash keep any path segment already in the base URL.
     */
    @POST("api/work/flow/biz/process/createdList")
    i0_2<Base<List<WorkOrderItem>>> listCreatedOrders(@Body Map<String, Object> requestBody);

    @POST("api/work/flow/biz/process/toDealList")
    i0_2<Base<List<WorkOrderItem>>> listToDoOrders(@Body Map<String, Object> requestBody);

    @GET
    i0_2<Base<List<SysUserItem>>> listSysUsers(@Url String url, @QueryMap Map<String, Object> queryParams);

    @POST("api/work/flow/biz/task/invalid")
    i0_2<Base<Object>> invalidTask(@Body Map<String, String> requestBody);

    @GET
    i0_2<Base<TaskSummary>> getTaskSummary(@Url String url, @Query("app") String appId);

    @POST("api/work/flow/biz/process/holdList")
    i0_2<Base<List<WorkOrderItem>>> listHoldOrders(@Body Map<String, Object> requestBody);

}
