package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Req;
import backend.BackendServer.User;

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
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the wallet paths of the library's recharge, payment and withdraw
 * screens, seeded from /backend/wallet.json. A top-up is an order of the user (or of the user's
 * institution) that is paid through WeChat or Alipay; their answer would come from the payment
 * service, which is not rebuilt, so such an order stays unpaid. An institution's balance is its
 * owner's account balance; a withdrawal takes the amount off it at once and stays "process".
 */
final class WalletRoutes {

    /** An institution (a station of seed.json) and its owner. */
    private static final class Inst {
        String org_id;
        String owner;                 // the institution user's phone
        String total_benefit = "0";
        List<JsonObject> withdrawals = new ArrayList<>();  // WithdrawRecordBean fields plus mail, name
    }

    private static final class Seed {
        List<Inst> institutions = new ArrayList<>();
        Map<String, List<JsonObject>> dicts = new LinkedHashMap<>();
    }

    private final BackendServer s;
    private final Seed data;
    private final Map<String, JsonObject> orders = new HashMap<>();
    private int nextOrder = 1;

    private WalletRoutes(BackendServer s) {
        this.s = s;
        try (InputStream in = WalletRoutes.class.getResourceAsStream("/backend/wallet.json")) {
            if (in == null) {
                throw new IOException("/backend/wallet.json is not on the class path");
            }
            data = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.data.dicts.putAll(data.dicts);
    }

    static void register(BackendServer s) {
        WalletRoutes w = new WalletRoutes(s);
        s.route("POST", "common/rechargeOrder/createOrder", r -> w.createOrder(s.user(r), r));
        s.route("GET", "common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}", r -> w.pay(s.user(r), r));
        s.route("GET", "common/user/account/InstitutionBalance", r -> {
            User u = s.user(r);
            Inst inst = w.inst(u, r.query("institution_id"));
            JsonObject o = new JsonObject();
            o.addProperty("balance", money(balance(u)));
            o.addProperty("is_withdrawed", sum(inst, "process").signum() > 0);
            return o;
        });
        s.route("POST", "common/payment/withdrawCommonInstitution", r -> w.withdraw(s.user(r), r));
        s.route("GET", "common/payment/institutionWithdraw/list", r -> w.withdrawals(w.inst(s.user(r), r.query("institution_id")), r));
    }

    // ---- helpers ----

    private static String money(BigDecimal v) {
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

    private static BigDecimal sum(Inst inst, String status) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : inst.withdrawals) {
            if (status.equals(text(w, "status"))) total = total.add(new BigDecimal(text(w, "money")));
        }
        return total;
    }

    /** The institution the user owns; when the request names one, it must be that one. */
    private Inst inst(User u, String orgId) {
        for (Inst inst : data.institutions) {
            if (!inst.owner.equals(u.phone)) continue;
            if (!empty(orgId) && !orgId.equals(inst.org_id)) throw bad("机构信息不符");
            return inst;
        }
        throw bad("该账号不是机构账号");
    }

    // ---- top-up and payment ----

    /** A top-up order {type:"recharge", money_real, institution_id}: the user's own, or its institution's. */
    private Object createOrder(User u, Req r) {
        if (!"recharge".equals(r.body("type"))) throw bad("不支持的订单类型");
        BigDecimal m = amount(r.body("money_real") == null ? "" : r.body("money_real"), "充值金额错误");
        if (m.signum() <= 0) throw bad("充值金额错误");
        String orgId = r.body("institution_id");
        JsonObject order = new JsonObject();
        order.addProperty("id", "ro" + nextOrder++);
        order.addProperty("money_real", money(m));
        order.addProperty("phone", u.phone);
        order.addProperty("data_type", empty(orgId) ? "4" : "6");
        if (!empty(orgId)) order.addProperty("institution_id", inst(u, orgId).org_id);
        order.addProperty("status", "unpaid");
        orders.put(text(order, "id"), order);
        JsonObject o = new JsonObject();
        o.addProperty("id", text(order, "id"));
        o.addProperty("money_real", text(order, "money_real"));
        return o;
    }

    /**
     * Starts paying the user's order by WeChat or Alipay: the answer is what their SDK needs, and the
     * order waits for the payment service. A top-up is not paid out of a balance.
     */
    private Object pay(User u, Req r) {
        JsonObject order = orders.get(r.param("dataId"));
        if (order == null || !u.phone.equals(text(order, "phone"))) throw bad("订单不存在");
        if (!text(order, "data_type").equals(r.param("dataType"))) throw bad("订单类型不符");
        if ("paid".equals(text(order, "status"))) throw bad("订单已支付");
        String task = r.param("pay"), id = text(order, "id"), amount = text(order, "money_real");
        if ("balance".equals(task)) throw bad("充值订单不能用余额支付");
        if (!"alipay".equals(task) && !"wechat".equals(task)) throw bad("不支持的支付方式");
        order.addProperty("pay_task", task);
        JsonObject o = new JsonObject();
        o.addProperty("order_no", id);
        o.addProperty("amount", amount);
        o.addProperty("product_name", "钱包充值");
        o.addProperty("sign", "out_trade_no=" + id + "&total_amount=" + amount + "&subject=钱包充值");
        if ("wechat".equals(task)) {
            o.addProperty("appid", "wx-standin");
            o.addProperty("partnerid", "standin");
            o.addProperty("prepayid", "prepay-" + id);
            o.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("package", "Sign=WXPay");
        }
        return o;
    }

    // ---- withdrawals ----

    /** A withdrawal to an Alipay account, confirmed with the SMS code sent to the owner's phone. */
    private Object withdraw(User u, Req r) {
        Inst inst = inst(u, r.body("institution_id"));
        String mail = r.body("mail"), name = r.body("name");
        BigDecimal m = amount(r.body("money") == null ? "" : r.body("money"), "提现金额错误");
        if (m.signum() <= 0) throw bad("提现金额错误");
        if (empty(mail) || empty(name)) throw bad("请输入支付宝账号和姓名");
        if (!s.checkSms(u.phone, r.body("check_code"))) throw bad("验证码错误");
        if (m.compareTo(balance(u)) > 0) throw bad("余额不足");
        u.account.addProperty("balance", money(balance(u).subtract(m)));
        JsonObject w = new JsonObject();
        w.addProperty("money", money(m));
        w.addProperty("withdraw_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        w.addProperty("receive_time", "");
        w.addProperty("status", "process");
        w.addProperty("mail", mail);
        w.addProperty("name", name);
        inst.withdrawals.add(w);
        return ok("提现申请已提交");
    }

    /** WithdrawRecordInfo: the totals and a page of the records, newest first. */
    private Object withdrawals(Inst inst, Req r) {
        int page, size;
        try {
            page = Integer.parseInt(r.query("page") == null ? "1" : r.query("page"));
            size = Integer.parseInt(r.query("size") == null ? "20" : r.query("size"));
        } catch (NumberFormatException e) {
            throw bad("分页参数错误");
        }
        if (page < 1 || size < 1) throw bad("分页参数错误");
        List<JsonObject> all = new ArrayList<>(inst.withdrawals);
        all.sort((a, b) -> text(b, "withdraw_time").compareTo(text(a, "withdraw_time")));
        int from = Math.min((page - 1) * size, all.size());
        List<JsonObject> detail = new ArrayList<>();
        for (JsonObject w : all.subList(from, Math.min(from + size, all.size()))) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"money", "withdraw_time", "receive_time", "status"}) d.add(f, w.get(f));
            detail.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_benefit", new BigDecimal(inst.total_benefit));
        o.addProperty("withdraw_process", sum(inst, "process"));
        o.addProperty("withdraw_complete", sum(inst, "complete"));
        o.add("detail", BackendServer.GSON.toJsonTree(detail));
        return o;
    }
}
