/*
 * Contract returning a replacement value for a named property of an object.
 */
package app.json.serializer;

/**
 * 对象属性值转换器
 */
public interface ValueTransformer extends com.alibaba.fastjson2.filter.ValueFilter {
    Object apply(Object object, String name, Object value);
}
