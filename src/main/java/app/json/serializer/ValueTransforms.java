/*
 * Builds ValueTransformer lambdas that rewrite a property value through a function or a lookup map
 * when the key matches a fixed name or a predicate. It can also chain two transformers. Each
 * factory's lambda forwards to a public static helper, and the owner object is passed along but
 * never read.
 */
package app.json.serializer;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 对象属性值转换器
 */
public final class ValueTransforms {
    /**
     * Runs p1 and then p2 through the swapped arguments; the key stays fixed while the value is
     * threaded through.
     */
    public static ValueTransformer compose(ValueTransformer p1, ValueTransformer p2) {
        // 先应用 p1，再应用 p2
        return (object, key, value) -> applyChain(p2, p1, object, key, value);
    }

    public static Object applyChain(ValueTransformer first, ValueTransformer second,
                                     Object object, String key, Object value) {
        Object intermediate = second.apply(object, key, value);
        return first.apply(object, key, intermediate);
    }

    // 应用转换的核心函数
    public static Object applyIfNameMatches(String name, Function fn,
                                             Object object, String key, Object value) {
        // A null name means every key matches.
        return (name == null || name.equals(key) ? fn.apply(value) : value);
    }

    // 映射转换的核心函数
    public static Object mapIfNameMatches(String name, Map mapping,
                                           Object object, String key, Object value) {
        if (name == null || name.equals(key)) {
            Object mapped = mapping.get(value);
            // containsKey tells a key mapped to null apart from a missing key. With {1→"one",
            // 2→null}, 1 gives "one", 2 gives null, and 3 stays 3.
            return mapped != null || mapping.containsKey(value) ? mapped : value;
        }
        return value;
    }

    // 应用转换的核心函数
    public static Object applyIfPredicateMatches(Predicate predicate, Function fn, Object object, String key, Object value) {
        // A null predicate applies fn to every value.
        return (predicate == null || predicate.test(key) ? fn.apply(value) : value);
    }

    /**
     * 根据属性名映射值
     */
    public static ValueTransformer mapByName(String name, Map mapping) {
        return (object, key, value) -> mapIfNameMatches(name, mapping, object, key, value);
    }

    /**
     * 应用函数到指定属性值
     */
    public static ValueTransformer applyByName(String name, Function fn) {
        return (object, key, value) -> applyIfNameMatches(name, fn, object, key, value);
    }

    /**
     * 应用函数到名称满足条件的值
     */
    public static ValueTransformer applyIfPredicate(Predicate<String> predicate, Function fn) {
        return (object, key, value) -> applyIfPredicateMatches(predicate, fn, object, key, value);
    }
}
