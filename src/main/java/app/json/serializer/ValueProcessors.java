/*
 * Builds NameProcessor lambdas from naming strategies or string functions, and chains two
 * processors into one.
 */
package app.json.serializer;

import com.alibaba.fastjson2.PropertyNamingStrategy;
import com.alibaba.fastjson2.util.BeanUtils;

import java.util.function.Function;

/**
 * 属性名处理器的组合与创建
 */
public final class ValueProcessors {
    /**
     * The arguments are swapped because applyChain runs its second parameter first. Example: if p1
     * appends "_" and p2 upper-cases, then "ab" becomes "ab_" and then "AB_".
     */
    public static NameProcessor compose(NameProcessor p1, NameProcessor p2) {
        // 先应用 p1，再应用 p2
        return (object, key, value) -> applyChain(p2, p1, object, key, value);
    }

    // 辅助方法组合两个 NameProcessor
    public static String applyChain(NameProcessor first, NameProcessor second,
                                     Object object, String key, Object value) {
        // The parameter named second runs first; only the name is threaded through, and the value
        // reaches both processors unchanged.
        String intermediate = second.process(object, key, value);
        return first.process(object, intermediate, value);
    }

    // 按 PropertyNamingStrategy 转换属性名
    public static String applyNaming(PropertyNamingStrategy naming, Object object,
                                      String key, Object value) {
        // Owner and value are ignored; the strategy's enum name selects fastjson2's conversion.
        return BeanUtils.fieldName(key, naming.name());
    }

    // 用函数转换属性名
    public static String applyFunction(Function fn,
                                        Object object, String key, Object value) {
        // The raw Function must return a String, or this cast throws ClassCastException.
        return (String) fn.apply(key);
    }

    /**
     * 从 PropertyNamingStrategy 创建 NameProcessor
     */
    public static NameProcessor namingProcessor(PropertyNamingStrategy naming) {
        return (object, key, value) -> applyNaming(naming, object, key, value);
    }

    /**
     * 从 Function<String, String> 创建 NameProcessor
     */
    public static NameProcessor functionProcessor(Function<String, String> fn) {
        return (object, key, value) -> applyFunction(fn, object, key, value);
    }
}
