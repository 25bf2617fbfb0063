// Stand-in backend (see Backend.java): the charging module's endpoints (api/UrgeChargeApi):
// arrears users and bills, collection QR code / walk-pay pay link, the pay endpoint behind the
// link, cash charge, payment history and receipts, urge-charge plans, walk-pay bills.
//
// Payment: a QR code or pay link is a pending order ("chargePayOrders"); its bills are settled only
// when the link itself, GET app/charge/pay/{orderNo}, is called (as the payer's phone does; a test
// calls it). Cash (app/charge/cash/pay) is settled by the backend when the collector books it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ChargeRoutes implements Backend.Module {

    private Backend b;

    @Override
    public void register(Backend backend) {
        b = backend;
        // arrears query, bills, paying
        b.get("app/charge/station/list", req -> b.store.rows("chargeStations"));
        b.get("app/charge/community/list", req -> b.store.where("chargeVillages",
                v -> Store.str(v, "stationId").equals(req.query("stationId"))));
        b.get("app/charge/build/list", req -> buildTree(req.query("villageId")));
        b.post("app/charge/user/list", req -> Backend.page(userList(req), req));
        b.post("app/charge/bill/list", req -> Backend.page(billList(req), req));
        b.post("app/charge/collection/qrcode", req -> collectionQrCode(req));
        b.post("app/charge/cash/pay", req -> cashPay(req));
        b.open("GET", "app/charge/pay/{orderNo}", req -> pay(req.pathVar("orderNo")));
        b.post("app/charge/pay/detail/list", req -> Backend.page(payDetailList(req), req));
        b.post("app/charge/pay/year/list", req -> Backend.page(payYearList(req), req));
        b.get("app/charge/print/info", req -> printInfo(req.query("payId")));
        // urge-charge plans
        b.get("app/urge/plan/list", req -> Backend.page(plans(), req));
        b.post("app/urge/plan/detail/list", req -> Backend.page(planMembers(req), req));
        b.post("app/urge/collection/list", req -> Backend.page(collectionList(req), req));
        b.get("app/urge/collection/rate", req -> collectionRate());
        b.get("app/urge/arrear/print", req -> arrearPrint(req, req.query("type"), req.query("consNo")));
        // walk-pay
        b.post("app/walkpay/arrear/users", req -> Backend.page(arrearUsers(req), req));
        b.post("app/walkpay/bill/list", req -> Backend.page(walkPayBills(req), req));
        b.post("app/walkpay/bill/detail", req -> walkPayBillDetail(req.param("rcvblAmtId")));
        b.get("app/walkpay/dict", req -> dict(req.query("dictType")));
        b.post("app/walkpay/pay/link", req -> newOrder(req, req.param("consNo"), req.param("payType"),
                split(req.param("rcvblAmtIds"))).get("link").getAsString());
        b.get("app/walkpay/pay/result", req -> walkPayItems(billsByNo(split(req.query("rcvblAmtIds")))));
        b.post("app/walkpay/pay/list", req -> Backend.page(consPayList(req.param("consNo")), req));
    }

    // ---- state ----

    private JsonObject customer(String custId) {
        return b.store.find("chargeCustomers", "custId", custId);
    }

    private List<JsonObject> bills(String custId) {
        List<JsonObject> list = b.store.where("chargeBills", r -> Store.str(r, "custId").equals(custId));
        list.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "releaseDate")).reversed());
        return list;
    }

    private List<JsonObject> billsByNo(List<String> billNos) {
        return b.store.where("chargeBills", r -> billNos.contains(Store.str(r, "billNo")));
    }

    private static boolean owing(JsonObject bill) {
        return Store.num(bill, "billStatus", 1) == 1;
    }

    private static double amount(JsonObject bill) {
        return Store.dbl(bill, "billAmt", 0) + Store.dbl(bill, "lateFee", 0);
    }

    private double owed(String custId) {
        double sum = 0;
        for (JsonObject bill : bills(custId)) {
            if (owing(bill)) sum += amount(bill);
        }
        return sum;
    }

    private String villageName(JsonObject cust) {
        JsonObject v = b.store.find("chargeVillages", "villageId", Store.str(cust, "villageId"));
        return Store.str(v, "villageName");
    }

    private JsonObject channel(String code) {
        JsonObject c = b.store.find("chargeChannels", "code", code);
        return c != null ? c : Store.obj("code", code, "name", code, "settleMode", code);
    }

    private List<JsonObject> payments(String custId) {
        List<JsonObject> list = b.store.where("chargePayments",
                p -> empty(custId) || Store.str(p, "custId").equals(custId));
        list.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "payTime")).reversed());
        return list;
    }

    /** Empty filter matches all; otherwise the value holds the filter text. */
    private static boolean like(JsonObject row, String field, String filter) {
        return empty(filter) || Store.str(row, field).contains(filter);
    }

    private static boolean same(JsonObject row, String field, String filter) {
        return empty(filter) || Store.str(row, field).equals(filter);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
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

    private static List<String> strings(JsonElement array, String field) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                if (e.isJsonPrimitive()) out.add(e.getAsString());
                else if (e.isJsonObject() && !Store.str(e.getAsJsonObject(), field).isEmpty())
                    out.add(Store.str(e.getAsJsonObject(), field));
            }
        }
        return out;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    // ---- arrears query ----

    /** Buildings of the community, from its customers: build → unit → floor → room. */
    private JsonArray buildTree(String villageId) {
        JsonArray builds = new JsonArray();
        for (JsonObject c : b.store.where("chargeCustomers", c -> Store.str(c, "villageId").equals(villageId))) {
            JsonArray units = child(builds, Store.str(c, "build"));
            JsonArray floors = child(units, Store.str(c, "unit"));
            JsonArray rooms = child(floors, Store.str(c, "floor"));
            rooms.add(Store.obj("value", Store.str(c, "room")));
        }
        return builds;
    }

    private static JsonArray child(JsonArray level, String value) {
        for (JsonElement e : level) {
            if (Store.str(e.getAsJsonObject(), "value").equals(value)) return e.getAsJsonObject().getAsJsonArray("children");
        }
        JsonObject node = Store.obj("value", value, "children", new JsonArray());
        level.add(node);
        return node.getAsJsonArray("children");
    }

    private List<JsonObject> userList(Req req) {
        JsonObject q = req.json();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.store.rows("chargeCustomers")) {
            if (!like(c, "custId", Store.str(q, "custId")) || !like(c, "custName", Store.str(q, "custName"))
                    || !like(c, "phoneNo", Store.str(q, "phoneNo")) || !same(c, "stationId", Store.str(q, "stationId"))
                    || !same(c, "villageId", Store.str(q, "villageId")) || !same(c, "build", Store.str(q, "build"))
                    || !same(c, "unit", Store.str(q, "unit")) || !same(c, "floor", Store.str(q, "floor"))
                    || !same(c, "room", Store.str(q, "room")) || !like(c, "custArea", Store.str(q, "custArea"))) {
                continue;
            }
            String custId = Store.str(c, "custId");
            JsonArray owedBills = new JsonArray();
            for (JsonObject bill : bills(custId)) {
                if (owing(bill)) {
                    owedBills.add(Store.obj("custId", custId, "orgId", Store.str(c, "orgId"), "oweAmt", money(amount(bill)),
                            "heatYear", Store.str(bill, "heatYear"), "discountAmt", "0.00", "updVersion", 1));
                }
            }
            double owed = owed(custId);
            out.add(Store.obj("custId", custId, "custName", Store.str(c, "custName"), "phoneNo", Store.str(c, "phoneNo"),
                    "orgId", Store.str(c, "orgId"), "villageName", villageName(c), "build", Store.str(c, "build"),
                    "unit", Store.str(c, "unit"), "floor", Store.str(c, "floor"), "room", Store.str(c, "room"),
                    "custArea", Store.str(c, "custArea"), "arrearsAmt", money(owed), "arrearage", owed > 0,
                    "bills", owedBills));
        }
        return out;
    }

    private List<JsonObject> billList(Req req) {
        JsonObject q = req.json();
        String status = Store.str(q, "billStatus");
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = customer(Store.str(q, "custId"));
        if (c == null || !same(c, "orgId", Store.str(q, "orgNo"))) return out;
        for (JsonObject bill : bills(Store.str(c, "custId"))) {
            boolean owing = owing(bill);
            if (status.equals("1") && !owing || status.equals("2") && owing) continue;
            double billAmt = Store.dbl(bill, "billAmt", 0);
            double lateFee = Store.dbl(bill, "lateFee", 0);
            double owe = owing ? billAmt + lateFee : 0;
            out.add(Store.obj("billNo", Store.str(bill, "billNo"), "billStatus", owing ? 1 : 2,
                    "custId", Store.str(c, "custId"), "custName", Store.str(c, "custName"),
                    "heatYear", Store.str(bill, "heatYear"), "costType", Store.str(bill, "costType"),
                    "costTypeName", Store.str(bill, "costTypeName"), "calArea", Store.dbl(bill, "calArea", 0),
                    "calPrice", Store.dbl(bill, "calPrice", 0), "billAmt", billAmt, "lateFee", lateFee,
                    "oweAmt", owe, "oweTaxaAmt", owe, "taxaStatus", 1, "oweBillAmt", owing ? billAmt : 0,
                    "oweLateFee", owing ? lateFee : 0, "payAmt", money(owing ? 0 : billAmt + lateFee)));
        }
        return out;
    }

    // ---- paying ----

    /**
     * A pending pay order for the customer's owing bills among billNos (all owing bills when none
     * is named); its link is the pay endpoint.
     */
    private JsonObject newOrder(Req req, String custId, String channel, List<String> billNos) {
        JsonObject c = customer(custId);
        if (c == null) throw Backend.fail("用户不存在");
        List<String> owingNos = new ArrayList<>();
        double total = 0;
        for (JsonObject bill : bills(custId)) {
            if (owing(bill) && (billNos.isEmpty() || billNos.contains(Store.str(bill, "billNo")))) {
                owingNos.add(Store.str(bill, "billNo"));
                total += amount(bill);
            }
        }
        if (owingNos.isEmpty()) throw Backend.fail("没有待缴账单");
        String orderNo = "PO" + b.store.nextId();
        JsonObject order = Store.obj("orderNo", orderNo, "custId", custId, "payChannel", channel, "billNos", owingNos,
                "amount", money(total), "status", "0", "createTime", Store.now(),
                "operator", req.user() == null ? "" : Store.str(req.user(), "nickName"),
                "link", req.baseUrl() + "app/charge/pay/" + orderNo);
        b.store.table("chargePayOrders").add(order);
        return order;
    }

    private JsonObject collectionQrCode(Req req) {
        JsonObject q = req.json();
        String custId = Store.str(q, "custId");
        JsonObject order = newOrder(req, custId, Store.str(q, "payChannel"), strings(q.get("billNoList"), "billNo"));
        JsonObject c = customer(custId);
        return Store.obj("custId", custId, "custName", Store.str(c, "custName"), "custArea", villageName(c),
                "qrcode", Store.str(order, "link"));
    }

    /** The pay endpoint: the payer settles the order's bills. */
    private JsonObject pay(String orderNo) {
        JsonObject order = b.store.find("chargePayOrders", "orderNo", orderNo);
        if (order == null) throw Backend.fail("支付订单不存在");
        if (!Store.str(order, "status").equals("0")) throw Backend.fail("该订单已支付");
        JsonObject payment = settle(Store.str(order, "custId"), strings(order.get("billNos"), "billNo"),
                Store.str(order, "payChannel"), Store.str(order, "operator"));
        order.addProperty("status", "1");
        order.addProperty("payId", Store.str(payment, "payId"));
        return payResult(payment, orderNo);
    }

    private JsonObject cashPay(Req req) {
        JsonObject q = req.json();
        List<String> billNos = strings(q.get("rows"), "billNo");
        String custId = Store.str(q, "mainCustId");
        if (customer(custId) == null) throw Backend.fail("用户不存在");
        if (billNos.isEmpty()) {
            for (JsonObject bill : bills(custId)) billNos.add(Store.str(bill, "billNo"));
        }
        JsonObject payment = settle(custId, billNos, Store.str(q, "payChannel"), Store.str(req.user(), "nickName"));
        return payResult(payment, "");
    }

    /** Marks the still owing bills among billNos paid and records one payment for them. */
    private JsonObject settle(String custId, List<String> billNos, String channelCode, String operator) {
        JsonObject c = customer(custId);
        String payId = "P" + b.store.nextId();
        double total = 0;
        List<String> paid = new ArrayList<>();
        for (JsonObject bill : bills(custId)) {
            if (owing(bill) && billNos.contains(Store.str(bill, "billNo"))) {
                total += amount(bill);
                bill.addProperty("billStatus", 2);
                bill.addProperty("payId", payId);
                paid.add(Store.str(bill, "billNo"));
            }
        }
        if (paid.isEmpty()) throw Backend.fail("账单已结清");
        JsonObject ch = channel(channelCode);
        JsonObject payment = Store.obj("payId", payId, "custId", custId, "custName", Store.str(c, "custName"),
                "address", Store.str(c, "custArea"), "villageName", villageName(c), "orgNo", Store.str(c, "orgId"),
                "payAmt", money(total), "payChannel", channelCode, "payChannelName", Store.str(ch, "name"),
                "settleMode", Store.str(ch, "settleMode"), "transType", "02", "payTime", Store.now(),
                "billNos", paid, "chargeEmpName", operator, "deptName", Store.str(b.store.object("chargeSettings"), "deptName"));
        b.store.table("chargePayments").add(payment);
        return payment;
    }

    private static JsonObject payResult(JsonObject payment, String orderNo) {
        return Store.obj("orgNo", Store.str(payment, "orgNo"), "thirdSerNo", orderNo, "payId", Store.str(payment, "payId"),
                "payAmt", Store.str(payment, "payAmt"), "payChannelName", Store.str(payment, "payChannelName"),
                "payTime", Store.str(payment, "payTime"));
    }

    // ---- payment history ----

    private List<JsonObject> payDetailList(Req req) {
        JsonObject q = req.json();
        Calendar from = Calendar.getInstance();
        String period = Store.str(q, "posTimeType");
        if (period.equals("02")) from.add(Calendar.DAY_OF_MONTH, -7);
        else if (period.equals("03")) from.add(Calendar.DAY_OF_MONTH, -30);
        else if (period.equals("04")) from.add(Calendar.MONTH, -3);
        else if (period.equals("05")) from.add(Calendar.MONTH, -6);
        String since = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(from.getTime());
        double min = Store.dbl(q, "paybeginamt", 0);
        double max = Store.dbl(q, "payEndAmt", Double.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : payments(Store.str(q, "custId"))) {
            double amt = Store.dbl(p, "payAmt", 0);
            if (!same(p, "payChannel", Store.str(q, "payChannel")) || Store.str(p, "payTime").compareTo(since) < 0
                    || amt < min || amt > max) {
                continue;
            }
            out.add(Store.obj("custId", Store.str(p, "custId"), "custName", Store.str(p, "custName"),
                    "payAmt", Store.str(p, "payAmt"), "payChannel", Store.str(p, "payChannelName"),
                    "payId", Store.str(p, "payId"), "payTime", Store.str(p, "payTime")));
        }
        if (!Store.bool(q, "orderBy", false)) java.util.Collections.reverse(out);
        return out;
    }

    private List<JsonObject> payYearList(Req req) {
        JsonObject q = req.json();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : payments(Store.str(q, "custId"))) {
            if (!Store.str(p, "payTime").startsWith(Store.str(q, "payTime"))) continue;
            out.add(Store.obj("custId", Store.str(p, "custId"), "custName", Store.str(p, "custName"),
                    "payAmt", Store.str(p, "payAmt"), "payChannel", Store.str(p, "payChannelName"),
                    "payTime", Store.str(p, "payTime")));
        }
        return out;
    }

    /** The receipt of one payment: one text per copy. */
    private JsonObject printInfo(String payId) {
        JsonObject p = b.store.find("chargePayments", "payId", payId);
        if (p == null) throw Backend.fail("缴费记录不存在");
        String receipt = "户号：" + Store.str(p, "custId") + "\n户名：" + Store.str(p, "custName")
                + "\n地址：" + Store.str(p, "address") + "\n账单：" + String.join(",", strings(p.get("billNos"), "billNo"))
                + "\n金额：￥" + Store.str(p, "payAmt") + "\n方式：" + Store.str(p, "payChannelName")
                + "\n时间：" + Store.str(p, "payTime") + "\n流水号：" + payId + "\n收费员：" + Store.str(p, "chargeEmpName") + "\n";
        JsonArray copies = new JsonArray();
        copies.add(receipt);
        return Store.obj("companyName", Store.str(b.store.object("chargeSettings"), "companyName"), "printInfo", copies);
    }

    // ---- urge-charge plans ----

    private List<JsonObject> members(String planNo) {
        return b.store.where("urgeMembers", m -> empty(planNo) || Store.str(m, "planNo").equals(planNo));
    }

    /** Last payment date (yyyy-MM-dd) of the customer since the plan started, "" when none. */
    private String collectionDate(JsonObject member) {
        JsonObject plan = b.store.find("urgePlans", "planNo", Store.str(member, "planNo"));
        for (JsonObject p : payments(Store.str(member, "consNo"))) {
            if (Store.str(p, "payTime").compareTo(Store.str(plan, "planStartTime")) >= 0) {
                return Store.str(p, "payTime").substring(0, 10);
            }
        }
        return "";
    }

    private List<JsonObject> plans() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject plan : b.store.rows("urgePlans")) {
            int all = 0;
            int collected = 0;
            double arrears = 0;
            double collectedAmt = 0;
            for (JsonObject m : members(Store.str(plan, "planNo"))) {
                double owed = owed(Store.str(m, "consNo"));
                all++;
                if (owed == 0) collected++;
                arrears += owed;
                for (JsonObject p : payments(Store.str(m, "consNo"))) {
                    if (Store.str(p, "payTime").compareTo(Store.str(plan, "planStartTime")) >= 0) {
                        collectedAmt += Store.dbl(p, "payAmt", 0);
                    }
                }
            }
            out.add(Store.obj("planNo", Store.str(plan, "planNo"), "planName", Store.str(plan, "planName"),
                    "planStartTime", Store.str(plan, "planStartTime"), "planStatus", Store.str(plan, "planStatus"),
                    "collectionUserCount", all, "collectedUserCount", collected,
                    "arrearsAmtSum", arrears, "collectionAmtSum", collectedAmt));
        }
        return out;
    }

    private JsonObject memberRow(JsonObject m) {
        JsonObject c = customer(Store.str(m, "consNo"));
        double owed = owed(Store.str(m, "consNo"));
        return Store.obj("collectionPlanId", Store.str(m, "collectionPlanId"), "consNo", Store.str(c, "custId"),
                "consName", Store.str(c, "custName"), "mobile", Store.str(c, "phoneNo"), "addr", Store.str(c, "custArea"),
                "districtName", Store.str(c, "districtName"), "commName", villageName(c), "arrearsAmt", owed,
                "collectionStatus", owed == 0 ? "01" : "02", "collectionDate", collectionDate(m));
    }

    private List<JsonObject> planMembers(Req req) {
        JsonObject q = req.json();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(Store.str(q, "planNo"))) {
            JsonObject row = memberRow(m);
            if (like(row, "consNo", Store.str(q, "consNo")) && like(row, "consName", Store.str(q, "consName"))
                    && like(row, "addr", Store.str(q, "addr")) && same(row, "collectionStatus", Store.str(q, "collectionStatus"))) {
                out.add(row);
            }
        }
        return out;
    }

    private List<JsonObject> collectionList(Req req) {
        JsonObject q = req.json();
        List<String> range = strings(q.get("collectionDaterange"), "");
        String start = range.size() > 0 ? range.get(0) : "";
        String end = range.size() > 1 ? range.get(1) : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members(null)) {
            if (!same(m, "operatorNo", Store.str(q, "operatorNo"))) continue;
            JsonObject row = memberRow(m);
            String date = Store.str(row, "collectionDate");
            if (like(row, "consNo", Store.str(q, "consNo")) && like(row, "consName", Store.str(q, "consName"))
                    && like(row, "addr", Store.str(q, "addr")) && same(row, "collectionStatus", Store.str(q, "collectionStatus"))
                    && (empty(start) || date.compareTo(start) >= 0) && (empty(end) || !date.isEmpty() && date.compareTo(end) <= 0)) {
                out.add(row);
            }
        }
        return out;
    }

    private JsonObject collectionRate() {
        int all = 0;
        int collected = 0;
        for (JsonObject plan : b.store.where("urgePlans", p -> Store.str(p, "planStatus").equals("01"))) {
            for (JsonObject m : members(Store.str(plan, "planNo"))) {
                all++;
                if (owed(Store.str(m, "consNo")) == 0) collected++;
            }
        }
        return Store.obj("collectionCount", collected, "allCollectionCount", all,
                "collectionRate", String.format(Locale.ROOT, "%.1f%%", all == 0 ? 0 : 100.0 * collected / all));
    }

    /** Lines of the arrears notice; the last but one carries the pay link printed as a QR code. */
    private List<String> arrearPrint(Req req, String type, String consNo) {
        JsonObject c = customer(consNo);
        if (c == null) throw Backend.fail("用户不存在");
        JsonObject order = newOrder(req, consNo, type, new ArrayList<>());
        List<String> lines = new ArrayList<>();
        lines.add(Store.str(b.store.object("chargeSettings"), "companyName"));
        lines.add("欠费通知单");
        lines.add("户号：" + consNo);
        lines.add("户名：" + Store.str(c, "custName"));
        lines.add("地址：" + Store.str(c, "custArea"));
        for (JsonObject bill : billsByNo(strings(order.get("billNos"), "billNo"))) {
            lines.add(Store.str(bill, "heatYear") + " " + Store.str(bill, "costTypeName") + "：￥" + money(amount(bill)));
        }
        lines.add("合计欠费：￥" + Store.str(order, "amount"));
        lines.add("扫码缴费: " + Store.str(order, "link"));
        lines.add("打印时间：" + Store.now());
        return lines;
    }

    // ---- walk-pay ----

    private List<JsonObject> arrearUsers(Req req) {
        JsonObject q = req.json();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.store.rows("chargeCustomers")) {
            double owed = owed(Store.str(c, "custId"));
            if (owed == 0 || !like(c, "custId", Store.str(q, "obscureConsNo")) || !like(c, "custName", Store.str(q, "consName"))
                    || !like(c, "custArea", Store.str(q, "addr"))) {
                continue;
            }
            out.add(Store.obj("consId", Store.str(c, "custId"), "consNo", Store.str(c, "custId"),
                    "consName", Store.str(c, "custName"), "addr", Store.str(c, "custArea"), "arrearsAmt", owed,
                    "commId", Store.str(c, "villageId"), "commName", villageName(c), "districtId", Store.str(c, "stationId"),
                    "districtName", Store.str(c, "districtName"), "mrSectNo", Store.str(c, "mrSectNo"),
                    "mrSectName", Store.str(c, "mrSectName"), "mobile", Store.str(c, "phoneNo")));
        }
        return out;
    }

    private List<JsonObject> walkPayItems(List<JsonObject> bills) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : bills) {
            JsonObject c = customer(Store.str(bill, "custId"));
            out.add(Store.obj("rcvblAmtId", Store.str(bill, "billNo"), "consNo", Store.str(c, "custId"),
                    "consName", Store.str(c, "custName"), "addr", Store.str(c, "custArea"), "areaName", villageName(c),
                    "districtName", Store.str(c, "districtName"), "deptName", Store.str(b.store.object("chargeSettings"), "deptName"),
                    "amtCode", Store.str(bill, "costType"), "releaseDate", Store.str(bill, "releaseDate"),
                    "billAmt", Store.dbl(bill, "billAmt", 0), "penaltyAmt", Store.dbl(bill, "lateFee", 0),
                    "allOweAmt", owing(bill) ? amount(bill) : 0, "reductionAmt", 0,
                    "tPq", Store.num(bill, "thisReadPq", 0), "settleFlag", owing(bill) ? "01" : "03"));
        }
        return out;
    }

    private List<JsonObject> walkPayBills(Req req) {
        JsonObject q = req.json();
        List<String> flags = strings(q.get("settleFlag"), "");
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject bill : bills(Store.str(q, "consNo"))) {
            if (flags.isEmpty() || flags.contains(owing(bill) ? "01" : "03")) selected.add(bill);
        }
        return walkPayItems(selected);
    }

    private JsonObject walkPayBillDetail(String billNo) {
        JsonObject bill = b.store.find("chargeBills", "billNo", billNo);
        if (bill == null) throw Backend.fail("账单不存在");
        JsonArray parts = new JsonArray();
        parts.add(Store.obj("partCode", Store.str(bill, "costType"), "partName", Store.str(bill, "costTypeName"),
                "partRcvblAmt", Store.dbl(bill, "billAmt", 0)));
        parts.add(Store.obj("partCode", "LATE", "partName", "违约金", "partRcvblAmt", Store.dbl(bill, "lateFee", 0)));
        JsonArray meters = new JsonArray();
        meters.add(Store.obj("meterNo", Store.str(bill, "meterNo"), "lastMrNum", Store.str(bill, "lastMrNum"),
                "thisReadNum", Store.str(bill, "thisReadNum"), "thisReadPq", Store.str(bill, "thisReadPq"),
                "thisReadTime", Store.str(bill, "thisReadTime")));
        return Store.obj("amtCode", Store.str(bill, "costType"), "billAmt", Store.dbl(bill, "billAmt", 0),
                "rcvblPenalty", Store.dbl(bill, "lateFee", 0), "releaseDate", Store.str(bill, "releaseDate"),
                "penaltyBgnDate", Store.str(bill, "penaltyBgnDate"), "settleFlag", owing(bill) ? "01" : "03",
                "partListVos", parts, "mrInfos", meters);
    }

    private List<JsonObject> dict(String dictType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : b.store.where("chargeDicts", d -> Store.str(d, "dictType").equals(dictType))) {
            out.add(Store.obj("dictValue", Store.str(d, "dictValue"), "dictLabel", Store.str(d, "dictLabel")));
        }
        return out;
    }

    private List<JsonObject> consPayList(String consNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : payments(consNo)) {
            out.add(Store.obj("chargeId", Store.str(p, "payId"), "consNo", Store.str(p, "custId"),
                    "consName", Store.str(p, "custName"), "address", Store.str(p, "address"),
                    "commName", Store.str(p, "villageName"), "deptName", Store.str(p, "deptName"),
                    "chargeEmpName", Store.str(p, "chargeEmpName"), "chargeTime", Store.str(p, "payTime"),
                    "payMode", Store.str(p, "payChannel"), "settleMode", Store.str(p, "settleMode"),
                    "transType", Store.str(p, "transType"), "rcvAmt", Store.dbl(p, "payAmt", 0),
                    "sumRcvAmt", Store.dbl(p, "payAmt", 0), "thisRcvedAmt", Store.str(p, "payAmt")));
        }
        return out;
    }
}
