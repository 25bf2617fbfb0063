/*
 * Contract mapping a property's context, owner, full name and value to a String.
 */
package app.json.serializer;

/**
 * 字符串值处理器接口
 */
public interface StringValueProcessor extends com.alibaba.fastjson2.filter.ContextNameFilter {
    String process(com.alibaba.fastjson2.filter.BeanContext context, Object obj, String propertyFullName,Object propertyValue);
}
