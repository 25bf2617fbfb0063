// Stand-in for RxHttp's RxHttpPlugins (rxhttp, not served on Maven Central; minified name used by the code): stores the global HTTP configuration that RxHttpInitializer sets.
package rxhttp;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.u_2;

public final class g_2 {

    private static final g_2 plugins = new g_2();

    private OkHttpClient okClient;
    private boolean debug;
    private t6.a cacheConfig;
    private Consumer<u_2> onParamAssembly;

    private g_2() {
    }

    /** init(client): the OkHttpClient every request goes through */
    public static g_2 l(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /** cache settings */
    public g_2 u(t6.a cache) {
        cacheConfig = cache;
        return this;
    }

    /** setDebug */
    public g_2 v(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** setOnParamAssembly: called on each request's Param before it is sent */
    public g_2 z(Consumer<u_2> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }
}
