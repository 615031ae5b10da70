package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Part of the backend stand-in: the recharge orders of the client's deposit and wallet screens and of
 * the library's top-up screen, paid through WeChat or Alipay (PayService of the client and of the
 * library), and the payment provider's callback. A deposit (dataType 3) is the user's; a top-up is the
 * user's own (4) or, with an institution_id, its station's (6), whose balance is its owner's account
 * balance. The pay answer is what the provider's SDK needs, naming the callback_url the provider
 * reports a completed payment to; until that report the order stays unpaid.
 */
final class WalletRoutes {

    private static final Random RANDOM = new SecureRandom();
    private final BackendServer s;
    private final BusinessRoutes business;
    private final Map<String, JsonObject> orders = new HashMap<>();     // id, money_real, phone, type, data_type, paid
    private final Map<String, JsonObject> payments = new HashMap<>();   // by order_no: order id, amount
    private int nextId = 1;

    private WalletRoutes(BackendServer s, BusinessRoutes business) {
        this.s = s;
        this.business = business;
    }

    static void register(BackendServer s, BusinessRoutes business) {
        WalletRoutes w = new WalletRoutes(s, business);
        s.route("POST", "common/rechargeOrder/createOrder", r -> w.createOrder(s.user(r), r));
        s.route("GET", "common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}", r -> w.pay(s.user(r), r));
        s.route("POST", "common/payment/notify/{pay}", w::paid);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            throw bad("金额错误");
        }
    }

    private static BigDecimal num(JsonObject o, String field) {
        String v = text(o, field);
        return empty(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** An order {type: "deposit" | "recharge", money_real, institution_id}: OrderInfoBean {id, money_real}. */
    private Object createOrder(User u, Req r) {
        String type = r.body("type"), orgId = r.body("institution_id");
        if (!"deposit".equals(type) && !"recharge".equals(type)) throw bad("不支持的订单类型");
        BigDecimal m = amount(r.body("money_real") == null ? "" : r.body("money_real"));
        if (m.signum() <= 0) throw bad("请选择充值金额");
        String dataType = "recharge".equals(type) ? empty(orgId) ? "4" : "6" : "3";
        if ("6".equals(dataType)) business.inst(u, orgId);
        if ("3".equals(dataType)) {
            if (num(u.account, "deposit").signum() > 0) throw bad("押金已缴纳");
            if (m.compareTo(num(s.data.common, "deposit")) != 0) throw bad("押金为" + text(s.data.common, "deposit") + "元");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", "ro" + nextId++);
        o.addProperty("money_real", money(m));
        JsonObject order = o.deepCopy();
        order.addProperty("phone", u.phone);
        order.addProperty("data_type", dataType);
        order.addProperty("paid", false);
        orders.put(text(o, "id"), order);
        return o;
    }

    /**
     * A pay order (PayModel) for the user's order: the Alipay order string (sign) or the WeChat
     * package. A recharge is not paid out of a balance.
     */
    private Object pay(User u, Req r) {
        JsonObject order = orders.get(r.param("dataId"));
        if (order == null || !u.phone.equals(text(order, "phone"))) throw bad("订单不存在");
        if (!text(order, "data_type").equals(r.param("dataType"))) throw bad("订单类型不符");
        if (order.get("paid").getAsBoolean()) throw bad("订单已支付");
        String pay = r.param("pay");
        if ("balance".equals(pay)) throw bad("充值订单不能用余额支付");
        if (!"alipay".equals(pay) && !"wechat".equals(pay)) throw bad("不支持的支付方式");
        String no = "P" + System.currentTimeMillis() + nextId++, amount = text(order, "money_real");
        JsonObject p = payOrder(pay, no, amount, "3".equals(text(order, "data_type")) ? "押金" : "余额充值",
                s.baseUrl() + "common/payment/notify/" + pay);
        JsonObject payment = new JsonObject();
        payment.addProperty("order_id", text(order, "id"));
        payment.addProperty("amount", amount);
        payments.put(no, payment);
        return p;
    }

    /** A pay order (PayModel) the provider is handed: the Alipay order string (sign) or the WeChat package. */
    static JsonObject payOrder(String pay, String no, String amount, String subject, String notify) {
        String orderText = "out_trade_no=" + no + "&" + ("alipay".equals(pay) ? "total_amount" : "total_fee") + "=" + amount
                + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8)
                + "&notify_url=" + URLEncoder.encode(notify, StandardCharsets.UTF_8);
        JsonObject p = new JsonObject();
        p.addProperty("amount", amount);
        p.addProperty("order_no", no);
        p.addProperty("callback_url", notify);
        p.addProperty("product_name", subject);
        if ("alipay".equals(pay)) {
            p.addProperty("sign", orderText);
        } else {
            p.addProperty("appid", "YOUR_WECHAT_APP_ID");
            p.addProperty("partnerid", "stand-in");
            p.addProperty("prepayid", "wx" + no);
            p.addProperty("noncestr", Long.toHexString(RANDOM.nextLong()));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("package", orderText);
            p.addProperty("sign", Integer.toHexString(orderText.hashCode()));
        }
        return p;
    }

    /**
     * The provider's report of a completed payment, once per order: the deposit is stored, or the
     * balance (the user's, or for a station's top-up its owner's, who made the order) topped up.
     */
    private Object paid(Req r) {
        JsonObject payment = payments.get(r.body("out_trade_no"));
        if (payment == null) throw bad("订单不存在");
        if (!"TRADE_SUCCESS".equals(r.body("trade_status")) && !"SUCCESS".equals(r.body("result_code"))) {
            throw bad("支付未完成");
        }
        BigDecimal m = amount(r.body("total_amount") != null ? r.body("total_amount") : String.valueOf(r.body("total_fee")));
        if (m.compareTo(num(payment, "amount")) != 0) throw bad("金额不符");
        JsonObject order = orders.get(text(payment, "order_id"));
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            User u = s.userByPhone(text(order, "phone"));
            if ("3".equals(text(order, "data_type"))) {
                u.account.addProperty("deposit", money(m));
            } else {
                BigDecimal balance = num(u.account, "balance").add(m);
                u.account.addProperty("balance", money(balance));
                BackendServer.logPayment(u, "recharge", money(m), "余额充值");
                if ("8".equals(u.borrow.status) && balance.signum() >= 0) u.borrow.status = "0";
            }
        }
        return ok("success");
    }
}
