package app.json.serializer;

/**
 * 字符串值处理器接口
 */
public interface StringValueProcessor extends WorkOrderContract {
    /**
     * Receives the property's full name and value and returns the string to use for it.
     */
    String process(PropertyContext context, Object obj, String propertyFullName,Object propertyValue);
}
