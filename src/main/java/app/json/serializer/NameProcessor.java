/*
 * Contract for renaming a property given its owner object and value.
 */
package app.json.serializer;

/**
 * 属性名处理器
 */
public interface NameProcessor extends com.alibaba.fastjson2.filter.NameFilter {
    String process(Object object, String name, Object value);
}
