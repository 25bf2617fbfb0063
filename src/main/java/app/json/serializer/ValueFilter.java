/*
 * Contract deciding from owner, name and value whether a property passes.
 */
package app.json.serializer;

/**
 * 值过滤器
 */
public interface ValueFilter extends com.alibaba.fastjson2.filter.PropertyFilter {
    boolean apply(Object object, String name, Object value);
}
