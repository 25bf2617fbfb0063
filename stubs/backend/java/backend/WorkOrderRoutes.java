// Stand-in backend (see Backend.java): the work-order module's endpoints (app/workorder/api): the
// lists by tab (created / to handle / to sign) for the three order types (normal and install
// orders through the work-flow engine, secondary-water orders through the secondary-water
// service), search, the home counts, sign, transfer, cancel, change of time, the task lookup, the
// order types and customers of the create screen, the department tree, the region / pump-house
// tree and the exception report; and the work-flow H5 pages the app opens (create form, handle,
// detail, progress), served as small HTML pages whose forms post back here.
//
// State (the object "workOrder" in data.json: "types", "orders", "premises", "depts", "regions",
// "exceptions"): an order is in a department's pool ("to sign") while it has no assignee; signing
// gives it to the signer ("to handle"); a transfer gives it to another user (and that user's
// department); cancel voids it (flowStatus 3), handling completes it (2). Every step is kept in
// the order's history, which the progress page shows. The base URLs: HttpConfig's base URL for the
// fixed Retrofit paths, "workflow/" for the work-flow engine and its pages, "secondwater/" for the
// secondary-water service (config.ServerConfig, api.ApiUrls).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class WorkOrderRoutes implements Backend.Module {

    private static final String FLOW = "workflow/";
    private static final String SW = "secondwater/";
    private static final String PAGES = FLOW + "h5/";
    /** The urgency levels by code, as the app's urgency picker names them. */
    private static final String[] LEVELS = {"不紧急", "一般", "紧急", "非常紧急"};

    private Backend b;

    @Override
    public void register(Backend backend) {
        b = backend;
        // work-flow engine: normal ("workorder") and install orders
        b.post("api/work/flow/biz/process/createdList", req -> Backend.page(list(req, bizType(req), "i_create"), req));
        b.post("api/work/flow/biz/process/toDealList", req -> Backend.page(list(req, bizType(req), "wait_handle"), req));
        b.post("api/work/flow/biz/process/holdList", req -> Backend.page(list(req, bizType(req), "wait_checkin"), req));
        b.post("api/work/flow/biz/task/invalid", req -> cancel(req, order("processInstanceId", req.param("processInstanceId"))));
        b.post(FLOW + "api/v1/process/tasks/transfer", req -> transfer(req, order("processInstanceId", req.param("processInstanceId")),
                req.intParam("transferType", 0), req.param("targetUser"), null));
        b.post(FLOW + "api/v1/process/tasks/dynamicCompleteTask", req -> complete(req));
        b.post(FLOW + "external/api/v1/task/processTaskInfo", req -> taskInfo(order("processInstanceId", req.param("processInstanceId"))));
        b.get(FLOW + "api/v1/process/tasks/taskSummary", req -> summary(req));
        b.get(FLOW + "external/api/v1/flwExtendFlowType/workOrderTypeList", req -> types(req));
        b.post("crm/premise/premiseList", req -> Backend.page(premises(req.param("consName", "")), req));
        b.post("wfDept/listWfDept", req -> departments());
        // secondary-water service
        b.post(SW + "businessFlowRecord/appListByPage", req -> Backend.page(swList(req), req));
        b.post(SW + "businessFlowRecord/changeFlowUser", req -> transfer(req, order("flowRecordId", req.param("flowRecordId")),
                req.intParam("transferType", 0), req.param("userId"), req.param("changeUserReason")));
        b.post(SW + "businessFlowRecord/changeTime", req -> changeTime(req));
        b.post(SW + "swRegion/selectRegionList", req -> arr("regions"));
        b.post(SW + "exception/submitException", req -> submitException(req));
        // the work-flow H5 pages (the token comes in the page's query / form, so they are open)
        b.open("GET", PAGES + "formStartProc", req -> createPage(req));
        b.open("POST", PAGES + "formStartProc", req -> createSubmit(req));
        b.open("GET", PAGES + "taskDeal", req -> handlePage(req));
        b.open("POST", PAGES + "taskDeal", req -> handleSubmit(req));
        b.open("GET", PAGES + "taskDetail", req -> detailPage(req, true));
        b.open("GET", PAGES + "progessDetail", req -> detailPage(req, false));
    }

    // ---- state ----

    private JsonArray arr(String name) {
        JsonObject root = b.store.object("workOrder");
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    private List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject first(String name, String field, String value) {
        List<JsonObject> rows = where(name, r -> value != null && value.equals(Store.str(r, field)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject order(String field, String value) {
        JsonObject o = first("orders", field, value);
        if (o == null) throw Backend.fail("工单不存在");
        return o;
    }

    private static String uid(JsonObject user) {
        return Store.str(user, "userId");
    }

    /** The department the user belongs to (the first listing the user), or null. */
    private JsonObject deptOf(String userId) {
        List<JsonObject> d = where("depts", r -> Store.contains(r.get("userIds"), userId));
        return d.isEmpty() ? null : d.get(0);
    }

    private String deptIdOf(String userId) {
        return Store.str(deptOf(userId), "id");
    }

    private static boolean pending(JsonObject o) {
        return Store.num(o, "flowStatus", 0) == 1;
    }

    private static boolean inPool(JsonObject o, String deptId) {
        return pending(o) && Store.str(o, "assignee").isEmpty() && !deptId.isEmpty() && deptId.equals(Store.str(o, "deptId"));
    }

    private void log(JsonObject o, JsonObject user, String action, String note) {
        if (!o.has("history")) o.add("history", new JsonArray());
        o.getAsJsonArray("history").add(Store.obj("time", Store.now(), "userId", uid(user),
                "userName", Store.str(user, "nickName"), "action", action, "note", note == null ? "" : note));
    }

    private String typeLabel(String code) {
        return Store.str(first("types", "typeCode", code), "typeLabel");
    }

    private String nickName(String userId) {
        return Store.str(b.store.find("users", "userId", userId), "nickName");
    }

    // ---- lists ----

    /** "normal" or "install" from the request's flwBizType (the work-flow lists). */
    private static String bizType(Req req) {
        return req.param("flwBizType", "normal");
    }

    /** One tab of the user's orders of a type: filtered by type code and order number, newest first. */
    private List<JsonObject> tab(JsonObject user, String bizType, String tab, String typeCode, String businessNo,
                                 String approveId, String deptId) {
        String me = uid(user);
        List<JsonObject> rows = where("orders", o -> {
            if (!bizType.equals(Store.str(o, "bizType"))) return false;
            if (!typeCode.isEmpty() && !typeCode.equals(Store.str(o, "typeCode"))) return false;
            if (!businessNo.isEmpty() && !Store.str(o, "businessNo").contains(businessNo)) return false;
            switch (tab) {
                case "i_create":
                    return me.equals(Store.str(o, "creator"));
                case "wait_handle":
                    return pending(o) && approveId.equals(Store.str(o, "assignee"));
                case "wait_checkin":
                    return inPool(o, deptId);
                default:
                    return false;
            }
        });
        rows.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) out.add(view(o));
        return out;
    }

    private List<JsonObject> list(Req req, String bizType, String tab) {
        String me = uid(req.user());
        return tab(req.user(), bizType, tab, req.param("businessType", ""), req.param("businessNo", ""), me, deptIdOf(me));
    }

    /** The secondary-water list: the tab follows the filters the app sends (createId / nodeApproveType). */
    private List<JsonObject> swList(Req req) {
        String me = uid(req.user());
        String tab = req.param("createId") != null ? "i_create"
                : "1".equals(req.param("nodeApproveType")) ? "wait_handle"
                : "2".equals(req.param("nodeApproveType")) ? "wait_checkin" : "";
        return tab(req.user(), "secondWater", tab, req.param("flowTypeCode", ""), req.param("businessNo", ""),
                req.param("nodeApproveId", me), req.param("wfDeptId", deptIdOf(me)));
    }

    /** An order as both list beans read it (WorkOrderItem, under its wire and field names, and TaskItem). */
    private JsonObject view(JsonObject o) {
        String label = typeLabel(Store.str(o, "typeCode"));
        String assignee = Store.str(o, "assignee");
        return Store.obj("flowRecordId", Store.str(o, "flowRecordId"), "processInstanceId", Store.str(o, "processInstanceId"),
                "flowId", Store.str(o, "flowId"), "flowableTaskId", Store.str(o, "taskId"), "taskName", Store.str(o, "taskName"),
                "taskDefinitionKey", Store.str(o, "flowKey"), "businessNo", Store.str(o, "businessNo"),
                "businessName", label, "flowName", label, "workOrderCate", Store.str(o, "typeCode"),
                "flowTypeCode", Store.str(o, "typeCode"), "businessType", Store.str(o, "bizType"),
                "emergencyLevel", Store.num(o, "emergencyLevel", 0), "flowStatus", Store.num(o, "flowStatus", 1),
                "taskStatus", Store.num(o, "flowStatus", 1), "createTime", Store.str(o, "createTime"),
                "creator", Store.str(o, "creator"), "createId", Store.str(o, "creator"),
                "consName", Store.str(o, "consName"), "objectName", Store.str(o, "consName"), "objectId", Store.str(o, "consNo"),
                "locationName", Store.str(o, "address"), "objectAddress", Store.str(o, "address"),
                "latitude", Store.str(o, "latitude"), "longitude", Store.str(o, "longitude"),
                "planStartTime", Store.str(o, "planStartTime"), "startTime", Store.str(o, "planStartTime"),
                "planEndTime", Store.str(o, "planEndTime"), "endTime", Store.str(o, "planEndTime"),
                "executeDate", Store.str(o, "planStartTime").split(" ")[0], "flowRemark", Store.str(o, "remark"),
                "nodeApproveType", assignee.isEmpty() ? "2" : "1", "nodeApproveId", assignee,
                "wfDeptId", Store.str(o, "deptId"), "phone", Store.str(o, "phone"), "regionId", Store.str(o, "regionId"));
    }

    /** The home counts of normal orders: todoCount to handle, toDealCount to sign (as the home page reads them). */
    private JsonObject summary(Req req) {
        String me = uid(req.user());
        String dept = deptIdOf(me);
        long todo = where("orders", o -> "normal".equals(Store.str(o, "bizType")) && pending(o) && me.equals(Store.str(o, "assignee"))).size();
        long toSign = where("orders", o -> "normal".equals(Store.str(o, "bizType")) && inPool(o, dept)).size();
        return Store.obj("todoCount", String.valueOf(todo), "toDealCount", String.valueOf(toSign));
    }

    // ---- actions ----

    private JsonObject taskInfo(JsonObject o) {
        return Store.obj("processInstanceId", Store.str(o, "processInstanceId"), "taskId", Store.str(o, "taskId"),
                "taskName", Store.str(o, "taskName"), "flowId", Store.str(o, "flowId"), "flowKey", Store.str(o, "flowKey"));
    }

    /** transferType 1 signs a pooled order to the signer, 2 hands an order of the user's to another user. */
    private String transfer(Req req, JsonObject o, int type, String target, String reason) {
        JsonObject user = req.user();
        String me = uid(user);
        if (!pending(o)) throw Backend.fail("工单已结束");
        if (type == 1) {
            if (!inPool(o, deptIdOf(me))) throw Backend.fail("该工单不在您的待签收列表中");
            o.addProperty("assignee", me);
            o.addProperty("taskName", "处理");
            log(o, user, "签收", null);
            return "签收成功";
        }
        if (type != 2) throw Backend.fail("转办方式错误");
        if (!me.equals(Store.str(o, "assignee"))) throw Backend.fail("该工单不在您的待处理列表中");
        JsonObject targetDept = deptOf(target == null ? "" : target);
        if (targetDept == null || b.store.find("users", "userId", target) == null) throw Backend.fail("目标人员不存在");
        if (me.equals(target)) throw Backend.fail("不能改派给自己");
        if (reason != null && reason.isEmpty()) throw Backend.fail("请填写改派缘由");
        o.addProperty("assignee", target);
        o.addProperty("deptId", Store.str(targetDept, "id"));
        if (req.param("phone") != null) o.addProperty("phone", req.param("phone"));
        log(o, user, "改派", "改派给" + nickName(target) + (reason == null ? "" : "：" + reason));
        JsonObject targetUser = b.store.find("users", "userId", target);
        b.pushMessage(Store.str(targetUser, "userName"), 2, "工单改派",
                Store.obj("fid", Store.str(o, "flowRecordId"), "pid", Store.str(o, "processInstanceId"),
                        "taskName", typeLabel(Store.str(o, "typeCode")), "taskType",
                        "normal".equals(Store.str(o, "bizType")) ? "workorder" : Store.str(o, "bizType")));
        return "改派成功";
    }

    private String cancel(Req req, JsonObject o) {
        JsonObject user = req.user();
        String opinion = req.param("opinion", "");
        if (!pending(o)) throw Backend.fail("工单已结束");
        if (!uid(user).equals(Store.str(o, "assignee")) && !uid(user).equals(Store.str(o, "creator"))) {
            throw Backend.fail("无权作废该工单");
        }
        if (opinion.isEmpty()) throw Backend.fail("请填写作废缘由");
        o.addProperty("flowStatus", 3);
        o.addProperty("taskName", "已作废");
        log(o, user, "作废", opinion);
        return "作废成功";
    }

    /** Completes the user's task; with configName ALLOW_INVALID the order is voided instead. */
    private String complete(Req req) {
        JsonObject o = order("processInstanceId", req.param("processInstanceId"));
        if ("ALLOW_INVALID".equals(req.param("configName"))) return cancel(req, o);
        return finish(req.user(), o, req.param("opinion", ""));
    }

    private String finish(JsonObject user, JsonObject o, String opinion) {
        if (!pending(o)) throw Backend.fail("工单已结束");
        if (!uid(user).equals(Store.str(o, "assignee"))) throw Backend.fail("该工单不在您的待处理列表中");
        if (opinion.isEmpty()) throw Backend.fail("请填写处理意见");
        o.addProperty("flowStatus", 2);
        o.addProperty("taskName", "已完成");
        log(o, user, "处理完成", opinion);
        return "处理成功";
    }

    private String changeTime(Req req) {
        JsonObject o = order("flowRecordId", req.param("flowRecordId"));
        String start = req.param("startTime", ""), end = req.param("endTime", ""), reason = req.param("changeTimeReason", "");
        if (!pending(o)) throw Backend.fail("工单已结束");
        if (!uid(req.user()).equals(Store.str(o, "assignee"))) throw Backend.fail("该工单不在您的待处理列表中");
        if (start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0) throw Backend.fail("计划时间无效");
        if (reason.isEmpty()) throw Backend.fail("请填写调期缘由");
        log(o, req.user(), "调期", Store.str(o, "planStartTime") + " ~ " + Store.str(o, "planEndTime") + " 改为 "
                + start + " ~ " + end + "：" + reason);
        o.addProperty("planStartTime", start);
        o.addProperty("planEndTime", end);
        return "调期成功";
    }

    // ---- create screen, department and region trees ----

    /** Active types of a business type (normal / install / inspect); a missing filter keeps all. */
    private List<JsonObject> types(Req req) {
        String status = req.query("typeStatus"), business = req.query("businessType");
        return where("types", t -> (status == null || status.equals(Store.str(t, "typeStatus")))
                && (business == null || business.equals(Store.str(t, "businessType"))));
    }

    private List<JsonObject> premises(String keyword) {
        return where("premises", p -> keyword.isEmpty() || Store.str(p, "consName").contains(keyword)
                || Store.str(p, "consNo").contains(keyword) || Store.str(p, "addr").contains(keyword));
    }

    /** The departments with their users (the transfer tree); the phone is the department's. */
    private List<JsonObject> departments() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr("depts")) {
            JsonObject d = e.getAsJsonObject();
            JsonArray users = new JsonArray();
            for (JsonElement id : d.getAsJsonArray("userIds")) {
                JsonObject u = b.store.find("users", "userId", id.getAsString());
                if (u == null) continue;
                users.add(Store.obj("id", Store.str(d, "id") + "-" + id.getAsString(), "userId", id.getAsString(),
                        "nickName", Store.str(u, "nickName"), "deptName", Store.str(d, "deptName"),
                        "wfDeptId", Store.str(d, "id"), "tenantId", Store.str(u, "tenantId")));
            }
            JsonObject o = Store.without(d, "userIds");
            o.add("wfDeptUserList", users);
            out.add(o);
        }
        return out;
    }

    private JsonObject submitException(Req req) {
        JsonObject body = req.json();
        String pumpHouseId = req.param("pumpHouseId", ""), description = req.param("description", "");
        JsonObject pumpHouse = null, region = null;
        for (JsonElement r : arr("regions")) {
            for (JsonElement p : r.getAsJsonObject().getAsJsonArray("pumpHouseInfo")) {
                if (pumpHouseId.equals(Store.str(p.getAsJsonObject(), "pumpHouseId"))) {
                    pumpHouse = p.getAsJsonObject();
                    region = r.getAsJsonObject();
                }
            }
        }
        if (pumpHouse == null) throw Backend.fail("请选择泵房");
        if (description.isEmpty()) throw Backend.fail("请填写问题描述");
        JsonArray docs = body.has("docList") && body.get("docList").isJsonArray() ? body.getAsJsonArray("docList") : new JsonArray();
        for (JsonElement d : docs) {
            if (b.store.find("docs", "docId", Store.str(d.getAsJsonObject(), "docId")) == null) throw Backend.fail("附件不存在");
        }
        JsonObject row = Store.obj("exceptionId", String.valueOf(b.store.nextId()), "pumpHouseId", pumpHouseId,
                "pumpHouseName", Store.str(pumpHouse, "pumpHouseName"), "regionName", Store.str(region, "regionName"),
                "description", description, "docList", docs, "reporter", uid(req.user()),
                "reporterName", Store.str(req.user(), "nickName"), "reportTime", Store.now());
        arr("exceptions").add(row);
        return row;
    }

    // ---- H5 pages ----

    /** The page's user: the token from the query or form ("Bearer " optional), or null. */
    private JsonObject pageUser(Req req) {
        String token = req.param("token", "");
        if (token.startsWith("Bearer ")) token = token.substring(7).trim();
        return token.isEmpty() ? null : b.userOf(token);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Backend.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
        return Backend.raw("text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String row(String label, String value) {
        return "<p><b>" + esc(label) + "</b>：" + esc(value) + "</p>";
    }

    /** The query (or form) parameters as hidden inputs, so the form posts them back. */
    private static String hidden(Req req, String... names) {
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            sb.append("<input type=\"hidden\" name=\"").append(n).append("\" value=\"").append(esc(req.param(n, ""))).append("\">");
        }
        return sb.toString();
    }

    private Backend.Reply expired() {
        return html("登录已过期", "<p>登录已过期，请重新登录</p>");
    }

    private Backend.Reply createPage(Req req) {
        if (pageUser(req) == null) return expired();
        int level = req.intParam("urgentLevel", -1);
        return html("新建工单", row("工单类型", typeLabel(req.param("cate", ""))) + row("紧急程度", level >= 0 && level < 4 ? LEVELS[level] : "")
                + row("户号", req.param("consNo", "")) + row("户名", req.param("consName", ""))
                + row("计划时间", req.param("planStartTime", "") + " ~ " + req.param("planEndTime", ""))
                + row("备注", req.param("remark", ""))
                + "<form method=\"post\">" + hidden(req, "cate", "urgentLevel", "consNo", "consName", "planStartTime",
                "planEndTime", "remark", "token", "taskType", "flwBizType", "tenantId")
                + "<button type=\"submit\">提交</button></form>");
    }

    /** Starts the order: it goes to the pool of the creator's department ("to sign"). */
    private Backend.Reply createSubmit(Req req) {
        JsonObject user = pageUser(req);
        if (user == null) return expired();
        String bizType = req.param("flwBizType", "normal");
        String cate = req.param("cate", ""), start = req.param("planStartTime", ""), end = req.param("planEndTime", "");
        JsonObject type = first("types", "typeCode", cate);
        int level = req.intParam("urgentLevel", -1);
        String error = type == null || !"1".equals(Store.str(type, "typeStatus")) || !bizType.equals(Store.str(type, "businessType"))
                ? "工单类型无效" : level < 0 || level >= LEVELS.length ? "请选择紧急程度"
                : start.isEmpty() || end.isEmpty() || start.compareTo(end) > 0 ? "计划时间无效"
                : deptOf(uid(user)) == null ? "您不属于任何工单部门" : null;
        if (error != null) return html("新建工单", "<p>" + esc(error) + "</p>");
        long id = b.store.nextId();
        JsonObject premise = first("premises", "consNo", req.param("consNo", ""));
        JsonObject o = Store.obj("flowRecordId", "FR" + id, "processInstanceId", "PI" + id, "taskId", "TK" + id,
                "flowId", "FL" + id, "flowKey", bizType + "_" + cate, "bizType", bizType, "typeCode", cate,
                "businessNo", ("install".equals(bizType) ? "BZ" : "GD") + Store.today().replace("-", "") + id,
                "emergencyLevel", level, "consNo", req.param("consNo", ""), "consName", req.param("consName", ""),
                "address", Store.str(premise, "addr"), "latitude", Store.str(premise, "latitude"),
                "longitude", Store.str(premise, "longitude"), "planStartTime", start, "planEndTime", end,
                "createTime", Store.now(), "creator", uid(user), "flowStatus", 1, "assignee", "",
                "deptId", deptIdOf(uid(user)), "taskName", "签收", "remark", req.param("remark", ""));
        log(o, user, "创建", req.param("remark", ""));
        arr("orders").add(o);
        return html("新建工单", "<p>工单已提交：" + esc(Store.str(o, "businessNo")) + "</p>");
    }

    private String details(JsonObject o) {
        String[] status = {"", "待处理", "已完成", "已作废"};
        int s = (int) Store.num(o, "flowStatus", 1);
        int level = (int) Store.num(o, "emergencyLevel", 0);
        return row("工单编号", Store.str(o, "businessNo")) + row("工单类型", typeLabel(Store.str(o, "typeCode")))
                + row("紧急程度", level >= 0 && level < LEVELS.length ? LEVELS[level] : "")
                + row("状态", s >= 1 && s <= 3 ? status[s] : "") + row("户名", Store.str(o, "consName"))
                + row("地址", Store.str(o, "address"))
                + row("计划时间", Store.str(o, "planStartTime") + " ~ " + Store.str(o, "planEndTime"))
                + row("处理人", Store.str(o, "assignee").isEmpty() ? "待签收" : nickName(Store.str(o, "assignee")))
                + row("备注", Store.str(o, "remark"));
    }

    private String history(JsonObject o) {
        StringBuilder sb = new StringBuilder("<ol>");
        if (o.has("history")) {
            for (JsonElement e : o.getAsJsonArray("history")) {
                JsonObject h = e.getAsJsonObject();
                sb.append("<li>").append(esc(Store.str(h, "time"))).append(" ").append(esc(Store.str(h, "userName")))
                        .append(" ").append(esc(Store.str(h, "action"))).append(Store.str(h, "note").isEmpty() ? ""
                        : "：" + esc(Store.str(h, "note"))).append("</li>");
            }
        }
        return sb.append("</ol>").toString();
    }

    private Backend.Reply handlePage(Req req) {
        if (pageUser(req) == null) return expired();
        JsonObject o = first("orders", "processInstanceId", req.param("processInstanceId", ""));
        if (o == null) return html("工单处理", "<p>工单不存在</p>");
        return html(req.param("title", "工单处理"), details(o) + "<form method=\"post\">"
                + hidden(req, "processInstanceId", "token", "title")
                + "<textarea name=\"opinion\" placeholder=\"处理意见\"></textarea><button type=\"submit\">完成</button></form>");
    }

    private Backend.Reply handleSubmit(Req req) {
        JsonObject user = pageUser(req);
        if (user == null) return expired();
        JsonObject o = first("orders", "processInstanceId", req.param("processInstanceId", ""));
        try {
            if (o == null) throw Backend.fail("工单不存在");
            return html("工单处理", "<p>" + esc(finish(user, o, req.param("opinion", ""))) + "</p>" + details(o));
        } catch (Backend.Fail f) {
            return html("工单处理", "<p>" + esc(f.getMessage()) + "</p>");
        }
    }

    private Backend.Reply detailPage(Req req, boolean withDetails) {
        if (pageUser(req) == null) return expired();
        JsonObject o = first("orders", "processInstanceId", req.param("processInstanceId", ""));
        String title = req.param("title", withDetails ? "工单详情" : "进度跟踪");
        if (o == null) return html(title, "<p>工单不存在</p>");
        return html(title, (withDetails ? details(o) : "") + history(o));
    }
}
