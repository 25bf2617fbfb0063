/*
 * Lets subclasses write extra key-value pairs from inside writeBefore: the two-argument form parks
 * the JSONWriter in a per-thread slot, calls the abstract hook, and then puts the previous slot
 * value back.
 */
package app.json.serializer;

import com.alibaba.fastjson2.JSONWriter;

/**
 * 自定义写入类
 */
public abstract class BeforeSerializer implements com.alibaba.fastjson2.filter.Filter {
    private static final ThreadLocal<JSONWriter> serializerLocal = new ThreadLocal<>();

    public void writeBefore(JSONWriter serializer, Object object) {
        JSONWriter previous = serializerLocal.get();
        serializerLocal.set(serializer);
        writeBefore(object);
        serializerLocal.set(previous);
    }

    public abstract void writeBefore(Object object);

    /**
     * 写入Key-Value
     */
    public final void writeKeyValue(String key, Object value) {
        // Valid only while the hook runs, because otherwise this thread's slot holds no writer.
        JSONWriter serializer = serializerLocal.get();
        boolean ref = serializer.containsReference(value);
        serializer.writeName(key); // 写入键名
        serializer.writeColon(); // 写入冒号
        serializer.writeAny(value); // 写入值
        if (!ref) {
            serializer.removeReference(value);
        }
    }
}
