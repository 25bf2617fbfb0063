/*
 * Contract deciding by property name whether to write it, with the active JSONWriter at hand.
 */
package app.json.serializer;

import com.alibaba.fastjson2.JSONWriter;

/**
 * 属性过滤器
 */
public interface PropertyFilter extends com.alibaba.fastjson2.filter.PropertyPreFilter{
    boolean process(JSONWriter serializer, Object object, String name);
}
