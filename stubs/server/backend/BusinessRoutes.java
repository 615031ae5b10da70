package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Req;
import backend.BackendServer.User;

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
 * Part of the backend stand-in: the merchant (institution) side, seeded from /backend/business.json.
 * Each institution is a station of seed.json run by an institution user; it keeps its stock per good
 * ("1" power bank, "2" cable), the stock log, the benefit payments and the withdrawals. Its balance is
 * the owner's account balance. The merchant confirms the borrow and return orders of the client side
 * (a user's open borrow order and its return order): stock, log, the user's fee and the station's
 * profit follow from them.
 */
final class BusinessRoutes {

    /** One merchant's station, as business.json gives it. */
    static final class Inst {
        String org_id;
        String owner;                 // the institution user's phone
        String institution_type = "1";
        String share = "0";           // the station's part of a return fee
        Map<String, Integer> stock = new LinkedHashMap<>();
        List<JsonObject> stock_log = new ArrayList<>();    // InventoryLogModel fields
        List<JsonObject> payments = new ArrayList<>();     // EarningModel fields, "kind" institution_brrow|institution_return
        List<JsonObject> withdrawals = new ArrayList<>();  // WithdrawRecordBean fields plus mail, name
    }

    private static final class Seed {
        Map<String, String> goods = new LinkedHashMap<>();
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
    }

    static BusinessRoutes register(BackendServer s) {
        BusinessRoutes b = new BusinessRoutes(s);
        s.route("GET", "common/userAccount/info", r -> b.accountInfo(s.user(r)));
        s.route("GET", "share/batterygoodstock/info/{id}", r -> {
            Inst inst = b.own(s.user(r), r.param("id"));
            JsonObject o = new JsonObject();
            o.addProperty("total_income", money(b.income(inst, "")));
            o.addProperty("day_income", money(b.income(inst, now().substring(0, 10))));
            o.add("good_stock_list", BackendServer.GSON.toJsonTree(b.stockList(inst)));
            o.add("institution_response", b.org(inst));
            return o;
        });
        s.route("GET", "share/batterygoodstock/list/{id}", r -> b.stockList(b.own(s.user(r), r.param("id"))));
        s.route("POST", "share/batteryGoodStockLog/lisForPage", r -> b.stockLog(b.inst(s.user(r)), r));
        s.route("GET", "share/batterygoodstock/sendMessage/{phone}", r -> {
            String phone = r.param("phone");
            if (!phone.matches("1\\d{10}")) throw bad("请输入11位手机号");
            s.sendSms(phone);
            return ok("验证码已发送");
        });
        s.route("POST", "share/batterygoodstockin/create", r -> b.allocate(b.inst(s.user(r)), r, "in"));
        s.route("POST", "share/batterygoodstockout/create", r -> b.allocate(b.inst(s.user(r)), r, "out"));
        s.route("GET", "common/user/account/InstitutionBalance", r -> {
            User u = s.user(r);
            Inst inst = b.inst(u);
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(balance(u)));
            o.addProperty("is_withdrawed", b.withdrawn(inst, "process").signum() > 0);
            return o;
        });
        s.route("POST", "common/paymentLog/list", r -> b.payments(b.inst(s.user(r)), r));
        s.route("POST", "common/payment/withdrawCommonInstitution", r -> b.withdraw(s.user(r), r));
        s.route("GET", "common/payment/institutionWithdraw/list", r -> b.withdrawals(b.own(s.user(r), r.query("institution_id")), r));
        s.route("GET", "share/batterygoodstockborrow/confirm/{borrow_out_code}", r -> b.confirmBorrow(b.inst(s.user(r)), r.param("borrow_out_code")));
        s.route("GET", "share/batterygoodstockreturn/confirm/{return_out_id}/inst/{return_inst_id}",
                r -> b.confirmReturn(b.own(s.user(r), r.param("return_inst_id")), r.param("return_out_id")));
        return b;
    }

    // ---- state read by tests ----

    int stock(String orgId, String goodId) {
        for (Inst inst : data.institutions) {
            if (inst.org_id.equals(orgId)) return inst.stock.getOrDefault(goodId, 0);
        }
        throw new IllegalArgumentException("no institution " + orgId);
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

    /** The station the institution user runs; 400 for other users. */
    Inst inst(User u) {
        for (Inst inst : data.institutions) {
            if (inst.owner.equals(u.phone)) return inst;
        }
        throw bad("该账号不是机构账号");
    }

    /** The user's station, which must be the one the request names. */
    private Inst own(User u, String orgId) {
        Inst inst = inst(u);
        if (!inst.org_id.equals(orgId)) throw bad("机构信息不符");
        return inst;
    }

    private JsonObject station(String orgId) {
        for (JsonObject st : s.data.stations) {
            if (orgId.equals(text(st, "org_id"))) return st;
        }
        return new JsonObject();
    }

    /** BorrowOrgBean of the station, with the owner's balance. */
    private JsonObject org(Inst inst) {
        JsonObject st = station(inst.org_id), o = new JsonObject();
        for (String f : new String[]{"org_name", "org_adress", "user_name", "phone", "lat", "lng"}) {
            if (st.has(f)) o.addProperty(f, st.get(f).getAsString());
        }
        o.addProperty("org_id", inst.org_id);
        o.addProperty("institution_type", inst.institution_type);
        o.addProperty("balance", money(balance(s.userByPhone(inst.owner))));
        return o;
    }

    private Object accountInfo(User u) {
        Inst inst = inst(u);
        JsonObject o = new JsonObject(), account = u.account.deepCopy();
        account.addProperty("user_id", text(u.info, "user_id"));
        account.addProperty("total_benefit", money(income(inst, "")));
        o.add("institution_response", org(inst));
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
        for (Map.Entry<String, String> good : data.goods.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", inst.org_id + "-" + good.getKey());
            o.addProperty("institution_id", inst.org_id);
            o.addProperty("battery_good_id", good.getKey());
            o.addProperty("battery_name", good.getValue());
            o.addProperty("battery_num", String.valueOf(inst.stock.getOrDefault(good.getKey(), 0)));
            list.add(o);
        }
        return list;
    }

    /** Changes the stock of a good and writes the log line. */
    private void move(Inst inst, String goodId, int count, String type) {
        int sign = "in".equals(type) || "return".equals(type) ? 1 : -1;
        inst.stock.put(goodId, inst.stock.getOrDefault(goodId, 0) + sign * count);
        JsonObject log = new JsonObject();
        log.addProperty("battery_good_id", goodId);
        log.addProperty("battery_num", String.valueOf(count));
        log.addProperty("type", type);
        log.addProperty("stock_time", now());
        inst.stock_log.add(log);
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
            o.addProperty("battery_name", data.goods.get(text(l, "battery_good_id")));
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
            if (!data.goods.containsKey(good)) throw bad("商品不存在");
            int n = number(empty(num) ? "0" : num, "数量格式错误");
            if (n < 0) throw bad("数量格式错误");
            counts.merge(good, n, Integer::sum);
        }
        if (counts.values().stream().mapToInt(Integer::intValue).sum() == 0) throw bad("请输入调拨数量");
        if ("out".equals(type)) {
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                if (c.getValue() > inst.stock.getOrDefault(c.getKey(), 0)) throw bad(data.goods.get(c.getKey()) + "库存不足");
            }
        }
        if (empty(phone) || !s.checkSms(phone, r.body("check_code"))) throw bad("验证码错误");
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            if (c.getValue() > 0) move(inst, c.getKey(), c.getValue(), type);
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

    /** A withdrawal to an Alipay account: the owner's SMS code and enough balance; the balance goes down. */
    private Object withdraw(User u, Req r) {
        Inst inst = inst(u);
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

    /** The merchant hands out a power bank for a waiting borrow order of its station. */
    private Object confirmBorrow(Inst inst, String code) {
        for (User u : s.data.users) {
            JsonObject order = u.borrow.order;
            if (order == null || !code.equals(text(order, "borrow_out_code"))) continue;
            if (!"1".equals(text(order, "state"))) throw bad("该借出单已确认");
            if (!inst.org_id.equals(text(order, "borrow_out_institution_id"))) throw bad("不是本机构的借出单");
            if (inst.stock.getOrDefault("1", 0) < 1) throw bad("充电宝库存不足");
            move(inst, "1", 1, "borrow");
            u.borrow.status = "2";
            u.borrow.started = System.currentTimeMillis();
            order.addProperty("state", "2");
            order.addProperty("status", "2");
            order.addProperty("borrow_out_time", u.borrow.started);
            return ok("借出成功");
        }
        throw bad("借出单不存在");
    }

    /** The merchant takes a power bank back: the user pays the fee, the station gets its share. */
    private Object confirmReturn(Inst inst, String returnId) {
        for (User u : s.data.users) {
            JsonObject ret = u.borrow.giveBack;
            if (ret == null || !returnId.equals(text(ret, "id"))) continue;
            if ("6".equals(text(ret, "state"))) throw bad("该归还单已确认");
            BigDecimal fee = amount(text(ret, "total_money"), "归还单金额错误");
            BigDecimal profit = fee.multiply(new BigDecimal(inst.share)).setScale(2, RoundingMode.HALF_UP);
            move(inst, "1", 1, "return");
            u.account.addProperty("balance", money(balance(u).subtract(fee)));
            u.borrow.status = "0";
            u.borrow.order = null;
            ret.addProperty("state", "6");
            ret.addProperty("return_institution_id", inst.org_id);
            ret.addProperty("return_out_time", System.currentTimeMillis());
            User owner = s.userByPhone(inst.owner);
            owner.account.addProperty("balance", money(balance(owner).add(profit)));
            JsonObject p = new JsonObject();
            p.addProperty("money", money(profit));
            p.addProperty("remark", "归还收益");
            p.addProperty("create_date", now());
            p.addProperty("kind", "institution_return");
            inst.payments.add(p);
            JsonObject o = new JsonObject();
            o.addProperty("profit", money(profit));
            return o;
        }
        throw bad("归还单不存在");
    }
}
