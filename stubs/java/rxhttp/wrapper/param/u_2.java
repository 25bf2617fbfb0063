// Stand-in for RxHttp's Param (rxhttp, not served on Maven Central; minified name used by the code): the parameters of one request.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class u_2 {

    private final Map<String, Object> params = new LinkedHashMap<>();

    /** add(key, value) */
    public u_2 d(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
