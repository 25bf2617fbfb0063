package app.workorder.api;

import com.lorderen.lib.workorder.bean.secondarywater.DepItem;
import com.lorderen.lib.workorder.bean.secondarywater.RegionItem;
import com.lorderen.lib.workorder.bean.secondarywater.TaskItem;

import io.reactivex.rxjava3.core.i0_2;

import java.util.List;
import java.util.Map;

import response.Base;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SecondaryWaterApi {

    @POST
    i0_2<Base<Object>> postObject(@Url String url, @Body Map<String,String> requestBody);

    @POST
    i0_2<Base<List<RegionItem>>> listRegions(@Url String url, @Body Map<String,Object> requestBody);

    @POST
    i0_2<Base<List<DepItem>>> listDepartments(@Url String url, @Body Map<String,String> requestBody);

    @POST
    i0_2<Base<Object>> submitObjectMap(@Url String url, @Body Map<String,Object> requestBody);

    @POST
    i0_2<Base<Object>> submitFlowRecord(@Url String url, @Body Map<String,Object> requestBody);

    @POST
    i0_2<Base<List<TaskItem>>> listTasks(@Url String url, @Body Map<String,Object> requestBody);

}
