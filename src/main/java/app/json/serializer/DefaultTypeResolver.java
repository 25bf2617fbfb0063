/*
 * Fallback field-type lookup that ignores both arguments and always returns Object.class.
 */
package app.json.serializer;

import java.lang.reflect.Type;

/**
 * TypedFieldWriter 的默认类型实现
 */
public final class DefaultTypeResolver {
    /**
     * 默认返回 Object 类型
     */
    public static Type resolveType(TypedFieldWriter obj, String fullName) {
        return Object.class;
    }
}
