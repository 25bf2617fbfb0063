// Stand-in backend (see Backend.java): the server's state, seeded from data.json. Each top-level
// array of the file is a table of JSON rows; "settings" holds the server's settings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class Store {
    public final JsonObject root;
    private long nextId;

    public Store(JsonObject root) {
        this.root = root;
        this.nextId = num(settings(), "firstId", 100000);
    }

    public static Store load(File file) {
        try {
            return new Store(JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot read data file " + file.getAbsolutePath(), e);
        }
    }

    public JsonObject settings() {
        return object("settings");
    }

    /** A top-level object, created empty when absent. */
    public JsonObject object(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    /** A table (a top-level array), created empty when absent. */
    public JsonArray table(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** The table's rows (a copy of the list; the rows themselves are live). */
    public List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** The first row whose field, read as text, equals value; null when none. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : rows(table)) {
            if (value != null && value.equals(str(row, field))) return row;
        }
        return null;
    }

    /** Adds the row; gives it a new "id" when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", String.valueOf(nextId()));
        table(table).add(row);
        return row;
    }

    /** Removes the rows whose field equals value; returns how many. */
    public int remove(String table, String field, String value) {
        JsonArray t = table(table);
        int n = 0;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(str(t.get(i).getAsJsonObject(), field))) {
                t.remove(i);
                n++;
            }
        }
        return n;
    }

    public synchronized long nextId() {
        return nextId++;
    }

    // ---- small JSON helpers ----

    /** Builds an object from name/value pairs: obj("a", 1, "b", "x"). */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] == null ? null : Backend.toJson(pairs[i + 1]));
        }
        return o;
    }

    /** A field as text ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return "";
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject o, String field, long def) {
        try {
            String s = str(o, field);
            return s.isEmpty() ? def : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double dbl(JsonObject o, String field, double def) {
        try {
            String s = str(o, field);
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean bool(JsonObject o, String field, boolean def) {
        String s = str(o, field);
        return s.isEmpty() ? def : Boolean.parseBoolean(s);
    }

    /** A deep copy without the named fields. */
    public static JsonObject without(JsonObject o, String... fields) {
        JsonObject copy = o.deepCopy();
        for (String f : fields) copy.remove(f);
        return copy;
    }

    /** True when the array holds the text value. */
    public static boolean contains(JsonElement array, String value) {
        if (array == null || !array.isJsonArray()) return false;
        for (JsonElement e : array.getAsJsonArray()) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
