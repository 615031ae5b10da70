package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the stations as businesses and the merchant (institution) side,
 * seeded from /backend/business.json. Every station of seed.json has an entry there: its rent per
 * started hour, its share of the fees it takes, its stock per good ("1" power bank, "2" cable; their
 * names and prices are the goods list), and for a station run by an institution user its owner, stock
 * log, benefit payments and withdrawals. The stock lives in the station's battery_good_stock_res_list,
 * which the map shows, the merchant's screens list and the borrow routes change. A station's balance is
 * its owner's account balance. The account and payment log paths answer a client user too: his
 * account, and his balance's log (type "customer").
 */
final class BusinessRoutes {

    /** One station's business, as business.json gives it. */
    static final class Inst {
        String org_id;
        String owner;                 // the institution user's phone, null when nobody runs it here
        String institution_type = "1";
        String price = "1.00";        // rent per started hour
        String share = "0";           // the station's part of the fees it takes
        Map<String, Integer> stock = new LinkedHashMap<>();    // seed only: count per good
        List<JsonObject> stock_log = new ArrayList<>();    // InventoryLogModel fields
        List<JsonObject> payments = new ArrayList<>();     // EarningModel fields, "kind" institution_brrow|institution_return
        List<JsonObject> withdrawals = new ArrayList<>();  // WithdrawRecordBean fields plus mail, name
    }

    private static final class Seed {
        List<JsonObject> goods = new ArrayList<>();           // battery_good_id, battery_name, battery_price
        List<Inst> institutions = new ArrayList<>();
        Map<String, List<JsonObject>> dicts = new LinkedHashMap<>();
    }

    private final BackendServer s;
    private final Seed data;

    private BusinessRoutes(BackendServer s) {
        this.s = s;
        try (InputStream in = BusinessRoutes.class.getResourceAsStream("/backend/business.json")) {
            if (in == null) {
                throw new IOException("/backend/business.json is not on the class path");
            }
            data = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.data.dicts.putAll(data.dicts);
        for (Inst inst : data.institutions) {
            JsonArray list = new JsonArray();
            for (JsonObject g : data.goods) {
                JsonObject line = new JsonObject();
                line.addProperty("battery_good_id", text(g, "battery_good_id"));
                line.addProperty("battery_name", text(g, "battery_name"));
                line.addProperty("battery_num", String.valueOf(inst.stock.getOrDefault(text(g, "battery_good_id"), 0)));
                list.add(line);
            }
            station(inst.org_id).add("battery_good_stock_res_list", list);
        }
    }

    static BusinessRoutes register(BackendServer s) {
        BusinessRoutes b = new BusinessRoutes(s);
        s.route("GET", "common/userAccount/info", r -> b.accountInfo(s.user(r)));
        s.route("GET", "share/batterygoodstock/info/{id}", r -> {
            Inst inst = b.inst(s.user(r), r.param("id"));
            JsonObject o = new JsonObject();
            o.addProperty("total_income", money(b.income(inst, "")));
            o.addProperty("day_income", money(b.income(inst, now().substring(0, 10))));
            o.add("good_stock_list", BackendServer.GSON.toJsonTree(b.stockList(inst)));
            o.add("institution_response", b.org(inst));
            return o;
        });
        s.route("GET", "share/batterygoodstock/list/{id}", r -> b.stockList(b.inst(s.user(r), r.param("id"))));
        s.route("POST", "share/batteryGoodStockLog/lisForPage", r -> b.stockLog(b.inst(s.user(r), null), r));
        s.route("GET", "share/batterygoodstock/sendMessage/{phone}", r -> {
            String phone = r.param("phone");
            if (!phone.matches("1\\d{10}")) throw bad("请输入11位手机号");
            s.sendSms(phone);
            return ok("验证码已发送");
        });
        s.route("POST", "share/batterygoodstockin/create", r -> b.allocate(b.inst(s.user(r), null), r, "in"));
        s.route("POST", "share/batterygoodstockout/create", r -> b.allocate(b.inst(s.user(r), null), r, "out"));
        s.route("GET", "common/user/account/InstitutionBalance", r -> {
            User u = s.user(r);
            Inst inst = b.inst(u, r.query("institution_id"));
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(balance(u)));
            o.addProperty("is_withdrawed", b.withdrawn(inst, "process").signum() > 0);
            return o;
        });
        s.route("POST", "common/paymentLog/list", r -> "customer".equals(r.body("type"))
                ? page(newestFirst(s.user(r).payments, "create_date"), r.body("page"), r.body("size"))
                : b.payments(b.inst(s.user(r), null), r));
        s.route("POST", "common/payment/withdrawCommonInstitution", r -> b.withdraw(s.user(r), r));
        s.route("GET", "common/payment/institutionWithdraw/list", r -> b.withdrawals(b.inst(s.user(r), r.query("institution_id")), r));
        return b;
    }

    // ---- the stations, for the other routes ----

    List<JsonObject> goods() {
        return data.goods;
    }

    /** The price of a good, 0 for an unknown one. */
    double price(String goodId) {
        for (JsonObject g : data.goods) {
            if (text(g, "battery_good_id").equals(goodId)) return Double.parseDouble(text(g, "battery_price"));
        }
        return 0;
    }

    /** The station's business entry; 400 for an unknown station. */
    Inst inst(String orgId) {
        for (Inst inst : data.institutions) {
            if (inst.org_id.equals(orgId)) return inst;
        }
        throw bad("网点不存在");
    }

    /** The station the institution user runs; when the request names one, it must be that one. */
    Inst inst(User u, String orgId) {
        Inst inst = owned(u);
        if (inst == null) throw bad("该账号不是机构账号");
        if (!empty(orgId) && !orgId.equals(inst.org_id)) throw bad("机构信息不符");
        return inst;
    }

    /** The station the user runs, null for a client. */
    private Inst owned(User u) {
        for (Inst inst : data.institutions) {
            if (u.phone.equals(inst.owner)) return inst;
        }
        return null;
    }

    /** The station of seed.json (ChargerInfo fields), or null. */
    JsonObject station(String orgId) {
        for (JsonObject st : s.data.stations) {
            if (text(st, "org_id").equals(orgId)) return st;
        }
        return null;
    }

    /** A BorrowOrgBean of the station. */
    static JsonObject org(JsonObject st) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"org_id", "org_name", "org_adress", "user_name", "phone", "lat", "lng"}) {
            if (st.has(f)) o.add(f, st.get(f));
        }
        return o;
    }

    /** How many of the good the station has. */
    int count(String orgId, String goodId) {
        JsonObject line = stockLine(orgId, goodId);
        return line == null ? 0 : Integer.parseInt(text(line, "battery_num"));
    }

    private JsonObject stockLine(String orgId, String goodId) {
        JsonObject st = station(orgId);
        if (st == null || !st.has("battery_good_stock_res_list")) return null;
        for (JsonElement e : st.getAsJsonArray("battery_good_stock_res_list")) {
            if (text(e.getAsJsonObject(), "battery_good_id").equals(goodId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Changes the station's stock of a good (in, return: up; out, borrow, buy: down) and writes the log line. */
    void move(String orgId, String goodId, int count, String type) {
        int sign = "in".equals(type) || "return".equals(type) ? 1 : -1;
        JsonObject line = stockLine(orgId, goodId);
        if (line == null) throw bad("商品不存在");
        line.addProperty("battery_num", String.valueOf(count(orgId, goodId) + sign * count));
        JsonObject log = new JsonObject();
        log.addProperty("battery_good_id", goodId);
        log.addProperty("battery_num", String.valueOf(count));
        log.addProperty("type", type);
        log.addProperty("stock_time", now());
        inst(orgId).stock_log.add(log);
    }

    /** The station's share of a fee: logged as a benefit payment and added to its owner's balance. */
    double earn(String orgId, double fee, String kind, String remark) {
        Inst inst = inst(orgId);
        BigDecimal profit = BigDecimal.valueOf(fee).multiply(new BigDecimal(inst.share)).setScale(2, RoundingMode.HALF_UP);
        User owner = inst.owner == null ? null : s.userByPhone(inst.owner);
        if (owner != null) owner.account.addProperty("balance", money(balance(owner).add(profit)));
        JsonObject p = new JsonObject();
        p.addProperty("money", money(profit));
        p.addProperty("remark", remark);
        p.addProperty("create_date", now());
        p.addProperty("kind", kind);
        inst.payments.add(p);
        return profit.doubleValue();
    }

    // ---- helpers ----

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String v, String message) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            throw bad(message);
        }
    }

    private static BigDecimal balance(User u) {
        String b = text(u.account, "balance");
        return empty(b) ? BigDecimal.ZERO : new BigDecimal(b);
    }

    private static int number(String v, String message) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            throw bad(message);
        }
    }

    /** BorrowOrgBean of the station, with its type and the owner's balance. */
    private JsonObject org(Inst inst) {
        JsonObject o = org(station(inst.org_id));
        o.addProperty("institution_type", inst.institution_type);
        o.addProperty("balance", money(balance(s.userByPhone(inst.owner))));
        return o;
    }

    /** The user and his account; for an institution user with his station and its total benefit. */
    private Object accountInfo(User u) {
        Inst inst = owned(u);
        JsonObject o = new JsonObject(), account = u.account.deepCopy();
        account.addProperty("user_id", text(u.info, "user_id"));
        if (inst != null) {
            account.addProperty("total_benefit", money(income(inst, "")));
            o.add("institution_response", org(inst));
        }
        o.add("user", s.userInfo(u));
        o.add("user_account", account);
        return o;
    }

    /** The benefit received on days starting with the prefix ("" = all days). */
    private BigDecimal income(Inst inst, String dayPrefix) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject p : inst.payments) {
            if (text(p, "create_date").startsWith(dayPrefix)) sum = sum.add(new BigDecimal(text(p, "money")));
        }
        return sum;
    }

    private BigDecimal withdrawn(Inst inst, String status) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : inst.withdrawals) {
            if (status.equals(text(w, "status"))) sum = sum.add(new BigDecimal(text(w, "money")));
        }
        return sum;
    }

    /** InventoryModel rows, one per good. */
    private List<JsonObject> stockList(Inst inst) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : station(inst.org_id).getAsJsonArray("battery_good_stock_res_list")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("id", inst.org_id + "-" + text(o, "battery_good_id"));
            o.addProperty("institution_id", inst.org_id);
            list.add(o);
        }
        return list;
    }

    private String goodName(String goodId) {
        for (JsonObject g : data.goods) {
            if (text(g, "battery_good_id").equals(goodId)) return text(g, "battery_name");
        }
        return null;
    }

    /** Newest first; a page of `size` from page 1. */
    private static <T> List<T> page(List<T> newestFirst, String page, String size) {
        int p = number(page == null ? "1" : page, "分页参数错误"), n = number(size == null ? "30" : size, "分页参数错误");
        if (p < 1 || n < 1) throw bad("分页参数错误");
        int from = Math.min((p - 1) * n, newestFirst.size());
        return newestFirst.subList(from, Math.min(from + n, newestFirst.size()));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String dateField) {
        List<JsonObject> all = new ArrayList<>(list);
        Collections.reverse(all);
        all.sort(Comparator.comparing((JsonObject o) -> text(o, dateField)).reversed());
        return all;
    }

    /** The stock log filtered by good ("" = all) and type ("" = all). */
    private Object stockLog(Inst inst, Req r) {
        String good = r.body("battery_good_id"), type = r.body("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject l : newestFirst(inst.stock_log, "stock_time")) {
            if (!empty(good) && !good.equals(text(l, "battery_good_id"))) continue;
            if (!empty(type) && !type.equals(text(l, "type"))) continue;
            JsonObject o = l.deepCopy();
            o.addProperty("battery_name", goodName(text(l, "battery_good_id")));
            o.addProperty("institution_id", inst.org_id);
            found.add(o);
        }
        return page(found, r.body("page"), r.body("size"));
    }

    /** Stock in or out with the SMS code sent to the given phone; out needs the stock. */
    private Object allocate(Inst inst, Req r, String type) {
        String phone = r.body("phone");
        JsonElement list = r.body.get(type + "_info_list");
        if (list == null || !list.isJsonArray()) throw bad("缺少调拨明细");
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String good = text(item, "battery_good_id"), num = text(item, "battery_" + type + "_num");
            if (goodName(good) == null) throw bad("商品不存在");
            int n = number(empty(num) ? "0" : num, "数量格式错误");
            if (n < 0) throw bad("数量格式错误");
            counts.merge(good, n, Integer::sum);
        }
        if (counts.values().stream().mapToInt(Integer::intValue).sum() == 0) throw bad("请输入调拨数量");
        if ("out".equals(type)) {
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                if (c.getValue() > count(inst.org_id, c.getKey())) throw bad(goodName(c.getKey()) + "库存不足");
            }
        }
        if (empty(phone) || !s.checkSms(phone, r.body("check_code"))) throw bad("验证码错误");
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            if (c.getValue() > 0) move(inst.org_id, c.getKey(), c.getValue(), type);
        }
        return ok("in".equals(type) ? "入库成功" : "出库成功");
    }

    /** The benefit log, filtered by the kind sent under the key "" (as the app sends it). */
    private Object payments(Inst inst, Req r) {
        String kind = r.body("");
        if (!"benefit".equals(r.body("payment_type")) || !"institution".equals(r.body("type"))) return new ArrayList<>();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : newestFirst(inst.payments, "create_date")) {
            if (!empty(kind) && !kind.equals(text(p, "kind"))) continue;
            JsonObject o = p.deepCopy();
            o.remove("kind");
            o.addProperty("create_by", inst.owner);
            found.add(o);
        }
        return page(found, r.body("page"), r.body("size"));
    }

    /** A withdrawal to an Alipay account: the owner's SMS code and enough balance; the balance goes down at once. */
    private Object withdraw(User u, Req r) {
        Inst inst = inst(u, r.body("institution_id"));
        String mail = r.body("mail"), name = r.body("name");
        BigDecimal m = amount(r.body("money") == null ? "" : r.body("money"), "提现金额错误");
        if (m.signum() <= 0) throw bad("提现金额错误");
        if (empty(mail) || empty(name)) throw bad("请输入支付宝账号和姓名");
        if (!s.checkSms(u.phone, r.body("check_code"))) throw bad("验证码错误");
        BigDecimal balance = balance(u);
        if (m.compareTo(balance) > 0) throw bad("余额不足");
        u.account.addProperty("balance", money(balance.subtract(m)));
        JsonObject w = new JsonObject();
        w.addProperty("money", money(m));
        w.addProperty("withdraw_time", now());
        w.addProperty("receive_time", "");
        w.addProperty("status", "process");
        w.addProperty("mail", mail);
        w.addProperty("name", name);
        inst.withdrawals.add(w);
        return ok("提现申请已提交");
    }

    /** WithdrawRecordInfo: the totals and a page of the records, newest first. */
    private Object withdrawals(Inst inst, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("total_benefit", income(inst, ""));
        o.addProperty("withdraw_process", withdrawn(inst, "process"));
        o.addProperty("withdraw_complete", withdrawn(inst, "complete"));
        List<JsonObject> detail = new ArrayList<>();
        for (JsonObject w : page(newestFirst(inst.withdrawals, "withdraw_time"), r.query("page"), r.query("size"))) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"money", "withdraw_time", "receive_time", "status"}) d.add(f, w.get(f));
            detail.add(d);
        }
        o.add("detail", BackendServer.GSON.toJsonTree(detail));
        return o;
    }
}
