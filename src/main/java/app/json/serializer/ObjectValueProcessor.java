/*
 * Contract for replacing a property value, given the bean context, the owner and the full property
 * name.
 */
package app.json.serializer;

/**
 * 对象属性值处理器
 */
public interface ObjectValueProcessor extends com.alibaba.fastjson2.filter.ContextValueFilter {
    Object process(com.alibaba.fastjson2.filter.BeanContext context, Object obj, String propertyFullName, Object propertyValue);
}
