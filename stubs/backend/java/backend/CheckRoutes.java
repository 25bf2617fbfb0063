// Stand-in backend (see Backend.java): the inspection module's endpoints (api/CheckApi): check
// plans and their consumer lists, consumer search for random checks, check records with photos,
// the recovery bills a check raises, their pay link and the pay endpoint behind it, and the home
// page's inspection progress.
//
// State ("checkPlans", "checkPlanCons", "checkCons", "checkRecords", "checkBills",
// "checkPayOrders", "checkDicts" in data.json): a plan's counts, rate and status are computed from
// its consumer rows; a recorded check marks its row inspected ("01"); a check with a recovery
// amount raises an unsettled bill. A bill is settled only when its pay link itself,
// GET app/inspect/pay/{orderNo}, is called (as the payer's phone does; a test calls it).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckRoutes implements Backend.Module {

    private Backend b;

    @Override
    public void register(Backend backend) {
        b = backend;
        b.post("app/inspect/plan/list", req -> Backend.page(plans(req), req));
        b.post("app/inspect/plan/consList", req -> Backend.page(planCons(req), req));
        b.post("app/inspect/cons/search", req -> Backend.page(searchCons(req.param("consNo")), req));
        b.post("app/inspect/record/add", req -> addRecord(req, false));
        b.post("app/inspect/record/addRandom", req -> addRecord(req, true));
        b.post("app/inspect/bill/list", req -> Backend.page(billList(req), req));
        b.get("app/inspect/dict", req -> b.store.where("checkDicts", d -> Store.str(d, "dictType").equals(req.query("dictType"))));
        b.post("app/inspect/pay/link", req -> payLink(req));
        // before the pay endpoint, whose {orderNo} would match "result" too
        b.get("app/inspect/pay/result", req -> billsById(split(req.query("rcvblAmtIds"))));
        b.open("GET", "app/inspect/pay/{orderNo}", req -> pay(req.pathVar("orderNo")));
        b.get("app/inspect/rate", req -> rate(req));
    }

    // ---- plans ----

    /** The plans given to the user (all plans when a plan names no inspectors), newest first. */
    private List<JsonObject> userPlans(Req req) {
        List<JsonObject> list = b.store.where("checkPlans",
                p -> !p.has("inspectors") || Store.contains(p.get("inspectors"), req.userName()));
        list.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "planStartTime")).reversed());
        return list;
    }

    private List<JsonObject> consOfPlan(String planId) {
        return b.store.where("checkPlanCons", c -> Store.str(c, "inspectPlanId").equals(planId));
    }

    private static boolean inspected(JsonObject planCons) {
        return "01".equals(Store.str(planCons, "inspectStatus"));
    }

    /** The plan with its counts, rate and status (01 in progress, 02 finished, 03 overdue). */
    private JsonObject planView(JsonObject plan) {
        List<JsonObject> cons = consOfPlan(Store.str(plan, "inspectPlanId"));
        int done = (int) cons.stream().filter(CheckRoutes::inspected).count();
        String status = !cons.isEmpty() && done == cons.size() ? "02"
                : Store.str(plan, "planEndTime").compareTo(Store.today()) < 0 ? "03" : "01";
        JsonObject o = Store.without(plan, "inspectors");
        o.addProperty("inspectConsCount", cons.size());
        o.addProperty("inspectedConsCount", done);
        o.addProperty("rate", cons.isEmpty() ? 0 : Math.round(done * 10000.0 / cons.size()) / 100.0);
        o.addProperty("planStatus", status);
        return o;
    }

    private List<JsonObject> plans(Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : userPlans(req)) out.add(planView(p));
        return out;
    }

    /** The plan's consumers filtered by number, name and address, uninspected first. */
    private List<JsonObject> planCons(Req req) {
        JsonObject plan = b.store.find("checkPlans", "inspectPlanId", req.param("inspectPlanId"));
        if (plan == null) throw Backend.fail("稽查计划不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : consOfPlan(Store.str(plan, "inspectPlanId"))) {
            JsonObject c = consView(row, plan);
            if (like(c, "consNo", req.param("consNo")) && like(c, "consName", req.param("consName"))
                    && like(c, "addr", req.param("addr"))) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> inspected(c)));
        return out;
    }

    /** A plan row joined with its consumer's details. */
    private JsonObject consView(JsonObject row, JsonObject plan) {
        JsonObject c = consumer(Store.str(row, "consNo"));
        JsonObject o = c == null ? new JsonObject() : c.deepCopy();
        for (String k : row.keySet()) o.add(k, row.get(k));
        o.addProperty("planName", Store.str(plan, "planName"));
        o.addProperty("planNo", Store.str(plan, "planNo"));
        return o;
    }

    private JsonObject consumer(String consNo) {
        return b.store.find("checkCons", "consNo", consNo);
    }

    private List<JsonObject> searchCons(String consNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.store.rows("checkCons")) {
            if (like(c, "consNo", consNo)) out.add(c.deepCopy());
        }
        return out;
    }

    // ---- records ----

    /**
     * Records a check from the multipart form; its photos come as "inspectImgs". A planned check
     * marks the plan's row inspected; a recovery amount raises an unsettled check bill.
     */
    private Object addRecord(Req req, boolean random) {
        String result = req.param("inspectResult", "");
        if (!"01".equals(result) && !"02".equals(result)) throw Backend.fail("请选择稽查结果");
        JsonObject row = null;
        String consNo;
        if (random) {
            consNo = req.param("consNo", "");
            if (consumer(consNo) == null) throw Backend.fail("户号不存在");
        } else {
            row = b.store.find("checkPlanCons", "inspectDataId", req.param("inspectDataId"));
            if (row == null || !Store.str(row, "inspectPlanId").equals(req.param("inspectPlanId"))) {
                throw Backend.fail("稽查名单不存在");
            }
            if (inspected(row)) throw Backend.fail("该用户已稽查");
            consNo = Store.str(row, "consNo");
        }
        String remark = req.param("inspectRemark", "");
        if ("02".equals(result) && remark.isEmpty()) throw Backend.fail("请填写异常描述");
        double amount;
        try {
            amount = Double.parseDouble(req.param("inspectAmt", "0"));
        } catch (NumberFormatException e) {
            throw Backend.fail("追补金额格式错误");
        }
        if (amount < 0) throw Backend.fail("追补金额格式错误");
        JsonArray imgs = new JsonArray();
        for (Backend.Part part : req.files("inspectImgs")) {
            imgs.add(Store.str(b.saveFile(part, req), "docId"));
        }
        String recordId = String.valueOf(b.store.nextId());
        JsonObject record = Store.obj("inspectRecordId", recordId, "inspectPlanId", req.param("inspectPlanId", ""),
                "inspectDataId", req.param("inspectDataId", ""), "consNo", consNo, "random", random,
                "inspectResult", result, "inspectRemark", remark, "inspectAmt", req.param("inspectAmt", ""),
                "refundAmtRemark", req.param("refundAmtRemark", ""), "inspectImgs", imgs,
                "inspectTime", req.param("inspectTime", Store.now()), "inspector", req.userName());
        b.store.table("checkRecords").add(record);
        if (row != null) {
            row.addProperty("inspectStatus", "01");
            row.addProperty("inspectRecordId", recordId);
        }
        if (amount > 0) {
            JsonObject c = consumer(consNo);
            b.store.table("checkBills").add(Store.obj("rcvblAmtId", "IB" + b.store.nextId(), "consNo", consNo,
                    "consName", Store.str(c, "consName"), "addr", Store.str(c, "addr"), "rcvblAmt", amount,
                    "releaseDate", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()),
                    "registerUserName", Store.str(req.user(), "nickName"), "remark", req.param("refundAmtRemark", ""),
                    "settleFlag", "01", "inspectRecordId", recordId));
        }
        return record;
    }

    // ---- bills and paying ----

    /** Bills by number (like), name, address and settle flags (none = all), newest first. */
    private List<JsonObject> billList(Req req) {
        JsonObject q = req.json();
        JsonElement flags = q.get("settleFlag");
        boolean anyFlag = flags == null || !flags.isJsonArray() || flags.getAsJsonArray().isEmpty();
        List<JsonObject> out = b.store.where("checkBills", bill -> like(bill, "consNo", Store.str(q, "obscureConsNo"))
                && like(bill, "consName", Store.str(q, "consName")) && like(bill, "addr", Store.str(q, "addr"))
                && (anyFlag || Store.contains(flags, Store.str(bill, "settleFlag"))));
        out.sort(Comparator.comparing((JsonObject bill) -> Store.str(bill, "releaseDate")).reversed());
        return out;
    }

    private List<JsonObject> billsById(List<String> ids) {
        return b.store.where("checkBills", bill -> ids.contains(Store.str(bill, "rcvblAmtId")));
    }

    private static boolean settled(JsonObject bill) {
        return "03".equals(Store.str(bill, "settleFlag"));
    }

    /** A pending pay order for the consumer's unsettled bills among rcvblAmtIds; returns its link. */
    private String payLink(Req req) {
        String consNo = req.param("consNo", "");
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (JsonObject bill : billsById(split(req.param("rcvblAmtIds")))) {
            if (!settled(bill) && Store.str(bill, "consNo").equals(consNo)) {
                ids.add(Store.str(bill, "rcvblAmtId"));
                total += Store.dbl(bill, "rcvblAmt", 0);
            }
        }
        if (ids.isEmpty()) throw Backend.fail("没有待缴账单");
        String orderNo = "IO" + b.store.nextId();
        String link = req.baseUrl() + "app/inspect/pay/" + orderNo;
        b.store.table("checkPayOrders").add(Store.obj("orderNo", orderNo, "consNo", consNo,
                "payType", req.param("payType", ""), "rcvblAmtIds", ids, "amount", String.format(Locale.ROOT, "%.2f", total),
                "status", "0", "createTime", Store.now(), "operator", Store.str(req.user(), "nickName"), "link", link));
        return link;
    }

    /** The pay endpoint: the payer settles the order's bills. */
    private JsonObject pay(String orderNo) {
        JsonObject order = b.store.find("checkPayOrders", "orderNo", orderNo);
        if (order == null) throw Backend.fail("支付订单不存在");
        if ("1".equals(Store.str(order, "status"))) throw Backend.fail("订单已支付");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("rcvblAmtIds")) ids.add(e.getAsString());
        for (JsonObject bill : billsById(ids)) {
            bill.addProperty("settleFlag", "03");
            bill.addProperty("payTime", Store.now());
        }
        order.addProperty("status", "1");
        order.addProperty("payTime", Store.now());
        return Store.obj("orderNo", orderNo, "payAmt", Store.str(order, "amount"), "payTime", Store.str(order, "payTime"));
    }

    // ---- home ----

    /** Inspected and all consumers of the user's plans, and the share as "xx.xx%". */
    private JsonObject rate(Req req) {
        int all = 0;
        int done = 0;
        for (JsonObject p : userPlans(req)) {
            for (JsonObject c : consOfPlan(Store.str(p, "inspectPlanId"))) {
                all++;
                if (inspected(c)) done++;
            }
        }
        String share = String.format(Locale.ROOT, "%.2f%%", all == 0 ? 0.0 : done * 100.0 / all);
        return Store.obj("inspectCount", done, "allInspectCount", all, "inspectRate", share);
    }

    // ---- helpers ----

    /** Empty filter matches all; otherwise the value holds the filter text. */
    private static boolean like(JsonObject row, String field, String filter) {
        return filter == null || filter.isEmpty() || Store.str(row, field).contains(filter);
    }

    private static List<String> split(String ids) {
        List<String> out = new ArrayList<>();
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) out.add(id.trim());
            }
        }
        return out;
    }
}
