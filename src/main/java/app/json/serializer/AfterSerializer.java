/*
 * Gives subclasses a way to emit extra key-value pairs through a JSONWriter from inside
 * writeAfter: the two-argument writeAfter stores the writer per thread, runs the abstract hook,
 * then restores the prior writer so nested calls on one thread keep working.
 */
package app.json.serializer;

import com.alibaba.fastjson2.JSONWriter;

public abstract class AfterSerializer implements com.alibaba.fastjson2.filter.Filter {
    private static final ThreadLocal<JSONWriter> writerLocal = new ThreadLocal<>();

    public void writeAfter(JSONWriter serializer, Object object) {
        JSONWriter previous = writerLocal.get();
        writerLocal.set(serializer);
        writeAfter(object);
        writerLocal.set(previous);
    }

    public abstract void writeAfter(Object object);

    /**
     * 写入Key-Value
     */
    public final void writeKeyValue(String key, Object value) {
        JSONWriter serializer = writerLocal.get();
        boolean ref = serializer.containsReference(value);
        serializer.writeName(key); // 写入键名
        serializer.writeColon(); // 写入冒号
        serializer.writeAny(value); // 写入值
        // Removes the reference only if this write added it.
        if (!ref) {
            serializer.removeReference(value);
        }
    }
}
