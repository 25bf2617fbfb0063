// Stand-in backend (see Backend.java): one HTTP request as the handlers read it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final Backend backend;
    public String method;
    /** The path without the leading '/', e.g. "app/message/list". */
    public String path;
    public String host;
    public byte[] rawBody = new byte[0];
    String bodyText;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    Map<String, String> pathVars = Collections.emptyMap();
    List<Backend.Part> parts = Collections.emptyList();
    JsonObject user;
    private JsonElement parsed;

    Req(Backend backend) {
        this.backend = backend;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The login token: header "token", else the "Authorization: Bearer" value. */
    public String token() {
        String token = header("token");
        if (token != null && !token.isEmpty()) return token;
        String auth = header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) return auth.substring(7).trim();
        return null;
    }

    /** The logged-in user's row (null on an open route without a token). */
    public JsonObject user() {
        return user;
    }

    public String userName() {
        return user == null ? null : Store.str(user, "userName");
    }

    public String query(String name) {
        return query.get(name);
    }

    public String pathVar(String name) {
        return pathVars.get(name);
    }

    /** The body as text ("" when none or multipart). */
    public String bodyText() {
        return bodyText == null ? "" : bodyText;
    }

    /** The JSON body (an array or a primitive is wrapped as {"value": ...}); {} when none. */
    public JsonObject json() {
        JsonElement e = jsonElement();
        if (e.isJsonObject()) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        if (!e.isJsonNull()) o.add("value", e);
        return o;
    }

    public JsonElement jsonElement() {
        if (parsed == null) {
            String text = bodyText().trim();
            if (text.isEmpty()) {
                parsed = new JsonObject();
            } else if ("{[\"".indexOf(text.charAt(0)) >= 0) {
                parsed = JsonParser.parseString(text);
            } else {
                // Not JSON: a form body sent with a JSON type (the gateway interceptor does that).
                Backend.parseForm(text, form);
                parsed = new JsonObject();
            }
        }
        return parsed;
    }

    /** The JSON body read into a bean (e.g. one of the app's request classes). */
    public <T> T body(Class<T> type) {
        return Backend.GSON.fromJson(jsonElement(), type);
    }

    /** A parameter by name: query, then JSON body field, then form field, then multipart text. */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        JsonElement e = jsonElement();
        if (e.isJsonObject() && e.getAsJsonObject().has(name) && !e.getAsJsonObject().get(name).isJsonNull()) {
            JsonElement v = e.getAsJsonObject().get(name);
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        if (form.containsKey(name)) return form.get(name);
        for (Backend.Part p : parts) {
            if (!p.isFile() && name.equals(p.name)) return p.text();
        }
        return null;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Page number from 1: pageNum (or pageNo / page / current). */
    public int pageNum() {
        for (String n : new String[]{"pageNum", "pageNo", "page", "current"}) {
            int v = intParam(n, -1);
            if (v >= 0) return Math.max(v, 1);
        }
        return 1;
    }

    /** Rows per page: pageSize (or size / limit), default 10. */
    public int pageSize() {
        for (String n : new String[]{"pageSize", "size", "limit"}) {
            int v = intParam(n, -1);
            if (v > 0) return v;
        }
        return 10;
    }

    public List<Backend.Part> parts() {
        return parts;
    }

    /** The multipart file parts with this field name (all file parts when name is null). */
    public List<Backend.Part> files(String name) {
        List<Backend.Part> out = new ArrayList<>();
        for (Backend.Part p : parts) {
            if (p.isFile() && (name == null || name.equals(p.name))) out.add(p);
        }
        return out;
    }

    /** The base URL the client used, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://" + (host != null ? host : "127.0.0.1:" + backend.port()) + "/";
    }
}
