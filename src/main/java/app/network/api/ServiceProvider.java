/*
 * Creates one Retrofit proxy for each of the three service interfaces on its first request and
 * caches it. Each proxy is built from RetrofitManager's shared Retrofit instance.
 */
package app.network.api;

import com.lorderen.lib.baseservice.http.RetrofitManager;

public class ServiceProvider extends RetrofitManager {
    private static MainService mainService;
    private static AppService appService;
    private static LoginService loginService;

    public static LoginService getLoginService(){
        // The proxy is built once and then reused, so it keeps the Retrofit instance that
        // getRetrofit returned on that first call.
        if(loginService == null){
            loginService = RetrofitManager.getRetrofit().create(LoginService.class);
        }
        return loginService;
    }

    public static MainService getMainService(){
        if(mainService == null){
            mainService = RetrofitManager.getRetrofit().create(MainService.class);
        }
        return mainService;
    }

    public static AppService getAppService(){
        if(appService == null){
            appService = RetrofitManager.getRetrofit().create(AppService.class);
        }
        return appService;
    }
}
