/*
 * Decides per property whether a bean property is written. The constructors fill the include set
 * and skip null names. Excludes start empty and maxLevel starts at zero; both change afterwards
 * through the live set returned by getExcludes and through setMaxLevel.
 */
package app.json.serializer;

import com.alibaba.fastjson2.JSONWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a property only if its owner matches clazz, the name is not in excludes, the level() limit
 * holds, and the name is in includes. Empty includes means every name.
 */
public class LevelPropertyFilter implements PropertyFilter {
    private final Class<?> clazz;
    private final Set<String> includes;
    private final Set<String> excludes;
    /**
     * Zero or below turns the depth check off.
     */
    private int maxLevel;

    public LevelPropertyFilter(String... properties) {
        // The cast selects the (Class, String...) constructor; with a null class, an owner of any
        // type passes.
        this((Class)null, properties);
    }

    public LevelPropertyFilter(Class<?> clazz, String... propertues) {
        this.includes = new HashSet();
        this.excludes = new HashSet();
        this.clazz = clazz;
        String[] items = propertues;
        int count = propertues.length;

        for(int index = 0; index < count; ++index) {
            String item = items[index];
            if (item != null) {
                this.includes.add(item);
            }
        }

    }

    public Class<?> getClazz() {
        return this.clazz;
    }

    public Set<String> getExcludes() {
        return this.excludes;
    }

    public Set<String> getIncludes() {
        return this.includes;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public boolean process(JSONWriter jsonWriter, Object object, String name) {
        // A null owner is always written, before any other check runs.
        if (object == null) {
            return true;
        } else {
            if (this.clazz != null && !this.clazz.isInstance(object)) {
                return false;
            } else if (this.excludes.contains(name)) {
                return false;
            } else if (this.maxLevel > 0 && jsonWriter.level() > this.maxLevel) {
                return false;
            } else {
                return this.includes.size() == 0 || this.includes.contains(name);
            }
        }
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }
}
