/*
 * Registers the points-mall routes after seeding the goods, the USER_CREDIT_RATE dictionary entry,
 * and each phone's logs and orders. Orders are kept in one newest-first list that is searched
 * linearly by id. Each Order pairs the answered bean with the buyer, the amounts due and paid, and
 * a buyer-side delete flag. The bought, sold and visible helpers pick an order by who is asking,
 * and expect rejects any action when the order is not in the needed status. close puts back the
 * stock, the credit amount used and any money paid. markPaid moves an order to pendingShipment,
 * either after a balance payment or when the notify route finds out_trade_no in the payments map.
 */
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
import com.google.gson.JsonParser;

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
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the points mall. Points (user_account.credit) turn into the credit
 * amount (credit_value) at the USER_CREDIT_RATE of the dictionary, in hundreds; goods are exchanged
 * for the credit amount, the rest of the market price paid as order type 7 from the balance or
 * through WeChat/Alipay; the exchange orders then move through their statuses by the buyer's and
 * the shipping station's actions. Seeded from /backend/points.json (goods, each sold by a station,
 * the rate, and per phone the credit amount's log and past orders, dated "days_ago").
 */
public final class PointsRoutes {

    private static final long DAY = 24 * 60 * 60_000L;

    /** An exchange order: the OrderModel bean answered, and what the server keeps beside it. */
    private static final class Order {
        final JsonObject bean = new JsonObject();
        User buyer;
        BigDecimal due = BigDecimal.ZERO;    // the market price less the credit amount used
        BigDecimal paid = BigDecimal.ZERO;
        boolean userDeleted;
    }

    private final BackendServer s;
    private final List<JsonObject> goods = new ArrayList<>();
    private final Map<User, List<JsonObject>> valueLog = new IdentityHashMap<>();   // newest first
    private final List<Order> orders = new ArrayList<>();                            // newest first
    private final Map<String, Order> payments = new HashMap<>();                     // by order_no
    private int nextId = 1;

    private PointsRoutes(BackendServer s) {
        this.s = s;
    }

    /**
     * Registers the routes; the pay route of type 7 must come before the wallet's pay route, which
     * takes the other types.
     */
    static PointsRoutes register(BackendServer s) {
        PointsRoutes p = new PointsRoutes(s);
        p.seed();
        s.route("POST", "good/apestarPointGoods/listUserForMobilePage", r -> {
            s.user(r);
            return MineRoutes.page(p.goods, r);
        });
        s.route("GET", "good/apestarPointGoods/{id}", r -> p.good(r.param("id")));
        s.route("POST", "common/userAccount/exchangeCredit2CreditValue", r -> p.exchange(s.user(r), r));
        s.route("POST", "common/userAccount/listUserAccountCreditValueLog", r -> MineRoutes.page(p.log(s.user(r)), r));
        s.route("POST", "good/apestarOrder/createExchange", r -> p.create(s.user(r), r));
        s.route("GET", "good/apestarOrder/{id}", r -> p.visible(s.user(r), r.param("id")).bean);
        s.route("POST", "good/apestarPointOrder/listUserOrderForPage", r -> MineRoutes.page(p.listed(s.user(r)), r));
        s.route("GET", "good/apestarPointOrder/cancel/{id}", r -> {
            Order o = p.bought(s.user(r), r.param("id"));
            p.expect(o, "pendingPayment");
            p.close(o, "canceled", "取消兑换退回");
            return ok("订单已取消");
        });
        s.route("GET", "good/apestarPointOrder/delUser/{id}", r -> {
            User u = s.user(r);
            Order o = p.visible(u, r.param("id"));
            if (!List.of("canceled", "denied", "failed", "received", "completed").contains(status(o))) {
                throw bad("订单未完成，不能删除");
            }
            if (o.buyer == u) o.userDeleted = true; else o.bean.addProperty("institution_del_flag", "1");
            return ok("删除成功");
        });
        s.route("GET", "good/apestarPointOrder/remind/{id}", r -> {
            Order o = p.bought(s.user(r), r.param("id"));
            p.expect(o, "pendingShipment");
            String owner = s.business.inst(text(o.bean, "institution_id")).owner;
            if (owner != null) s.addMessage(owner, "买家提醒您发货: 兑换订单" + text(o.bean, "sn"), "");
            return ok("已提醒发货");
        });
        s.route("GET", "good/apestarPointOrder/receipt/{id}", r -> {
            Order o = p.bought(s.user(r), r.param("id"));
            p.expect(o, "shipped");
            o.bean.addProperty("order_status", "received");
            o.bean.addProperty("complete_date", BusinessRoutes.now());
            return ok("已确认收货");
        });
        s.route("POST", "good/apestarPointOrder/close", r -> {
            Order o = p.sold(s.user(r), r.body("id"));
            if (!"pendingPayment".equals(status(o))) p.expect(o, "pendingShipment");
            o.bean.addProperty("memo", r.body("memo"));
            p.close(o, "denied", "兑换关闭退回");
            return ok("交易已关闭");
        });
        s.route("GET", "good/apestarPointOrder/confirm/{id}/close/{flag}/money/{money}", r -> {
            Order o = p.sold(s.user(r), r.param("id"));
            p.expect(o, "pendingShipment");
            if ("true".equals(r.param("flag"))) p.close(o, "denied", "兑换关闭退回");
            else o.bean.addProperty("order_status", "shipped");
            return ok("操作成功");
        });
        s.route("GET", "good/apestarPointOrder/remindShipped/{id}", r -> {
            Order o = p.sold(s.user(r), r.param("id"));
            p.expect(o, "shipped");
            s.addMessage(o.buyer.phone, "您兑换的" + text(p.item(o), "name") + "已发货，请注意查收", "");
            return ok("已提醒收货");
        });
        s.route("GET", "common/payment/pay/{dataId}/dataType/7/payTask/{pay}", r -> p.pay(s.user(r), r));
        s.route("POST", "good/apestarPointOrder/notify/{pay}", p::notified);
        return p;
    }

    // ---- read access for tests ----

    /** The order's status, or null when there is no such order. */
    public String status(String orderId) {
        synchronized (s) {
            for (Order o : orders) {
                if (text(o.bean, "id").equals(orderId)) return status(o);
            }
            return null;
        }
    }

    /** Copies of the user's orders as the history lists them, newest first. */
    public List<JsonObject> orders(String phone) {
        synchronized (s) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject o : listed(s.userByPhone(phone))) copies.add(o.deepCopy());
            return copies;
        }
    }

    // ---- seed ----

    private void seed() {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/points.json")) {
            if (in == null) throw new IOException("/backend/points.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<JsonObject> rate = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rate")) rate.add(e.getAsJsonObject());
        s.data.dicts.put("USER_CREDIT_RATE", rate);
        for (JsonElement e : seed.getAsJsonArray("goods")) goods.add(e.getAsJsonObject());
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            User u = s.userByPhone(e.getKey());
            JsonObject d = e.getValue().getAsJsonObject();
            for (JsonElement l : d.getAsJsonArray("value_log")) {
                JsonObject log = l.getAsJsonObject().deepCopy();
                long at = now - log.remove("days_ago").getAsInt() * DAY;
                log.addProperty("id", "vl" + nextId++);
                log.addProperty("create_date", date(at));
                log(u).add(log);
            }
            for (JsonElement o : d.getAsJsonArray("orders")) {
                JsonObject seedOrder = o.getAsJsonObject();
                Order order = order(u, good(text(seedOrder, "good")), d.getAsJsonObject("receiver"),
                        new BigDecimal(text(seedOrder, "exchange_point")), now - seedOrder.get("days_ago").getAsInt() * DAY);
                order.bean.addProperty("order_status", text(seedOrder, "order_status"));
                if (!"pendingPayment".equals(status(order)) && !"canceled".equals(status(order))) order.paid = order.due;
                orders.add(order);
            }
        }
    }

    // ---- handlers ----

    private static String status(Order o) {
        return text(o.bean, "order_status");
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static BigDecimal num(JsonObject o, String field) {
        String v = text(o, field);
        return empty(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private JsonObject good(String id) {
        for (JsonObject g : goods) {
            if (text(g, "id").equals(id)) return g;
        }
        throw bad("商品不存在");
    }

    private List<JsonObject> log(User u) {
        return valueLog.computeIfAbsent(u, k -> new ArrayList<>());
    }

    /** Adds a line to the credit amount's log (a change of credit_value, signed). */
    private void logValue(User u, String type, String desc, BigDecimal change, String orderNo) {
        JsonObject log = new JsonObject();
        log.addProperty("id", "vl" + nextId++);
        log.addProperty("type", type);
        log.addProperty("type_desc", desc);
        log.addProperty("credit_value", change);
        log.addProperty("order_no", orderNo);
        log.addProperty("create_date", BusinessRoutes.now());
        log(u).add(0, log);
    }

    private static void addValue(User u, BigDecimal change) {
        u.account.addProperty("credit_value", num(u.account, "credit_value").add(change).stripTrailingZeros().toPlainString());
    }

    /** Points to credit amount: a positive multiple of 100, no more than the user's points, at the dictionary's rate. */
    private Object exchange(User u, Req r) {
        int points;
        try {
            points = Integer.parseInt(String.valueOf(r.body("credit")).trim());
        } catch (NumberFormatException e) {
            throw bad("请输入100倍数的兑换值");
        }
        if (points <= 0 || points % 100 != 0) throw bad("请输入100倍数的兑换值");
        int have = num(u.account, "credit").intValue();
        if (points > have) throw bad("超出了可兑换信用积分值");
        BigDecimal rate = new BigDecimal(text(s.data.dicts.get("USER_CREDIT_RATE").get(0), "code"));
        BigDecimal value = BigDecimal.valueOf(points).divide(rate, 2, RoundingMode.DOWN);
        u.account.addProperty("credit", String.valueOf(have - points));
        addValue(u, value);
        logValue(u, "exchange", "积分兑换信用额", value.stripTrailingZeros(), null);
        s.mine.logCredit(u, "-" + points, "兑换信用额", "exchange");
        return ok("兑换成功");
    }

    /**
     * An exchange order of one good to one of the user's addresses, using exchange_point of the
     * credit amount (no more than the user has, nor than the price rounded up): the rest of the price
     * is due (pendingPayment), or with nothing due it waits for shipping. Answers OrderPayInfo.
     */
    private Object create(User u, Req r) {
        JsonObject receiver = null;
        for (JsonObject a : s.mine.addresses(u.phone)) {
            if (text(a, "id").equals(r.body("receiver_id"))) receiver = a;
        }
        if (receiver == null) throw bad("请选择收货地址");
        JsonElement items = r.body.get("order_item_list");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() != 1) throw bad("请选择兑换的商品");
        JsonObject good = good(text(items.getAsJsonArray().get(0).getAsJsonObject(), "good_id"));
        BigDecimal point;
        try {
            point = new BigDecimal(empty(r.body("exchange_point")) ? "0" : r.body("exchange_point"));
        } catch (NumberFormatException e) {
            throw bad("信用额不对");
        }
        BigDecimal market = num(good.getAsJsonObject("product"), "market_price");
        if (point.signum() < 0 || point.stripTrailingZeros().scale() > 0) throw bad("信用额不对");
        if (point.compareTo(num(u.account, "credit_value")) > 0) throw bad("信用额不足");
        if (point.compareTo(market.setScale(0, RoundingMode.CEILING)) > 0) throw bad("使用的信用额超过了商品价格");
        int stock = num(good.getAsJsonObject("product"), "stock").intValue();
        if (stock < 1) throw bad("商品已兑完");
        good.getAsJsonObject("product").addProperty("stock", String.valueOf(stock - 1));
        JsonObject to = new JsonObject();
        to.addProperty("consignee", text(receiver, "consignee"));
        to.addProperty("phone", text(receiver, "phone"));
        to.addProperty("receipt_address", text(receiver, "full_address"));
        Order o = order(u, good, to, point, System.currentTimeMillis());
        o.bean.addProperty("order_status", o.due.signum() > 0 ? "pendingPayment" : "pendingShipment");
        orders.add(0, o);
        addValue(u, point.negate());
        logValue(u, "order", "兑换商品", point.negate(), text(o.bean, "sn"));
        JsonObject info = new JsonObject();
        info.addProperty("id", text(o.bean, "id"));
        info.addProperty("quantity", "1");
        info.addProperty("price", BusinessRoutes.money(o.due));
        return info;
    }

    /** A new order (OrderModel) of one good for the buyer, with the receiver's name, phone and address. */
    private Order order(User buyer, JsonObject good, JsonObject receiver, BigDecimal point, long at) {
        Order o = new Order();
        o.buyer = buyer;
        BigDecimal market = num(good.getAsJsonObject("product"), "market_price");
        o.due = market.subtract(point).max(BigDecimal.ZERO);
        String id = "po" + (orders.size() + 1);
        JsonObject b = o.bean;
        b.addProperty("id", id);
        b.addProperty("sn", "PO" + new SimpleDateFormat("yyyyMMdd").format(new Date(at)) + id.substring(2));
        b.addProperty("user_id", text(buyer.info, "user_id"));
        b.addProperty("institution_id", text(good, "institution_id"));
        b.addProperty("institution_del_flag", "0");
        b.addProperty("exchange_point", point.stripTrailingZeros().toPlainString());
        b.addProperty("price", BusinessRoutes.money(market));
        b.addProperty("amount", BusinessRoutes.money(o.due));
        b.addProperty("quantity", "1");
        b.addProperty("create_date", date(at));
        for (String f : new String[]{"consignee", "phone", "receipt_address"}) b.addProperty(f, text(receiver, f));
        JsonObject item = new JsonObject();
        item.addProperty("id", id + "-1");
        item.addProperty("good_id", text(good, "id"));
        item.addProperty("name", text(good, "name"));
        item.addProperty("thumbnail", text(good, "image"));
        item.addProperty("price", BusinessRoutes.money(market));
        item.addProperty("quantity", "1");
        JsonObject itemGood = new JsonObject();
        itemGood.addProperty("id", text(good, "id"));
        itemGood.addProperty("name", text(good, "name"));
        itemGood.add("product", good.getAsJsonObject("product").deepCopy());
        item.add("good", itemGood);
        JsonArray list = new JsonArray();
        list.add(item);
        b.add("order_item_list", list);
        return o;
    }

    private JsonObject item(Order o) {
        return o.bean.getAsJsonArray("order_item_list").get(0).getAsJsonObject();
    }

    private List<JsonObject> listed(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.buyer == u && !o.userDeleted) list.add(o.bean);
        }
        return list;
    }

    private Order find(String id) {
        for (Order o : orders) {
            if (text(o.bean, "id").equals(id)) return o;
        }
        throw bad("订单不存在");
    }

    /** The buyer's own order, not deleted by them. */
    private Order bought(User u, String id) {
        Order o = find(id);
        if (o.buyer != u || o.userDeleted) throw bad("订单不存在");
        return o;
    }

    /** An order of the station the user runs. */
    private Order sold(User u, String id) {
        Order o = find(id);
        s.business.inst(u, text(o.bean, "institution_id"));
        return o;
    }

    /** The buyer's order, or one of the station the user runs. */
    private Order visible(User u, String id) {
        Order o = find(id);
        if (o.buyer == u) return bought(u, id);
        if (!u.phone.equals(s.business.inst(text(o.bean, "institution_id")).owner)) throw bad("订单不存在");
        return o;
    }

    private void expect(Order o, String status) {
        if (!status.equals(status(o))) throw bad("订单状态已变更，请刷新后重试");
    }

    /** Ends the order: the stock, the credit amount used and the money paid go back. */
    private void close(Order o, String status, String desc) {
        o.bean.addProperty("order_status", status);
        JsonObject product = good(text(item(o), "good_id")).getAsJsonObject("product");
        product.addProperty("stock", String.valueOf(num(product, "stock").intValue() + 1));
        BigDecimal point = num(o.bean, "exchange_point");
        addValue(o.buyer, point);
        logValue(o.buyer, "cancel", desc, point, text(o.bean, "sn"));
        if (o.paid.signum() > 0) {
            o.buyer.account.addProperty("balance", BusinessRoutes.money(num(o.buyer.account, "balance").add(o.paid)));
            BackendServer.logPayment(o.buyer, "recharge", BusinessRoutes.money(o.paid), "积分兑换退款");
            o.paid = BigDecimal.ZERO;
        }
    }

    private void markPaid(Order o) {
        o.paid = o.due;
        o.bean.addProperty("order_status", "pendingShipment");
    }

    /**
     * Pays the buyer's pending order (type 7): from the balance at once, or a pay order for WeChat or
     * Alipay naming the callback_url the provider reports the payment to.
     */
    private Object pay(User u, Req r) {
        Order o = bought(u, r.param("dataId"));
        expect(o, "pendingPayment");
        String pay = r.param("pay"), amount = BusinessRoutes.money(o.due);
        if ("balance".equals(pay)) {
            BigDecimal balance = num(u.account, "balance");
            if (balance.compareTo(o.due) < 0) throw bad("余额不足，请先充值");
            u.account.addProperty("balance", BusinessRoutes.money(balance.subtract(o.due)));
            BackendServer.logPayment(u, "cost", amount, "积分兑换");
            markPaid(o);
            return ok("支付成功");
        }
        if (!"alipay".equals(pay) && !"wechat".equals(pay)) throw bad("不支持的支付方式");
        String no = "PP" + System.currentTimeMillis() + nextId++;
        String notify = s.baseUrl() + "good/apestarPointOrder/notify/" + pay;
        JsonObject p = WalletRoutes.payOrder(pay, no, amount, text(item(o), "name"), notify);
        payments.put(no, o);
        return p;
    }

    /** The provider's report of a completed payment of an order; the order is then paid, once. */
    private Object notified(Req r) {
        Order o = payments.get(r.body("out_trade_no"));
        if (o == null) throw bad("订单不存在");
        if (!"TRADE_SUCCESS".equals(r.body("trade_status")) && !"SUCCESS".equals(r.body("result_code"))) {
            throw bad("支付未完成");
        }
        String amount = r.body("total_amount") != null ? r.body("total_amount") : r.body("total_fee");
        if (amount == null || new BigDecimal(amount).compareTo(o.due) != 0) throw bad("金额不符");
        if ("pendingPayment".equals(status(o))) markPaid(o);
        return ok("success");
    }
}
