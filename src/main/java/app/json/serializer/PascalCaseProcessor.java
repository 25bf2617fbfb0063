/*
 * Renames every property with fastjson2's PascalCase naming strategy and ignores the owner object
 * and the value.
 */
package app.json.serializer;

import com.alibaba.fastjson2.PropertyNamingStrategy;
import com.alibaba.fastjson2.util.BeanUtils;

/**
 * 首字母大写
 */
public class PascalCaseProcessor implements NameProcessor{
    @Override
    public String process(Object object, String name, Object value) {
        return BeanUtils.fieldName(name,PropertyNamingStrategy.PascalCase.name());
    }
}
