/*
 * Declares a Retrofit service in which each method POSTs a map as the request body to a full URL
 * passed through @Url, which overrides the Retrofit base URL. Each method returns an RxJava
 * Observable of the BaseResponse wrapper; the methods differ only in the body map's value type and
 * the expected data type.
 */
package app.workorder.api;

import com.lorderen.lib.workorder.bean.secondarywater.DepItem;
import com.lorderen.lib.workorder.bean.secondarywater.RegionItem;
import com.lorderen.lib.workorder.bean.secondarywater.TaskItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import response.BaseResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SecondaryWaterApi {

    @POST
    Observable<BaseResponse<Object>> postObject(@Url String url, @Body Map<String,String> requestBody);

    @POST
    Observable<BaseResponse<List<RegionItem>>> listRegions(@Url String url, @Body Map<String,Object> requestBody);

    @POST
    Observable<BaseResponse<List<DepItem>>> listDepartments(@Url String url, @Body Map<String,String> requestBody);

    @POST
    Observable<BaseResponse<Object>> submitObjectMap(@Url String url, @Body Map<String,Object> requestBody);

    @POST
    Observable<BaseResponse<Object>> submitFlowRecord(@Url String url, @Body Map<String,Object> requestBody);

    @POST
    Observable<BaseResponse<List<TaskItem>>> listTasks(@Url String url, @Body Map<String,Object> requestBody);

}
