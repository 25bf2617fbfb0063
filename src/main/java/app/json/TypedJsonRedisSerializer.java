/*
 * A deprecated typed serializer that turns on UTF-8 validation at construction, and again whenever
 * d receives a config.
 */
package app.json;

import json.config.JsonConfig;

@Deprecated
public class TypedJsonRedisSerializer<T> extends com.alibaba.fastjson2.support.spring.data.redis.a<T> {

    public TypedJsonRedisSerializer(Class<T> type) {
        super(type);
        // This flag is set on the object returned by b() right after the superclass has been built
        // with the target type.
        super.b().setValidateUtf8(true);
    }

    @Override
    public void d(JsonConfig config) {
        // The flag is set before delegating, so the config that super.d receives already has
        // validation enabled.
        config.setValidateUtf8(true);
        super.d(config);
    }
}
