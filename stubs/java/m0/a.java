// Stand-in for the interceptor (not served; minified name used by the code) that RxHttpInitializer adds to RxHttp's OkHttpClient; passes each request on unchanged.
package m0;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class a implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
