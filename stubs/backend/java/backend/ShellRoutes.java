// Stand-in backend (see Backend.java): the app shell's endpoints (app/network/api/*Service):
// captcha, login, user info, roles, menus, messages, logout, location report, version check.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorderen.app.watermeter2.utils.AesCipher;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ShellRoutes implements Backend.Module {

    private static class CaptchaEntry {
        final String code;
        final long expiresAt;

        CaptchaEntry(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** Captcha codes by uuid; each is good for one login attempt. */
    private final Map<String, CaptchaEntry> captchas = new ConcurrentHashMap<>();
    private String lastCaptchaUuid;
    private Backend b;

    /** The code of a captcha still waiting for its login (for tests). */
    public String captchaCode(String uuid) {
        CaptchaEntry e = captchas.get(uuid);
        return e == null ? null : e.code;
    }

    public String lastCaptchaUuid() {
        return lastCaptchaUuid;
    }

    @Override
    public void register(Backend backend) {
        b = backend;
        b.shell = this;
        b.open("GET", "captchaImage", req -> captchaJson());
        b.open("GET", "login/verifyCode", req -> captchaImage());
        b.open("POST", "login", req -> login(req));
        b.open("POST", "login/login", req -> login(req));
        b.open("POST", "loginApp", req -> Store.obj("token", login(req)));
        b.get("getInfo", req -> userInfo(req.user()));
        b.get("getInfoApp", req -> userInfo(req.user()));
        b.open("GET", "logout", req -> logout(req));
        b.open("GET", "login/logout", req -> logout(req));
        b.put("system/user/profile/updatePwdForApp", req -> updatePassword(req));
        b.get("app/sys/getUserRoles", req -> userRoles(req.user()));
        b.get("app/sys/getAppRouters", req -> routers(req.user(), req.query("roleKey")));
        b.get("app/sys/getRouters", req -> routers(req.user(), null));
        b.post("app/message/list", req -> messageList(req));
        b.post("app/message/current", req -> currentMessage(req));
        b.post("app/message/read", req -> readMessage(req));
        b.post("app/locationReport/sendUserLocationUpdateMessage", req -> reportLocation(req));
        b.get("app/locationReport/list", req -> Backend.page(
                b.store.where("locationReports", r -> Store.str(r, "userName").equals(req.userName())), req));
        b.open("GET", "app/version/latest", req -> latestVersion(req));
        b.open("GET", "app/version/download", req -> Backend.raw("application/vnd.android.package-archive", apk()));
        b.post("app/version/publish", req -> publish(req));
        b.post("**/doc/upload", req -> upload(req));
        b.open("GET", "**/doc/file/{docId}", req -> file(req.pathVar("docId")));
    }

    // ---- captcha and login ----

    private CaptchaEntry newCaptcha(String uuid) {
        CaptchaEntry entry = new CaptchaEntry(Captcha.newCode(4),
                System.currentTimeMillis() + Store.num(b.store.settings(), "captchaSeconds", 120) * 1000);
        captchas.put(uuid, entry);
        lastCaptchaUuid = uuid;
        return entry;
    }

    private JsonObject captchaJson() {
        String uuid = UUID.randomUUID().toString();
        CaptchaEntry entry = newCaptcha(uuid);
        return Store.obj("image", Base64.getEncoder().encodeToString(Captcha.png(entry.code)), "uuid", uuid,
                "captchaEnabled", captchaEnabled());
    }

    private Backend.Reply captchaImage() {
        String uuid = UUID.randomUUID().toString();
        return Backend.raw("image/png", Captcha.png(newCaptcha(uuid).code)).header("uuid", uuid);
    }

    private boolean captchaEnabled() {
        return Store.bool(b.store.settings(), "captchaEnabled", true);
    }

    /** Checks captcha, user name and password (both AesCipher-encrypted); returns a new token. */
    private String login(Req req) throws Exception {
        JsonObject body = req.json();
        if (captchaEnabled()) {
            CaptchaEntry entry = captchas.remove(Store.str(body, "uuid"));
            if (entry == null || entry.expiresAt < System.currentTimeMillis()) throw Backend.fail("验证码已失效");
            if (!entry.code.equalsIgnoreCase(Store.str(body, "code").trim())) throw Backend.fail("验证码错误");
        }
        String sentName = Store.str(body, "username");
        JsonObject user = null;
        for (JsonObject u : b.store.rows("users")) {
            if (AesCipher.encrypt(Store.str(u, "userName")).equals(sentName)) user = u;
        }
        // The password is sent as encrypt(encrypt(password) + salt).
        if (user == null || !AesCipher.encrypt(AesCipher.encrypt(Store.str(user, "password")) + Store.str(body, "salt"))
                .equals(Store.str(body, "password"))) {
            throw Backend.fail("用户不存在/密码错误");
        }
        if ("1".equals(Store.str(user, "status"))) throw Backend.fail("用户已停用");
        user.addProperty("loginDate", Store.now());
        return b.newSession(Store.str(user, "userName"));
    }

    private String logout(Req req) {
        b.endSession(req.token());
        return "退出成功";
    }

    private JsonObject userInfo(JsonObject user) {
        JsonArray permissions = user.has("permissions") ? user.getAsJsonArray("permissions") : new JsonArray();
        return Store.obj("user", Store.without(user, "password", "permissions"), "permissions", permissions,
                "roles", user.get("roles"));
    }

    private String updatePassword(Req req) {
        JsonObject user = req.user();
        if (!Store.str(user, "password").equals(req.param("oldPassword"))) throw Backend.fail("修改密码失败，旧密码错误");
        String pwd = req.param("newPassword");
        if (pwd == null || pwd.length() < 6) throw Backend.fail("新密码长度不能少于6位");
        if (pwd.equals(req.param("oldPassword"))) throw Backend.fail("新密码不能与旧密码相同");
        user.addProperty("password", pwd);
        return "修改成功";
    }

    // ---- roles and menus ----

    private List<JsonObject> userRoles(JsonObject user) {
        List<JsonObject> roles = b.store.where("roles", r -> Store.contains(user.get("roles"), Store.str(r, "roleKey")));
        roles.sort(Comparator.comparingLong(r -> Store.num(r, "roleSort", 0)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : roles) {
            JsonObject o = r.deepCopy();
            o.addProperty("flag", true);
            out.add(o);
        }
        return out;
    }

    /** The menu tree as the role sees it: a node with "roles" shows only for those roles. */
    private JsonArray routers(JsonObject user, String roleKey) {
        List<String> keys = new ArrayList<>();
        if (roleKey == null || roleKey.isEmpty()) {
            for (JsonElement e : user.getAsJsonArray("roles")) keys.add(e.getAsString());
        } else if (Store.contains(user.get("roles"), roleKey)) {
            keys.add(roleKey);
        } else {
            throw Backend.fail("当前用户没有该角色");
        }
        return filterMenus(b.store.table("menus"), keys);
    }

    private JsonArray filterMenus(JsonArray nodes, List<String> keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (node.has("roles") && keys.stream().noneMatch(k -> Store.contains(node.get("roles"), k))) continue;
            JsonObject copy = Store.without(node, "roles", "children");
            if (node.has("children")) copy.add("children", filterMenus(node.getAsJsonArray("children"), keys));
            out.add(copy);
        }
        return out;
    }

    // ---- messages ----

    private List<JsonObject> messagesOf(String userName) {
        List<JsonObject> list = b.store.where("messages", m -> Store.str(m, "userName").equals(userName));
        list.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "pushTime")).reversed());
        return list;
    }

    private JsonObject messageView(JsonObject m, int unread) {
        JsonObject o = Store.without(m, "content", "userName");
        o.addProperty("messageContent", m.has("content") ? m.get("content").toString() : Store.str(m, "messageContent"));
        o.addProperty("noReadCount", unread);
        return o;
    }

    private int unreadCount(String userName) {
        return (int) messagesOf(userName).stream().filter(m -> !"Y".equals(Store.str(m, "readFlag"))).count();
    }

    /** Pages the user's messages; msgType "N"/"Y" keeps unread/read ones only. */
    private Backend.Reply messageList(Req req) {
        String readFlag = req.param("msgType", "");
        List<JsonObject> rows = new ArrayList<>();
        int unread = unreadCount(req.userName());
        for (JsonObject m : messagesOf(req.userName())) {
            if (readFlag.isEmpty() || readFlag.equals(Store.str(m, "readFlag"))) rows.add(messageView(m, unread));
        }
        return Backend.page(rows, req);
    }

    /** The newest unread message (with the unread count), or null. */
    private JsonObject currentMessage(Req req) {
        for (JsonObject m : messagesOf(req.userName())) {
            if (!"Y".equals(Store.str(m, "readFlag"))) return messageView(m, unreadCount(req.userName()));
        }
        return null;
    }

    /** Marks the message read; with no id, all of the user's messages. */
    private String readMessage(Req req) {
        String id = req.param("id", "");
        int n = 0;
        for (JsonObject m : messagesOf(req.userName())) {
            if (id.isEmpty() || id.equals(Store.str(m, "id")) || id.equals(Store.str(m, "msgId"))) {
                m.addProperty("readFlag", "Y");
                m.addProperty("readTime", Store.now());
                n++;
            }
        }
        if (n == 0) throw Backend.fail("消息不存在");
        return "已读" + n + "条";
    }

    // ---- location report ----

    private JsonObject reportLocation(Req req) {
        double lon = Store.dbl(req.json(), "longitude", Double.NaN), lat = Store.dbl(req.json(), "latitude", Double.NaN);
        if (Double.isNaN(lon) || Double.isNaN(lat) || Math.abs(lon) > 180 || Math.abs(lat) > 90) {
            throw Backend.fail("位置信息无效");
        }
        JsonObject user = req.user();
        return b.store.insert("locationReports", Store.obj("userId", user.get("userId"), "userName", req.userName(),
                "longitude", lon, "latitude", lat, "location", req.param("location", ""), "reportTime", Store.now()));
    }

    // ---- version check ----

    /** The latest release; with ?versionCode=n, "needUpdate" tells whether it is newer. */
    private JsonObject latestVersion(Req req) {
        JsonObject v = b.store.object("appVersion");
        JsonObject o = v.deepCopy();
        o.addProperty("downloadURL", req.baseUrl() + "app/version/download");
        o.addProperty("shouldForceToUpdate", Store.bool(v, "forced", false));
        String current = req.query("versionCode");
        if (current != null) o.addProperty("needUpdate", Store.num(v, "versionCode", 0) > Long.parseLong(current));
        return o;
    }

    private JsonObject publish(Req req) {
        JsonObject body = req.json();
        JsonObject v = b.store.object("appVersion");
        if (Store.num(body, "versionCode", 0) <= Store.num(v, "versionCode", 0)) throw Backend.fail("版本号必须大于当前版本");
        for (String f : new String[]{"versionCode", "versionName", "releaseNote", "forced"}) {
            if (body.has(f)) v.add(f, body.get(f));
        }
        v.addProperty("publishTime", Store.now());
        return v;
    }

    /** The package file of the latest release: a zip naming its version. */
    private byte[] apk() throws Exception {
        JsonObject v = b.store.object("appVersion");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(v.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---- uploads ----

    private List<JsonObject> upload(Req req) {
        List<JsonObject> docs = new ArrayList<>();
        for (Backend.Part p : req.files(null)) docs.add(b.saveFile(p, req));
        if (docs.isEmpty()) throw Backend.fail("请选择要上传的文件");
        return docs;
    }

    private Backend.Reply file(String docId) {
        JsonObject doc = b.store.find("docs", "docId", docId);
        byte[] bytes = b.fileBytes(docId);
        if (doc == null || bytes == null) return Backend.status(404, "no such file");
        String type = Store.str(doc, "contentType");
        return Backend.raw(type.isEmpty() ? "application/octet-stream" : type, bytes);
    }
}
