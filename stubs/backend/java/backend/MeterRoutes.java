// Stand-in backend (see Backend.java): the meter reading module's endpoints (api.ApiService =
// app/api/MeterReadApi + app/api/ConsApi + the offline, audit, dictionary and TestV1 calls).
// State lives in data.json's tables: mrSects (meter books), mrCons (consumers with their meter),
// mrReadings (this period's reading tasks: status todo, read or billed), mrBills, mrPays,
// mrChecks (reading audits: pending or reviewed), mrDicts, and the object mrConfig.
// A submitted reading is stored on its task, leaves the "to read" list and counts in the
// statistics; a don't-read or out-of-range reading also opens an audit.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class MeterRoutes implements Backend.Module {

    private Backend b;

    @Override
    public void register(Backend backend) {
        b = backend;
        // reading tasks (MeterReadApi)
        b.post("app/meterread/listMrTodo", req -> Backend.page(items(req, "todo"), req));
        b.post("app/meterread/listMrData", req -> Backend.page(items(req, "read"), req));
        b.post("app/meterread/listArcMrData", req -> Backend.page(items(req, "read", "billed"), req));
        b.post("app/meterread/getMeterMrDetail", req -> detail(reading(req.param("mrId"))));
        b.post("app/meterread/getArcMeterMrDetail", req -> detail(reading(req.param("mrId"))));
        b.post("app/meterread/submitForm", req -> submit(req));
        b.get("app/meterread/statistics", req -> statistics(req));
        b.get("app/meterread/mrReadRate", req -> readRate(req));
        b.post("meterread/getPqValidateConfig", req -> b.store.object("mrConfig").get("pqValidateConfig"));
        b.post("crm/section/listAll", req -> books(req, true));
        b.get("app/meterread/listSectNotInPlan", req -> books(req, false));
        b.get("crm/section/consList", req -> Backend.page(sectionCons(req), req));
        b.post("app/meterread/updatePremiseMrSectNo", req -> moveCons(req));
        // consumers (ConsApi)
        b.post("app/cons/list", req -> Backend.page(consList(req), req));
        b.post("app/cons/listCount", req -> oweCount(req));
        b.get("app/cons/getConsDetail", req -> consDetail(cons("consId", req.param("consId"))));
        b.post("app/cons/editConsInfo", req -> editCons(req));
        b.post("app/cons/editMeterRemark", req -> editMeter(req));
        b.post("app/cons/runMeterList", req -> consMeters(cons("consId", req.param("consId"))));
        b.post("app/cons/billList", req -> Backend.page(bills(cons("consId", req.param("consId"))), req));
        b.post("app/cons/billDetail", req -> billDetail(req.param("billId")));
        b.post("app/cons/payList", req -> Backend.page(pays(cons("consId", req.param("consId"))), req));
        b.get("app/sys/getConsEditConfig", req -> b.store.object("mrConfig").get("consEditConfig"));
        b.post("app/billing/queryLatestBilling", req -> latestBills(req.param("consNo")));
        b.post("app/billing/queryConsIsOverPay", req -> oweAmt(req.param("consNo")));
        // offline download and upload
        b.get("app/offline/getMeterSects", req -> Store.obj("mrData", offlineBooks(req)));
        b.post("app/offline/getMeterData", req -> Store.obj("mrDatas", offlineData(req, req.param("mrSectId"))));
        b.post("app/offline/uploadMeterRead", req -> upload(req));
        // reading audit and dictionaries
        b.post("app/mrcheck/listPending", req -> Backend.page(checks(req, false), req));
        b.post("app/mrcheck/listReviewed", req -> Backend.page(checks(req, true), req));
        b.get("app/mrcheck/pendingDetail", req -> checkDetail(req));
        b.get("app/mrcheck/auditedDetail", req -> checkDetail(req));
        b.post("app/mrcheck/submit", req -> audit(req));
        b.get("app/sys/dictList", req -> b.store.object("mrDicts").get(req.query("dictType")));
        // TestV1 channel
        b.post("app/v1/meterread/searchMeterList", req -> Backend.page(v1Search(req), req));
        b.get("app/v1/meterread/getMeterBooks", req -> v1Books(req));
        b.post("app/v1/meterread/queryMeterInfoList", req -> v1MeterInfos(req));
        b.post("app/v1/cons/list", req -> Backend.page(v1ConsList(req), req));
        b.get("app/v1/cons/payList", req -> v1Pays(req.query("consNo")));
        b.get("app/v1/cons/billList", req -> v1Bills(req.query("consNo")));
        b.get("app/v1/cons/meterList", req -> v1Meters(cons("consId", req.query("consId"))));
    }

    // ---- lookups ----

    private static String uid(Req req) {
        return Store.str(req.user(), "userId");
    }

    private JsonObject cons(String field, String value) {
        return b.store.find("mrCons", field, value);
    }

    private JsonObject sect(String mrSectNo) {
        return b.store.find("mrSects", "mrSectNo", mrSectNo);
    }

    private JsonObject reading(String mrId) {
        JsonObject r = b.store.find("mrReadings", "mrId", mrId);
        if (r == null) throw Backend.fail("抄表记录不存在");
        return r;
    }

    /** The books the user reads (inPlan) or the books outside this period's plan. */
    private List<JsonObject> userSects(Req req, boolean inPlan) {
        String uid = uid(req);
        return b.store.where("mrSects", s -> Store.bool(s, "inPlan", false) == inPlan
                && Store.contains(s.get("readerIds"), uid));
    }

    private static boolean matches(JsonObject c, String text) {
        return text == null || text.isEmpty() || Store.str(c, "consNo").contains(text)
                || Store.str(c, "consName").contains(text) || Store.str(c, "addr").contains(text);
    }

    private static boolean inSect(JsonObject row, String mrSectNo) {
        return mrSectNo == null || mrSectNo.isEmpty() || mrSectNo.equals(Store.str(row, "mrSectNo"));
    }

    // ---- reading tasks ----

    /** The user's reading tasks in the given states as MeterItemBean rows, by book and search. */
    private List<JsonObject> items(Req req, String... states) {
        List<String> books = new ArrayList<>();
        for (JsonObject s : userSects(req, true)) books.add(Store.str(s, "mrSectNo"));
        String mrSectNo = req.param("mrSectNo");
        String search = req.param("consParam");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : b.store.rows("mrReadings")) {
            JsonObject c = cons("consNo", Store.str(r, "consNo"));
            if (c == null || !books.contains(Store.str(c, "mrSectNo")) || !inSect(c, mrSectNo) || !matches(c, search)) continue;
            for (String state : states) {
                if (state.equals(Store.str(r, "status"))) out.add(item(r, c));
            }
        }
        out.sort(BY_BOOK_ORDER);
        return out;
    }

    /** Book, then position in the book. */
    private static final Comparator<JsonObject> BY_BOOK_ORDER = Comparator
            .comparing((JsonObject o) -> Store.str(o, "mrSectNo")).thenComparingLong(o -> Store.num(o, "mrSn", 0));

    private JsonObject item(JsonObject r, JsonObject c) {
        JsonObject s = sect(Store.str(c, "mrSectNo"));
        JsonObject o = detail(r);
        o.addProperty("orgNo", Store.str(s, "orgNo"));
        o.addProperty("mrSectNo", Store.str(c, "mrSectNo"));
        o.addProperty("mrSectName", Store.str(s, "mrSectName"));
        o.addProperty("mrSn", Store.num(c, "mrSn", 0));
        o.addProperty("consNo", Store.str(c, "consNo"));
        o.addProperty("consName", Store.str(c, "consName"));
        o.addProperty("addr", Store.str(c, "addr"));
        o.addProperty("mobile", Store.str(c, "mobile"));
        o.addProperty("mtrTypeCd", Store.str(c, "mtrTypeCd"));
        o.addProperty("appNo", Store.str(r, "appNo"));
        o.addProperty("isRead", !"todo".equals(Store.str(r, "status")));
        return o;
    }

    /** MeterDetailBean: the task, its consumer's meter and, once read, the stored reading. */
    private JsonObject detail(JsonObject r) {
        JsonObject c = cons("consNo", Store.str(r, "consNo"));
        JsonObject o = Store.obj("mrId", Store.str(r, "mrId"), "priceName", Store.str(c, "priceName"),
                "meterNo", Store.str(c, "madeNo"), "mfgCd", Store.str(c, "mfgCd"),
                "meterType", Store.str(c, "meterType"), "meterDigits", Store.str(c, "meterDigits"),
                "runFactor", Store.dbl(c, "runFactor", 1), "meterRemark", Store.str(c, "meterRemark"),
                "lastMrNum", Store.str(r, "lastMrNum"), "lastMrPq", Store.str(r, "lastMrPq"),
                "lastMrTime", Store.str(r, "lastMrTime"), "mrType", Store.str(r, "mrType"));
        for (String f : new String[]{"mrNumType", "thisReadNum", "thisReadPq", "thisReadTime", "adjustPq",
                "actualPq", "mrRemark", "readerName", "estimatedFlag", "longitude", "latitude", "location",
                "auditResult"}) {
            if (r.has(f)) o.add(f, r.get(f));
        }
        o.add("mrImages", r.has("mrImages") ? r.get("mrImages") : new JsonArray());
        return o;
    }

    /** The multipart reading form (SubmitMeterReadRequest fields + mrImageList files). */
    private Object submit(Req req) {
        JsonObject r = reading(req.param("mrId"));
        if (!"todo".equals(Store.str(r, "status"))) throw Backend.fail("该户本期已抄表");
        JsonArray images = new JsonArray();
        for (Backend.Part part : req.files("mrImageList")) {
            images.add(req.baseUrl() + Store.str(b.saveFile(part, req), "storePath"));
        }
        record(req, r, req.intParam("mrStatus", 2), req.param("mrNumType", "1"), req.param("thisReadNum"),
                Store.dbl(Store.obj("v", req.param("adjustPq")), "v", 0), req.param("mrRemark", ""),
                req.param("estimatedFlag", "N"), images);
        r.addProperty("longitude", req.param("longitude", ""));
        r.addProperty("latitude", req.param("latitude", ""));
        r.addProperty("location", req.param("location", ""));
        return "提交成功";
    }

    /**
     * Stores a reading on its task (status read) with the usage worked out as the app does
     * (MeterCalculator.computeActualUsage); mrStatus 4 is a don't-read. A don't-read or a usage
     * beyond the pq rules opens a pending audit.
     */
    private void record(Req req, JsonObject r, int mrStatus, String mrNumType, String thisReadNum, double adjustPq,
                        String remark, String estimatedFlag, JsonArray images) {
        JsonObject c = cons("consNo", Store.str(r, "consNo"));
        boolean dontRead = mrStatus == 4;
        double last = Store.dbl(r, "lastMrNum", 0);
        double now = dontRead ? last : Store.dbl(Store.obj("v", thisReadNum), "v", 0);
        double max = Math.pow(10, Store.num(c, "meterDigits", 0)) - 1;
        double usage;
        switch (mrNumType) {
            case "2": usage = max - last + now; break;
            case "3": usage = last - now; break;
            case "4": usage = last + max - now; break;
            default: usage = now - last;
        }
        usage = Math.max(Math.rint(usage), 0) * Store.dbl(c, "runFactor", 1);
        double actual = usage + adjustPq;
        r.addProperty("status", "read");
        r.addProperty("mrStatus", mrStatus);
        r.addProperty("mrNumType", mrNumType);
        r.addProperty("thisReadNum", dontRead ? "" : thisReadNum);
        r.addProperty("thisReadPq", String.valueOf(usage));
        r.addProperty("adjustPq", String.valueOf(adjustPq));
        r.addProperty("actualPq", String.valueOf(actual));
        r.addProperty("mrRemark", remark);
        r.addProperty("estimatedFlag", estimatedFlag);
        r.addProperty("thisReadTime", Store.now());
        r.addProperty("readerId", uid(req));
        r.addProperty("readerName", Store.str(req.user(), "nickName"));
        r.add("mrImages", images);

        JsonObject rules = b.store.object("mrConfig").getAsJsonObject("pqValidateConfig");
        double lastPq = Store.dbl(r, "lastMrPq", 0);
        double inc = Store.dbl(rules, "pqIncreaseThreshold", 0);
        double mult = Store.dbl(rules, "pqMultipleThreshold", 0);
        boolean outOfRange = lastPq > 0 && inc > 0 && mult > 0 && actual - lastPq > inc && actual > lastPq * mult;
        if (dontRead || outOfRange) {
            b.store.insert("mrChecks", Store.obj("appNo", "AP" + b.store.nextId(), "mrId", Store.str(r, "mrId"),
                    "consId", Store.str(c, "consId"), "consNo", Store.str(c, "consNo"),
                    "consName", Store.str(c, "consName"), "readerNo", uid(req),
                    "thisYmd", System.currentTimeMillis(), "auditTime", 0, "status", "pending"));
        }
    }

    // ---- statistics ----

    /** This period's tasks in the user's books: [planned, read] per book and in all. */
    private Object statistics(Req req) {
        JsonArray perBook = new JsonArray();
        int planned = 0, read = 0;
        for (JsonObject s : userSects(req, true)) {
            int[] n = counts(Store.str(s, "mrSectNo"));
            planned += n[0];
            read += n[1];
            perBook.add(Store.obj("mrSectNo", Store.str(s, "mrSectNo"), "mrSectName", Store.str(s, "mrSectName"),
                    "plannedConsCount", String.valueOf(n[0]), "mrConsCount", String.valueOf(n[1]),
                    "mrRate", rate(n[1], n[0])));
        }
        return Store.obj("planedConsCount", planned, "mrConsCount", read, "mrRate", rate(read, planned),
                "sectMrStatisticsList", perBook);
    }

    private Object readRate(Req req) {
        int planned = 0, read = 0;
        for (JsonObject s : userSects(req, true)) {
            int[] n = counts(Store.str(s, "mrSectNo"));
            planned += n[0];
            read += n[1];
        }
        return Store.obj("mrConsCount", planned, "mrReadCount", read, "mrReadRate", rate(read, planned) + "%");
    }

    private int[] counts(String mrSectNo) {
        int[] n = new int[2];
        for (JsonObject r : b.store.rows("mrReadings")) {
            JsonObject c = cons("consNo", Store.str(r, "consNo"));
            if (c == null || !mrSectNo.equals(Store.str(c, "mrSectNo"))) continue;
            n[0]++;
            if (!"todo".equals(Store.str(r, "status"))) n[1]++;
        }
        return n;
    }

    private static float rate(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 1000f / whole) / 10f;
    }

    // ---- meter books ----

    private Object books(Req req, boolean inPlan) {
        JsonArray out = new JsonArray();
        for (JsonObject s : userSects(req, inPlan)) {
            out.add(Store.obj("orgNo", Store.str(s, "orgNo"), "mrSectNo", Store.str(s, "mrSectNo"),
                    "mrSectId", Store.str(s, "mrSectId"), "name", Store.str(s, "mrSectName")));
        }
        return out;
    }

    private List<JsonObject> sectionCons(Req req) {
        String mrSectNo = req.param("mrSectNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.store.rows("mrCons")) {
            if (!inSect(c, mrSectNo) || !has(c, "consNo", req.param("consNo")) || !has(c, "consName", req.param("consName"))
                    || !has(c, "addr", req.param("addr"))) continue;
            out.add(consItem(c));
        }
        out.sort(BY_BOOK_ORDER);
        return out;
    }

    private static boolean has(JsonObject row, String field, String text) {
        return text == null || text.isEmpty() || Store.str(row, field).contains(text);
    }

    /** Moves the selected consumers into toMrSectNo from position mrSn on, in the given order. */
    private Object moveCons(Req req) {
        JsonObject body = req.json();
        String to = Store.str(body, "toMrSectNo");
        if (sect(to) == null) throw Backend.fail("目标抄表册不存在");
        long sn = Math.max(Store.num(body, "mrSn", 1), 1);
        JsonArray selected = body.has("selectedConsInfo") ? body.getAsJsonArray("selectedConsInfo") : new JsonArray();
        for (JsonObject c : b.store.rows("mrCons")) {
            if (to.equals(Store.str(c, "mrSectNo")) && Store.num(c, "mrSn", 0) >= sn) {
                c.addProperty("mrSn", Store.num(c, "mrSn", 0) + selected.size());
            }
        }
        for (JsonElement e : selected) {
            JsonObject c = cons("consNo", Store.str(e.getAsJsonObject(), "consNo"));
            if (c == null) continue;
            c.addProperty("mrSectNo", to);
            c.addProperty("mrSn", sn++);
        }
        return "调整成功";
    }

    // ---- consumers ----

    private JsonObject consItem(JsonObject c) {
        JsonObject s = sect(Store.str(c, "mrSectNo"));
        JsonObject o = Store.without(c, "mfgCd", "meterDigits", "runFactor", "meterRemark", "meterId", "mtrTypeCd", "price", "priceName");
        o.addProperty("mrSectName", Store.str(s, "mrSectName"));
        o.addProperty("orgNo", Store.str(s, "orgNo"));
        o.addProperty("oweAmt", oweAmt(Store.str(c, "consNo")));
        return o;
    }

    /** GetConsListRequest: book, search text, settleFlag, arrears range. */
    private List<JsonObject> consList(Req req) {
        String mrSectNo = req.param("mrSectNo");
        String search = req.param("consParam");
        // settleFlag as the arrears filter sends it: 01 all, 02 owing, 03 not owing
        String settleFlag = req.param("settleFlag");
        double min = Store.dbl(Store.obj("v", req.param("arrearsAmtMin")), "v", Double.NEGATIVE_INFINITY);
        double max = Store.dbl(Store.obj("v", req.param("arrearsAmtMax")), "v", Double.POSITIVE_INFINITY);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.store.rows("mrCons")) {
            double owe = oweAmt(Store.str(c, "consNo"));
            if (!inSect(c, mrSectNo) || !matches(c, search) || ("02".equals(settleFlag) && owe <= 0) || ("03".equals(settleFlag) && owe > 0) || owe < min || owe > max) continue;
            out.add(consItem(c));
        }
        return out;
    }

    private Object oweCount(Req req) {
        int users = 0, unpaid = 0;
        double amt = 0;
        for (JsonObject c : consList(req)) {
            double owe = Store.dbl(c, "oweAmt", 0);
            if (owe > 0) {
                users++;
                String consNo = Store.str(c, "consNo");
                unpaid += b.store.where("mrBills", x -> consNo.equals(Store.str(x, "consNo")) && !"1".equals(Store.str(x, "settleFlag"))).size();
                amt += owe;
            }
        }
        return Store.obj("userCount", users, "arrearsCount", unpaid, "arrearsAmt", amt);
    }

    private Object consDetail(JsonObject c) {
        if (c == null) throw Backend.fail("用户不存在");
        double owe = oweAmt(Store.str(c, "consNo"));
        return Store.obj("consId", Store.str(c, "consId"), "consNo", Store.str(c, "consNo"),
                "consName", Store.str(c, "consName"), "mobile", Store.str(c, "mobile"), "addr", Store.str(c, "addr"),
                "balance", Store.str(c, "balance"), "duesMoney", String.valueOf(owe), "payStatus", owe > 0 ? "02" : "01");
    }

    private Object editCons(Req req) {
        JsonObject c = cons("consNo", req.param("consNo"));
        if (c == null) throw Backend.fail("用户不存在");
        for (String f : new String[]{"consName", "addr", "mobile"}) {
            String v = req.param(f);
            if (v != null && !v.isEmpty()) c.addProperty(f, v);
        }
        return "修改成功";
    }

    private Object editMeter(Req req) {
        JsonObject c = cons("madeNo", req.param("madeNo"));
        if (c == null) throw Backend.fail("表具不存在");
        c.addProperty("meterRemark", req.param("remark", ""));
        return "修改成功";
    }

    /** ConsMeterListBean: each consumer has one running meter. */
    private Object consMeters(JsonObject c) {
        JsonArray out = new JsonArray();
        if (c == null) return out;
        JsonObject last = lastReading(Store.str(c, "consNo"));
        out.add(Store.obj("meterId", Store.str(c, "meterId"), "madeNo", Store.str(c, "madeNo"),
                "manufacturer", Store.str(c, "mfgCd"), "meterType", Store.str(c, "meterType"),
                "mtrTypeCd", Store.str(c, "mtrTypeCd"), "prcCode", Store.str(c, "price"),
                "prcName", Store.str(c, "priceName"), "runStatus", "运行", "meterRemark", Store.str(c, "meterRemark"),
                "lastMrNum", Store.str(last, "thisReadNum").isEmpty() ? Store.str(last, "lastMrNum") : Store.str(last, "thisReadNum"),
                "lastMrTime", Store.str(last, "thisReadTime").isEmpty() ? Store.str(last, "lastMrTime") : Store.str(last, "thisReadTime"),
                "madeRead", Store.dbl(last, "lastMrNum", 0)));
        return out;
    }

    private JsonObject lastReading(String consNo) {
        JsonObject r = b.store.find("mrReadings", "consNo", consNo);
        return r == null ? new JsonObject() : r;
    }

    private List<JsonObject> bills(JsonObject c) {
        if (c == null) return new ArrayList<>();
        String consNo = Store.str(c, "consNo");
        double allOwe = oweAmt(consNo);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : b.store.where("mrBills", x -> consNo.equals(Store.str(x, "consNo")))) {
            JsonObject o = bill.deepCopy();
            o.addProperty("rcvblAmtId", Store.str(bill, "billId"));
            o.addProperty("consName", Store.str(c, "consName"));
            o.addProperty("allOweAmt", allOwe);
            out.add(o);
        }
        return out;
    }

    private Object billDetail(String billId) {
        JsonObject bill = b.store.find("mrBills", "billId", billId);
        if (bill == null) throw Backend.fail("账单不存在");
        JsonObject o = bill.deepCopy();
        o.addProperty("billAmt", Store.dbl(bill, "billAmt", 0));
        return o;
    }

    private List<JsonObject> pays(JsonObject c) {
        if (c == null) return new ArrayList<>();
        String consNo = Store.str(c, "consNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.store.where("mrPays", x -> consNo.equals(Store.str(x, "consNo")))) {
            JsonObject o = p.deepCopy();
            o.addProperty("consName", Store.str(c, "consName"));
            o.addProperty("address", Store.str(c, "addr"));
            o.addProperty("mobile", Store.str(c, "mobile"));
            out.add(o);
        }
        return out;
    }

    /** What the consumer owes: billed amount less paid on the unsettled bills. */
    private double oweAmt(String consNo) {
        double owe = 0;
        for (JsonObject bill : b.store.where("mrBills", x -> Store.str(x, "consNo").equals(consNo)
                && !"1".equals(Store.str(x, "settleFlag")))) {
            owe += Store.dbl(bill, "billAmt", 0) + Store.dbl(bill, "rcvblPenalty", 0) - Store.dbl(bill, "rcvedAmt", 0);
        }
        return Math.round(owe * 100) / 100.0;
    }

    /** The arrears notice as the lines to print: two heading lines, one per unsettled bill, the total. */
    private Object latestBills(String consNo) {
        JsonArray out = new JsonArray();
        JsonObject c = cons("consNo", consNo);
        out.add("欠费通知单");
        out.add(consNo + " " + (c == null ? "" : Store.str(c, "consName")));
        for (JsonObject bill : b.store.where("mrBills", x -> Store.str(x, "consNo").equals(consNo)
                && !"1".equals(Store.str(x, "settleFlag")))) {
            out.add(Store.str(bill, "amtCode") + " 账单 " + Store.str(bill, "billAmt") + " 元");
        }
        out.add("合计欠费: " + oweAmt(consNo) + " 元");
        return out;
    }

    // ---- offline download and upload ----

    private Object offlineBooks(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject s : userSects(req, true)) {
            String mrSectNo = Store.str(s, "mrSectNo");
            JsonArray plans = new JsonArray();
            for (JsonObject r : tasks(mrSectNo, "todo")) {
                plans.add(Store.obj("mrPlanId", Store.num(r, "mrId", 0), "finishFlag", "0", "consNo", Store.str(r, "consNo")));
            }
            out.add(Store.obj("mrSectId", Store.str(s, "mrSectId"), "mrSectNo", mrSectNo,
                    "mrSectName", Store.str(s, "mrSectName"), "downloadStatus", 0, "mrPlanList", plans));
        }
        return out;
    }

    private List<JsonObject> tasks(String mrSectNo, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : b.store.rows("mrReadings")) {
            JsonObject c = cons("consNo", Store.str(r, "consNo"));
            if (c != null && inSect(c, mrSectNo) && (status == null || status.equals(Store.str(r, "status")))) out.add(r);
        }
        return out;
    }

    /** ConsMeterDBBean rows (with their MeterInfoDbBean) of a book's tasks still to read. */
    private List<JsonObject> offlineData(Req req, String mrSectId) {
        JsonObject s = b.store.find("mrSects", "mrSectId", mrSectId);
        List<JsonObject> out = new ArrayList<>();
        if (s == null) return out;
        for (JsonObject r : tasks(Store.str(s, "mrSectNo"), "todo")) out.add(consMeter(req, r, s));
        return out;
    }

    private JsonObject consMeter(Req req, JsonObject r, JsonObject s) {
        JsonObject c = cons("consNo", Store.str(r, "consNo"));
        JsonObject info = meterInfo(r, c);
        info.addProperty("uid", uid(req));
        info.addProperty("mrSectId", Store.num(s, "mrSectId", 0));
        JsonArray infos = new JsonArray();
        infos.add(info);
        return Store.obj("uid", uid(req), "consNo", Store.str(c, "consNo"), "consId", Store.str(c, "consId"),
                "consName", Store.str(c, "consName"), "mobile", Store.str(c, "mobile"), "addr", Store.str(c, "addr"),
                "madeNo", Store.str(c, "madeNo"), "mrPlanId", Store.str(r, "mrId"), "mrSectId", Store.num(s, "mrSectId", 0),
                "mrSectNo", Store.str(s, "mrSectNo"), "mrSn", Store.str(c, "mrSn"), "price", Store.str(c, "price"),
                "priceName", Store.str(c, "priceName"), "lastMrNum", Store.str(r, "lastMrNum"),
                "lastMrPq", Store.str(r, "lastMrPq"), "lastMrDate", Store.str(r, "lastMrTime"),
                "mrDigit", Store.num(c, "meterDigits", 0), "tFactor", Store.dbl(c, "runFactor", 1),
                "balance", Store.str(c, "balance"), "duesMoney", String.valueOf(oweAmt(Store.str(c, "consNo"))),
                "appNo", Store.str(r, "appNo"), "amtYm", Store.str(r, "amtYm"), "isSubmited", 0,
                "excpTypeCode", "0" + Store.str(info, "excpTypeCode"), "meterInfos", infos);
    }

    /** MeterInfoDbBean. (ConsMeterDBBean's excpTypeCode carries a leading character, which the app drops.) */
    private JsonObject meterInfo(JsonObject r, JsonObject c) {
        String numType = Store.str(r, "mrNumType").isEmpty() ? "1" : Store.str(r, "mrNumType");
        return Store.obj("mrId", Store.num(r, "mrId", 0), "mrPlanId", Store.str(r, "mrId"),
                "madeNo", Store.str(c, "madeNo"), "meterId", Store.str(c, "meterId"),
                "lastMrDate", Store.str(r, "lastMrTime"), "lastMrNum", Store.str(r, "lastMrNum"),
                "lastMrPq", Store.str(r, "lastMrPq"), "tFactor", Store.dbl(c, "runFactor", 1),
                "mrDigit", Store.num(c, "meterDigits", 0), "excpTypeCode", numType,
                "thisRead", Store.str(r, "thisReadNum"), "thisReadPq", Store.str(r, "thisReadPq"),
                "calculateQuantity", Store.str(r, "thisReadPq"), "adjPq", Store.str(r, "actualPq"),
                "ruleCode", Store.num(r, "mrStatus", 2) == 4 ? "10" : "", "mrRemark", Store.str(r, "mrRemark"),
                "meterRemark", Store.str(c, "meterRemark"), "price", Store.str(c, "priceName"),
                "docLoc", r.has("mrImages") && r.getAsJsonArray("mrImages").size() > 0
                        ? r.getAsJsonArray("mrImages").get(0).getAsString() : "",
                "readerName", Store.str(r, "readerName"), "createTime", Store.str(r, "thisReadTime"));
    }

    /** UploadMeterReadRequest: locally kept ConsDBBean rows, each with its MeterReadDbBean list. */
    private Object upload(Req req) {
        JsonObject body = req.json();
        JsonArray consList = body.has("cons") && body.get("cons").isJsonArray() ? body.getAsJsonArray("cons") : new JsonArray();
        int stored = 0;
        for (JsonElement e : consList) {
            JsonObject cons = e.getAsJsonObject();
            JsonArray reads = cons.has("meterReadInfo") && cons.get("meterReadInfo").isJsonArray()
                    ? cons.getAsJsonArray("meterReadInfo") : new JsonArray();
            int mrStatus = (int) Store.num(cons, "type", 2);
            for (JsonElement re : reads) {
                JsonObject read = re.getAsJsonObject();
                JsonObject r = b.store.find("mrReadings", "mrId", Store.str(read, "mrId"));
                if (r == null || !"todo".equals(Store.str(r, "status"))) continue;
                record(req, r, mrStatus, Store.str(read, "excpTypeCode").isEmpty() ? "1" : Store.str(read, "excpTypeCode"),
                        plain(Store.dbl(read, "thisRead", 0)), Store.dbl(read, "adjPq", 0), Store.str(read, "mrRemark"), "N", new JsonArray());
                r.addProperty("longitude", Store.str(cons, "longitude"));
                r.addProperty("latitude", Store.str(cons, "latitude"));
                r.addProperty("location", Store.str(cons, "location"));
                stored++;
            }
        }
        return "上传成功" + stored + "条";
    }

    /** A number as the reader types it: 2330.0 gives "2330". */
    private static String plain(double v) {
        return java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    // ---- reading audit ----

    private List<JsonObject> checks(Req req, boolean reviewed) {
        String search = req.param("searchValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : b.store.rows("mrChecks")) {
            if (reviewed == "pending".equals(Store.str(k, "status")) || !matches(k, search)) continue;
            out.add(Store.without(k, "status", "mrId"));
        }
        return out;
    }

    private Object checkDetail(Req req) {
        JsonObject k = b.store.find("mrChecks", "appNo", req.query("appNo"));
        if (k == null) throw Backend.fail("审核记录不存在");
        JsonObject r = reading(Store.str(k, "mrId"));
        JsonObject info = meterInfo(r, cons("consNo", Store.str(r, "consNo")));
        info.addProperty("checkStatus", "pending".equals(Store.str(k, "status")) ? "00" : "02");
        JsonArray out = new JsonArray();
        out.add(info);
        return out;
    }

    /** auditResult 10 passes the reading; 20 rejects it and puts the task back to read again. */
    private Object audit(Req req) {
        JsonObject k = b.store.find("mrChecks", "appNo", req.param("appNo"));
        if (k == null || !"pending".equals(Store.str(k, "status"))) throw Backend.fail("审核记录不存在或已审核");
        String result = req.param("auditResult");
        k.addProperty("status", "reviewed");
        k.addProperty("auditResult", result);
        k.addProperty("auditRemark", req.param("auditRemark", ""));
        k.addProperty("auditTime", System.currentTimeMillis());
        JsonObject r = reading(Store.str(k, "mrId"));
        r.addProperty("auditResult", result);
        if ("20".equals(result)) r.addProperty("status", "todo");
        return "审核完成";
    }

    // ---- TestV1 channel ----

    /** type 01 to read, 02 read and not billed, 03 billed; rows as ConsMeterDBBean. */
    private List<JsonObject> v1Search(Req req) {
        String type = req.param("type", "01");
        String status = "02".equals(type) ? "read" : "03".equals(type) ? "billed" : "todo";
        JsonObject s = b.store.find("mrSects", "mrSectId", req.param("mrSectId"));
        String search = req.param("searchValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : tasks(s == null ? req.param("mrSectNo") : Store.str(s, "mrSectNo"), status)) {
            JsonObject c = cons("consNo", Store.str(r, "consNo"));
            if (matches(c, search)) out.add(consMeter(req, r, sect(Store.str(c, "mrSectNo"))));
        }
        return out;
    }

    private Object v1Books(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject s : userSects(req, true)) {
            out.add(Store.obj("mrSectNo", Store.str(s, "mrSectNo"), "mrSectId", Store.str(s, "mrSectId"),
                    "mrSectName", Store.str(s, "mrSectName")));
        }
        return out;
    }

    private Object v1MeterInfos(Req req) {
        JsonArray out = new JsonArray();
        Predicate<JsonObject> hit = r -> Store.str(r, "consNo").equals(req.param("consNo"))
                && (req.param("appNo") == null || req.param("appNo").isEmpty() || req.param("appNo").equals(Store.str(r, "appNo")));
        for (JsonObject r : b.store.where("mrReadings", hit)) out.add(meterInfo(r, cons("consNo", Store.str(r, "consNo"))));
        return out;
    }

    private List<JsonObject> v1ConsList(Req req) {
        List<JsonObject> out = new ArrayList<>();
        String search = req.param("searchValue");
        for (JsonObject r : tasks(req.param("mrSectNo"), null)) {
            JsonObject c = cons("consNo", Store.str(r, "consNo"));
            if (matches(c, search)) out.add(consMeter(req, r, sect(Store.str(c, "mrSectNo"))));
        }
        return out;
    }

    private Object v1Pays(String consNo) {
        JsonArray out = new JsonArray();
        for (JsonObject p : b.store.where("mrPays", x -> Store.str(x, "consNo").equals(consNo))) {
            out.add(Store.obj("chargeDate", Store.str(p, "chargeTime"), "rcvblAmt", Store.str(p, "rcvAmt"),
                    "rcvAmt", Store.str(p, "thisRcvedAmt"), "chargeEmpNo", Store.str(p, "chargeEmpName"),
                    "payMode", Store.str(p, "payMode")));
        }
        return out;
    }

    private Object v1Bills(String consNo) {
        JsonObject c = cons("consNo", consNo);
        JsonArray out = new JsonArray();
        for (JsonObject bill : b.store.where("mrBills", x -> Store.str(x, "consNo").equals(consNo))) {
            out.add(Store.obj("madeNo", Store.str(c, "madeNo"), "tAmt", Store.str(bill, "billAmt"),
                    "tPq", Store.str(bill, "tPq"), "releaseDate", Store.str(bill, "releaseDate"),
                    "createTime", Store.str(bill, "releaseDate"), "thisRead", Store.str(bill, "thisRead")));
        }
        return out;
    }

    private Object v1Meters(JsonObject c) {
        JsonArray out = new JsonArray();
        if (c == null) return out;
        JsonObject last = lastReading(Store.str(c, "consNo"));
        out.add(Store.obj("meterId", Store.str(c, "meterId"), "madeNo", Store.str(c, "madeNo"),
                "mfgCd", Store.str(c, "mfgCd"), "mtrTypeCd", Store.str(c, "mtrTypeCd"),
                "price", Store.str(c, "priceName"), "remark", Store.str(c, "meterRemark"),
                "mrRead", Store.str(last, "lastMrNum"), "mrDate", Store.str(last, "lastMrTime")));
        return out;
    }
}
