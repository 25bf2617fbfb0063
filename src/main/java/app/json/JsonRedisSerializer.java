/*
 * A deprecated serializer whose no-argument constructor passes true to its superclass constructor.
 */
package app.json;

@Deprecated
public class JsonRedisSerializer extends com.alibaba.fastjson2.support.spring.data.redis.b {
    public JsonRedisSerializer() {
        super(true);
    }
}
