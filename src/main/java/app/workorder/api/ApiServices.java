/*
 * Hands out one lazily created Retrofit proxy per service interface, built from the inherited
 * getRetrofit() on the first request and cached in static fields for later calls.
 */
package app.workorder.api;

import com.lorderen.lib.baseservice.http.RetrofitManager;

public class ApiServices extends RetrofitManager {

    private static WorkOrderApi workOrderApi;
    private static SecondaryWaterApi secondaryWaterApi;

    public static SecondaryWaterApi getSecondaryWaterApi(){
        if(secondaryWaterApi == null){
            secondaryWaterApi = getRetrofit().create(SecondaryWaterApi.class);
        }
        return secondaryWaterApi;
    }

    public static WorkOrderApi getWorkOrderApi(){
        if(workOrderApi == null){
            workOrderApi = getRetrofit().create(WorkOrderApi.class);
        }
        return workOrderApi;
    }


}
