// Stand-in for the app's backend (the real server can't be had): a small working HTTP server on
// 127.0.0.1 that keeps state seeded from stubs/backend/data.json and computes every reply.
//
// Start: Backend.start(port) in a test (fresh state each time), or main() (port = system property
// backend.port, default 8089; data file = system property backend.data, default
// stubs/backend/data.json relative to the working directory). stop() and listen(port) close and
// reopen the listener with the state kept (the start command's offline and online).
//
// Adding endpoints (module helpers): drop a class backend.XxxRoutes implementing Backend.Module
// next to this file; every top-level backend.*Routes class is found and registered at start.
//
//   public class ChargeRoutes implements Backend.Module {
//       public void register(Backend b) {
//           b.post("app/charge/list", req -> Backend.page(b.store.rows("charges"), req));
//           b.get("app/charge/{id}", req -> b.store.find("charges", "id", req.pathVar("id")));
//           b.open("GET", "app/charge/public", req -> ...);   // no login needed
//       }
//   }
//
// - Paths have no leading '/', as in the Retrofit interfaces. "{name}" matches one segment
//   (req.pathVar("name")); a leading "**/" matches any prefix (for URLs built on another base).
// - Routes need a valid token (header "token" or "Authorization: Bearer ...") unless registered
//   with open(); a missing/unknown/expired token gets code 40000. req.user() is the user row.
// - A handler returns the reply's data (a JsonElement, a bean or any object gson can write, or
//   null), or a Reply (ok/page/fail/raw). Throw Backend.fail("message") to answer a failure.
// - Req: query("k"), param("k") (query, then JSON body, then form/multipart text), json() (the
//   JSON body as a JsonObject, already decrypted when the gateway encryption is on),
//   body(SomeBean.class), parts()/files("fileList") (multipart), pageNum()/pageSize().
// - page(rows, req): slices by pageNum (from 1) and pageSize (default 10); total = all rows.
// - b.store: the shared state (see Store): tables are the arrays of data.json; add your seed data
//   there under your own top-level key. Handlers run one at a time, so no locking is needed.
// - b.saveFile(part, req) stores an uploaded file and returns its doc row (docId, docName, ...).
// - b.pushMessage(userName, type, title, content) adds a message to a user's message centre.
// - Replies: {"code":200,"msg":"ok","message":"ok","success":true,"data":...,"total":n}.
// - For tests: captchaCode(uuid) / lastCaptchaCode() read a captcha as a user reads the image;
//   newSession(userName) gives a token without the login screen; expireSession(token).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarFile;

import encryption.EncryptionUtils;

public class Backend {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A module's endpoints. Implemented by every backend.*Routes class. */
    public interface Module {
        void register(Backend backend);
    }

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Answers the request with a failure envelope (success false). */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static Fail fail(String message) {
        return new Fail(500, message);
    }

    public static final int CODE_EXPIRED = 40000;

    private static class Route {
        final String method;
        final String[] segments;
        final boolean anyPrefix;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method.toUpperCase();
            this.anyPrefix = pattern.startsWith("**/");
            this.segments = (anyPrefix ? pattern.substring(3) : pattern).split("/");
            this.open = open;
            this.handler = handler;
        }

        /** Path variables when the path matches, else null. */
        Map<String, String> match(String[] path) {
            if (anyPrefix ? path.length < segments.length : path.length != segments.length) return null;
            int off = path.length - segments.length;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[off + i]);
                } else if (!s.equals(path[off + i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private static class Session {
        final String userName;
        long expiresAt;

        Session(String userName, long expiresAt) {
            this.userName = userName;
            this.expiresAt = expiresAt;
        }
    }

    public final Store store;
    /** The shell's routes (set when ShellRoutes registers). */
    ShellRoutes shell;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Object lock = new Object();
    private HttpServer server;
    private ExecutorService executor;

    public Backend(Store store) {
        this.store = store;
    }

    // ---- start / stop ----

    public static Backend start(int port) {
        String dataPath = System.getProperty("backend.data", "stubs/backend/data.json");
        Backend backend = new Backend(Store.load(new File(dataPath)));
        backend.registerModules();
        backend.listen(port);
        return backend;
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("backend.port", "8089"));
        start(port);
        System.out.println("backend listening on http://127.0.0.1:" + port + "/");
    }

    public void listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot listen on port " + port, e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Finds every top-level backend.*Routes class beside this one and registers it. */
    void registerModules() {
        List<String> names = new ArrayList<>();
        try {
            // Found through the class file's URL (a test class loader may give no code source).
            URL self = Backend.class.getResource("Backend.class");
            if ("file".equals(self.getProtocol())) {
                String[] list = new File(self.toURI()).getParentFile().list();
                if (list != null) Collections.addAll(names, list);
            } else {
                try (JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile()) {
                    jar.stream().map(e -> e.getName()).filter(n -> n.startsWith("backend/"))
                            .forEach(n -> names.add(n.substring("backend/".length())));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend: cannot list route classes", e);
        }
        Collections.sort(names);
        for (String name : names) {
            if (!name.endsWith("Routes.class") || name.contains("$")) continue;
            try {
                Class<?> type = Class.forName("backend." + name.substring(0, name.length() - 6));
                ((Module) type.getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("backend: cannot register " + name, e);
            }
        }
    }

    // ---- route registration ----

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    /** A route that needs no login. */
    public void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    public void get(String pattern, Handler handler) {
        route("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        route("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        route("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        route("DELETE", pattern, handler);
    }

    // ---- sessions ----

    /** Opens a session for the user and returns its token. */
    public String newSession(String userName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(userName, System.currentTimeMillis() + tokenMillis()));
        return token;
    }

    public void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    /** Makes a token expire now (for tests of the expired-login path). */
    public void expireSession(String token) {
        Session s = sessions.get(token);
        if (s != null) s.expiresAt = 0;
    }

    private long tokenMillis() {
        return Store.num(store.settings(), "tokenMinutes", 720) * 60_000L;
    }

    /** The user row of a live token, or null; a live token's time is extended on use. */
    public JsonObject userOf(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        s.expiresAt = System.currentTimeMillis() + tokenMillis();
        return store.find("users", "userName", s.userName);
    }

    /** The code of a captcha not yet used by a login (tests read it as a user reads the image). */
    public String captchaCode(String uuid) {
        return shell.captchaCode(uuid);
    }

    /** The code of the captcha handed out last. */
    public String lastCaptchaCode() {
        return shell.captchaCode(shell.lastCaptchaUuid());
    }

    // ---- files and messages (shared by the modules) ----

    /** Stores an uploaded file and returns its doc row (as the app's UploadFileItem reads it). */
    public JsonObject saveFile(Part part, Req req) {
        String docId = String.valueOf(store.nextId());
        String name = part.fileName != null ? part.fileName : part.name;
        int dot = name.lastIndexOf('.');
        JsonObject user = req.user();
        JsonObject doc = Store.obj("docId", docId, "docName", name,
                "docType", dot >= 0 ? name.substring(dot + 1).toLowerCase() : "",
                "contentType", part.contentType, "size", part.bytes.length, "field", part.name, "remark", "",
                "storePath", "doc/file/" + docId, "storeType", "local",
                "tenantId", user == null ? "" : Store.str(user, "tenantId"), "uploadTime", Store.now(),
                "uploader", user == null ? "" : Store.str(user, "userId"),
                "uploaderName", user == null ? "" : Store.str(user, "nickName"));
        files.put(docId, part.bytes);
        store.table("docs").add(doc);
        return doc;
    }

    public byte[] fileBytes(String docId) {
        return files.get(docId);
    }

    /** Adds an unread message for the user; content becomes the JSON text of messageContent. */
    public JsonObject pushMessage(String userName, int messageType, String title, JsonObject content) {
        String id = String.valueOf(store.nextId());
        JsonObject msg = Store.obj("id", id, "msgId", id, "userName", userName, "messageType", messageType,
                "messageTitle", title, "content", content, "readFlag", "N", "pushTime", Store.now());
        store.table("messages").add(msg);
        return msg;
    }

    // ---- replies ----

    public static class Reply {
        final int status;
        final String contentType;
        final byte[] bytes;
        final JsonObject envelope;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Reply(int status, String contentType, byte[] bytes, JsonObject envelope) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
            this.envelope = envelope;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static JsonElement toJson(Object data) {
        if (data instanceof JsonElement) return (JsonElement) data;
        return GSON.toJsonTree(data);
    }

    public static Reply ok(Object data) {
        JsonElement json = toJson(data);
        return ok(json, json.isJsonArray() ? json.getAsJsonArray().size() : 0);
    }

    public static Reply ok(Object data, int total) {
        JsonObject env = Store.obj("code", 200, "msg", "ok", "message", "ok", "success", true);
        env.add("data", toJson(data));
        env.addProperty("total", total);
        return new Reply(200, null, null, env);
    }

    public static Reply fail(int code, String message) {
        JsonObject env = Store.obj("code", code, "msg", message, "message", message, "success", false);
        env.add("data", null);
        env.addProperty("total", 0);
        return new Reply(200, null, null, env);
    }

    /** One page of rows: pageNum counts from 1; total is the number of all rows. */
    public static Reply page(List<?> rows, int pageNum, int pageSize) {
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * Math.max(pageSize, 1));
        int to = Math.min(rows.size(), from + Math.max(pageSize, 1));
        return ok(from < to ? rows.subList(from, to) : Collections.emptyList(), rows.size());
    }

    public static Reply page(List<?> rows, Req req) {
        return page(rows, req.pageNum(), req.pageSize());
    }

    /** Bytes as they are (an image, a file). */
    public static Reply raw(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes, null);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
    }

    // ---- serving ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        boolean encrypt = ex.getRequestHeaders().containsKey("bdgatewayresponseneedencryptiontype");
        try {
            Req req = readRequest(ex);
            reply = dispatch(req);
        } catch (Fail f) {
            reply = fail(f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, "服务器错误: " + e);
        }
        byte[] bytes;
        String type;
        if (reply.envelope != null) {
            String json = GSON.toJson(reply.envelope);
            if (encrypt) {
                JsonObject wrapped = Store.obj("code", 200, "data", EncryptionUtils.encrypt(json));
                json = GSON.toJson(wrapped);
            }
            bytes = json.getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        } else {
            bytes = reply.bytes;
            type = reply.contentType;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(Req req) throws Exception {
        String[] path = req.path.split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> vars = route.match(path);
            if (vars == null) continue;
            pathKnown = true;
            if (!route.method.equals(req.method) && !route.method.equals("ANY")) continue;
            req.pathVars = vars;
            synchronized (lock) {
                req.user = userOf(req.token());
                if (!route.open && req.user == null) {
                    return fail(CODE_EXPIRED, "登录状态已过期，请重新登录");
                }
                Object out = route.handler.handle(req);
                return out instanceof Reply ? (Reply) out : ok(out);
            }
        }
        return pathKnown ? status(405, "method not allowed") : status(404, "no such endpoint: " + req.path);
    }

    private Req readRequest(HttpExchange ex) throws IOException {
        Req req = new Req(this);
        req.method = ex.getRequestMethod().toUpperCase();
        URI uri = ex.getRequestURI();
        String path = uri.getRawPath();
        while (path.startsWith("/")) path = path.substring(1);
        req.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        parseForm(uri.getRawQuery(), req.query);
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        req.host = req.header("host");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        req.rawBody = body;
        String type = req.header("content-type") == null ? "" : req.header("content-type");
        if (type.toLowerCase().startsWith("multipart/")) {
            req.parts = Part.parse(body, type);
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            if (req.header("bdgatewayencryptiontype") != null) {
                // Gateway encryption: the body is {"data": cipher of the real JSON}.
                text = EncryptionUtils.decrypt(JsonParser.parseString(text).getAsJsonObject().get("data").getAsString());
            }
            req.bodyText = text;
        }
        return req;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ---- multipart ----

    public static class Part {
        public String name;
        public String fileName;
        public String contentType;
        public byte[] bytes;

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        public boolean isFile() {
            return fileName != null;
        }

        static List<Part> parse(byte[] body, String contentType) {
            List<Part> parts = new ArrayList<>();
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
            }
            if (boundary == null) return parts;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) break;
                Part part = new Part();
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attribute(line, "name");
                        part.fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the next delimiter
                part.bytes = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                parts.add(part);
                pos = next;
            }
            return parts;
        }

        private static String attribute(String header, String name) {
            for (String piece : header.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(name + "=")) return piece.substring(name.length() + 1).replace("\"", "");
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
