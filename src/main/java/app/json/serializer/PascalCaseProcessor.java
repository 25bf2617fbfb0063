package app.json.serializer;

import com.alibaba.fastjson2.PropertyNamingStrategy;

/**
 * 首字母大写
 */
public class PascalCaseProcessor implements NameProcessor{
    @Override
    public String process(Object object, String name, Object value) {
        // Same call as ValueProcessors.applyNaming with the PascalCase strategy.
        return com.alibaba.fastjson2.util.i_2.v(name,PropertyNamingStrategy.PascalCase.name());
    }
}
