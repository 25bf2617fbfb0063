package app.json.serializer;

import java.lang.reflect.Type;

/**
 * 支持类型推断的字段写入器
 */
public interface TypedFieldWriter extends com.alibaba.fastjson2.filter.Filter {
    // 获取字段类型
    Type getFieldType(String fullName);
    // 写入字段
    void write(Object obj, String nativeType, Object value);
}
