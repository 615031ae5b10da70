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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * Part of the backend stand-in: borrowing a power bank at a station by its QR code, the merchant's
 * hand-out and take-back confirms, returning or buying the goods (BorrowService, BatteryReturnApi,
 * BuyApi, BusQRCodeApi), the credit amount, and paying deposits and top-ups (rechargeOrder,
 * PayService and the payment provider's callback). Goods, prices, stock and station owners come
 * from /backend/borrow.json; each station keeps its stock as good_stock_list. Rent is the
 * station's hourly price per started hour (at least one hour) and is borne by an order's first
 * line; a bought line costs its price. Fees come off the balance (below zero the user is in
 * arrears, status 8, until a top-up covers it) and the station's owner earns profit_rate of them.
 */
public final class BorrowRoutes {

    /** borrow.json: the goods every borrow hands out, and per station its owner, price and stock. */
    private static final class Config {
        List<JsonObject> goods = new ArrayList<>();           // battery_good_id, battery_name, battery_price
        Map<String, JsonObject> stations = new HashMap<>();   // owner (user_id), price, profit_rate, stock
    }

    private static final Map<BackendServer, List<JsonObject>> RETURNS = new WeakHashMap<>();   // for openReturn

    private final BackendServer s;
    private final Config config;
    private final List<JsonObject> borrows = new ArrayList<>();          // DeviceOrderBean
    private final List<JsonObject> returns = new ArrayList<>();          // GiveBackDetailBean + is_exchange
    private final Map<String, JsonObject> recharges = new HashMap<>();   // OrderInfoBean + user_id, type, paid
    private final Map<String, JsonObject> payments = new HashMap<>();    // by order_no: recharge_id, amount
    private final Random random = new SecureRandom();
    private int nextId = 1;

    private BorrowRoutes(BackendServer s) {
        this.s = s;
        try (InputStream in = BorrowRoutes.class.getResourceAsStream("/backend/borrow.json")) {
            config = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Config.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonObject st : s.data.stations) {
            JsonObject c = config.stations.get(text(st, "org_id"));
            if (c == null || st.has("good_stock_list")) continue;
            JsonArray list = new JsonArray();
            for (JsonObject g : config.goods) {
                JsonObject line = g.deepCopy();
                String goodId = text(g, "battery_good_id");
                line.addProperty("id", text(st, "org_id") + "-" + goodId);
                line.addProperty("institution_id", text(st, "org_id"));
                JsonElement n = c.getAsJsonObject("stock").get(goodId);
                line.addProperty("battery_num", n == null ? "0" : n.getAsString());
                list.add(line);
            }
            st.add("good_stock_list", list);
        }
        // the seed's open orders, so they can be returned or bought like new ones
        for (User u : s.data.users) {
            JsonObject order = u.borrow.order;
            if (order == null) continue;
            if ("1".equals(u.borrow.status) || "2".equals(u.borrow.status)) order.addProperty("state", u.borrow.status);
            JsonObject st = station(text(order, "borrow_out_institution_id"));
            if (!order.has("borrow_out_inst") && st != null) order.add("borrow_out_inst", inst(st));
            borrows.add(live(order));
        }
    }

    static void register(BackendServer s) {
        BorrowRoutes b = new BorrowRoutes(s);
        RETURNS.put(s, b.returns);
        s.route("POST", "share/batterygoodstockborrow/createNoGood", r -> b.create(s.user(r), r.body("institution_id")));
        s.route("GET", "share/batterygoodstockborrow/info/{id}", r -> b.live(b.borrowOf(s.user(r), r.param("id"))));
        s.route("DELETE", "share/batterygoodstockborrow/cancel/{id}", r -> b.cancel(s.user(r), r.param("id")));
        s.route("GET", "share/batterygoodstockborrow/confirm/{code}", r -> b.handOut(b.merchant(r), r.param("code")));
        s.route("POST", "share/batterygoodstockreturn/addorUpdate", r -> b.addReturn(s.user(r), r));
        s.route("GET", "share/batterygoodstockreturn/info/{id}", r -> b.returnOf(s.user(r), r.param("id")));
        s.route("GET", "share/batterygoodstockreturn/confirm/{id}/inst/{org}",
                r -> b.takeBack(b.merchant(r), r.param("id"), r.param("org")));
        s.route("POST", "share/batterygoodstockreturn/buy", r -> b.buy(s.user(r), r));
        s.route("POST", "share/batterygoodstockreturn/buyGoods", r -> b.buy(s.user(r), r));
        s.route("GET", "common/user/other/credit", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("credit_value", money(num(s.user(r).account, "credit_value")));
            return o;
        });
        s.route("POST", "common/rechargeOrder/createOrder", r -> b.createRecharge(s.user(r), r));
        s.route("GET", "common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}", r -> b.pay(s.user(r), r));
        s.route("POST", "common/payment/notify/{pay}", b::paid);
    }

    /** For tests: how many of the good the station has in stock. */
    public static int stock(BackendServer s, String orgId, String goodId) {
        synchronized (s) {
            for (JsonObject st : s.data.stations) {
                if (orgId.equals(text(st, "org_id"))) return count(stockLine(st, goodId));
            }
            throw new IllegalArgumentException(orgId);
        }
    }

    /** For tests: the id of the user's return request waiting for the merchant (its QR code holds "return" + id). */
    public static String openReturn(BackendServer s, String phone) {
        synchronized (s) {
            String userId = text(s.userByPhone(phone).info, "user_id");
            for (JsonObject o : RETURNS.get(s)) {
                if (userId.equals(text(o, "user_id")) && "1".equals(text(o, "state"))) return text(o, "id");
            }
            return null;
        }
    }

    // ---- borrow ----

    /** A borrow order of one of each good at the scanned station, waiting for the merchant to hand them out. */
    private Object create(User u, String orgId) {
        JsonObject st = empty(orgId) ? null : station(orgId);
        if (st == null) throw bad("不合法的商家二维码，请扫描商家二维码");
        if (num(u.account, "deposit") <= 0) throw bad("请先缴纳押金");
        if ("8".equals(u.borrow.status)) throw bad("余额不足，请先充值");
        if (!"0".equals(u.borrow.status)) throw bad("您有未完成的订单");
        if (!"1".equals(text(st, "on_business"))) throw bad("该网点暂停营业");
        JsonObject order = new JsonObject();
        String id = "b" + nextId++;
        order.addProperty("id", id);
        order.addProperty("borrow_out_id", id);
        order.addProperty("borrow_out_code", newCode());
        order.addProperty("borrow_out_institution_id", orgId);
        order.addProperty("institution_name", text(st, "org_name"));
        order.add("borrow_out_inst", inst(st));
        order.addProperty("user_id", text(u.info, "user_id"));
        order.addProperty("type", "1");
        order.addProperty("create_date", time(System.currentTimeMillis()));
        setState(order, "1");
        JsonArray lines = new JsonArray(), goods = new JsonArray();
        for (JsonObject g : config.goods) {
            String goodId = text(g, "battery_good_id");
            if (count(stockLine(st, goodId)) < 1) throw bad("该网点暂无可借的" + text(g, "battery_name"));
            String lineId = "bi" + nextId++;
            JsonObject line = new JsonObject();
            line.addProperty("id", lineId);
            line.addProperty("battery_good_stock_borrow_info_id", lineId);
            line.addProperty("battery_good_stock_borrow_id", id);
            line.addProperty("battery_good_id", goodId);
            line.addProperty("battery_name", text(g, "battery_name"));
            line.addProperty("battery_borrow_num", "1");
            line.addProperty("end_money", text(g, "battery_price"));
            line.addProperty("state", "1");
            line.addProperty("type", "1");
            lines.add(line);
            JsonObject item = g.deepCopy();   // GoodsEnumBean
            item.addProperty("id", lineId);
            item.addProperty("battery_num", "1");
            item.addProperty("institution_id", orgId);
            goods.add(item);
        }
        order.add("borrow_goods", lines);
        borrows.add(order);
        u.borrow.status = "1";
        u.borrow.order = order;
        JsonObject bean = new JsonObject();   // QrBorrowBean
        bean.addProperty("id", id);
        bean.addProperty("borrow_out_code", text(order, "borrow_out_code"));
        bean.add("borrow_out_inst", inst(st));
        bean.add("borrow_goods", goods);
        return bean;
    }

    /** The order with the rent so far while the goods are out. */
    private JsonObject live(JsonObject order) {
        if ("2".equals(text(order, "state"))) order.addProperty("end_money", money(rent(order, System.currentTimeMillis())));
        return order;
    }

    private Object cancel(User u, String id) {
        JsonObject order = borrowOf(u, id);
        if (!"1".equals(text(order, "state"))) throw bad("设备已借出，无法取消");
        setState(order, "4");
        u.borrow.status = "0";
        u.borrow.order = null;
        return ok("取消借用成功");
    }

    /** The merchant hands the goods of a waiting order out: they leave the station's stock. */
    private Object handOut(User m, String code) {
        JsonObject order = null;
        for (JsonObject o : borrows) {
            if (code.equals(text(o, "borrow_out_code")) && "1".equals(text(o, "state"))) order = o;
        }
        if (order == null) throw bad("借出单不存在或已处理");
        JsonObject st = ownStation(m, text(order, "borrow_out_institution_id"));
        takeFromStock(st, order.getAsJsonArray("borrow_goods"));
        long now = System.currentTimeMillis();
        order.addProperty("borrow_out_time", now);
        order.addProperty("end_money", money(rent(order, now)));
        for (JsonElement e : order.getAsJsonArray("borrow_goods")) {
            e.getAsJsonObject().addProperty("battery_borrow_time", time(now));
        }
        setState(order, "2");
        User u = s.userById(text(order, "user_id"));
        u.borrow.status = "2";
        u.borrow.started = now;
        return ok("借出成功");
    }

    // ---- return and buy ----

    /** The user's return request: per line "1" return or "2" buy, and whether to pay with credit. */
    private Object addReturn(User u, Req r) {
        JsonObject order = borrowOf(u, r.body("borrow_out_id"));
        if (!"2".equals(text(order, "state"))) throw bad("没有借用中的设备");
        JsonArray lines = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("borrow_goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            JsonObject given = given(r, lineId(line));
            String type = given == null ? null : text(given, "type");
            if (!"1".equals(type) && !"2".equals(type)) throw bad("请选择每件物品归还或购买");
            line.addProperty("type", type);
            line.addProperty("battery_return_num", text(line, "battery_borrow_num"));
            lines.add(line);
        }
        JsonObject ret = null;
        for (JsonObject o : returns) {
            if (text(order, "id").equals(text(o, "borrow_out_id")) && "1".equals(text(o, "state"))) ret = o;
        }
        if (ret == null) {
            ret = new JsonObject();
            ret.addProperty("id", "r" + nextId++);
            ret.addProperty("borrow_out_id", text(order, "id"));
            ret.addProperty("user_id", text(u.info, "user_id"));
            ret.addProperty("state", "1");
            for (String f : new String[]{"borrow_out_institution_id", "borrow_out_time", "borrow_out_inst"}) {
                ret.add(f, order.get(f));
            }
            returns.add(ret);
        }
        ret.add("return_goods", lines);
        ret.addProperty("is_exchange", "true".equals(r.body("is_exchange")));
        return ret;
    }

    private Object returnOf(User u, String id) {
        for (JsonObject o : returns) {
            if (o.get("id").getAsString().equals(id) && text(u.info, "user_id").equals(text(o, "user_id"))) return o;
        }
        throw bad("归还单不存在");
    }

    /**
     * The merchant takes the goods of a return request back at his station: returned lines go into
     * its stock, the first line bears the rent, bought lines their price; the fee (less credit if
     * chosen) comes off the user's balance and the merchant earns the station's share of it.
     */
    private Object takeBack(User m, String id, String orgId) {
        JsonObject ret = null;
        for (JsonObject o : returns) {
            if (o.get("id").getAsString().equals(id) && "1".equals(text(o, "state"))) ret = o;
        }
        if (ret == null) throw bad("归还单不存在或已完成");
        JsonObject st = ownStation(m, orgId);
        JsonObject order = null;
        for (JsonObject o : borrows) {
            if (o.get("id").getAsString().equals(text(ret, "borrow_out_id"))) order = o;
        }
        long now = System.currentTimeMillis();
        double rent = rent(order, now), total = 0;
        JsonArray lines = ret.getAsJsonArray("return_goods");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            boolean bought = "2".equals(text(line, "type"));
            double fee = bought ? price(line) : i == 0 ? rent : 0;
            line.addProperty("end_money", money(fee));
            line.addProperty("battery_return_time", time(now));
            total += fee;
            if (!bought) {
                JsonObject stock = stockLine(st, text(line, "battery_good_id"));
                if (stock != null) stock.addProperty("battery_num", String.valueOf(count(stock) + 1));
            }
        }
        User u = s.userById(text(ret, "user_id"));
        double credit = ret.get("is_exchange").getAsBoolean() ? Math.min(total, num(u.account, "credit_value")) : 0;
        u.account.addProperty("credit_value", money(num(u.account, "credit_value") - credit));
        double profit = earn(m, orgId, total);
        ret.addProperty("state", "6");
        ret.addProperty("total_money", money(total - credit));
        ret.addProperty("return_out_time", now);
        ret.addProperty("return_institution_id", orgId);
        ret.add("return_out_inst", inst(st));
        order.add("borrow_goods", lines.deepCopy());
        order.addProperty("return_institution_id", orgId);
        order.add("return_out_inst", inst(st));
        finish(u, order, "6", total - credit, now);
        JsonObject o = ok("归还成功");
        o.addProperty("profit", money(profit));
        return o;
    }

    /** Buys the listed lines of a waiting or running borrow outright (goods not yet out leave the stock now). */
    private Object buy(User u, Req r) {
        JsonObject order = borrowOf(u, r.body("borrow_out_id"));
        String state = text(order, "state");
        if (!"1".equals(state) && !"2".equals(state)) throw bad("订单已结束");
        long now = System.currentTimeMillis();
        JsonArray bought = new JsonArray();
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("borrow_goods")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            if (given(r, lineId(line)) == null) continue;
            line.addProperty("type", "2");
            line.addProperty("battery_return_num", text(line, "battery_borrow_num"));
            line.addProperty("end_money", money(price(line)));
            line.addProperty("battery_return_time", time(now));
            total += price(line);
            bought.add(line);
        }
        if (bought.size() == 0) throw bad("请选择购买的商品");
        String orgId = text(order, "borrow_out_institution_id");
        if ("1".equals(state)) {
            takeFromStock(station(orgId), bought);
            order.addProperty("borrow_out_time", now);
        }
        String owner = config.stations.containsKey(orgId) ? text(config.stations.get(orgId), "owner") : null;
        if (s.userById(owner) != null) earn(s.userById(owner), orgId, total);
        returns.removeIf(o -> text(order, "id").equals(text(o, "borrow_out_id")) && "1".equals(text(o, "state")));
        order.add("borrow_goods", bought);
        finish(u, order, "3", total, now);
        return order;
    }

    /** Ends a borrow: charges the user, frees him for a new one (or leaves him in arrears). */
    private void finish(User u, JsonObject order, String state, double fee, long now) {
        setState(order, state);
        order.addProperty("end_money", money(fee));
        order.addProperty("total_money", money(fee));
        order.addProperty("return_out_time", now);
        double balance = num(u.account, "balance") - fee;
        u.account.addProperty("balance", money(balance));
        u.borrow.status = balance < 0 ? "8" : "0";
        u.borrow.order = null;
        u.successful_borrowing_num = String.valueOf(Integer.parseInt(u.successful_borrowing_num) + 1);
        u.successful_borrowing_time = time(now);
    }

    /** Adds the station's share of a fee to its owner's balance and returns it. */
    private double earn(User owner, String orgId, double fee) {
        double profit = Math.round(fee * num(config.stations.get(orgId), "profit_rate") * 100) / 100.0;
        owner.account.addProperty("balance", money(num(owner.account, "balance") + profit));
        return profit;
    }

    // ---- payment ----

    /** A deposit or top-up order, paid later through common/payment/pay. */
    private Object createRecharge(User u, Req r) {
        String type = r.body("type");
        double amount = number(r.body("money_real"));
        if (!"deposit".equals(type) && !"recharge".equals(type)) throw bad("订单类型错误");
        if (amount <= 0) throw bad("请选择充值金额");
        if ("deposit".equals(type)) {
            if (num(u.account, "deposit") > 0) throw bad("押金已缴纳");
            if (amount != num(s.data.common, "deposit")) throw bad("押金为" + text(s.data.common, "deposit") + "元");
        }
        JsonObject bean = new JsonObject();   // OrderInfoBean
        bean.addProperty("id", "ro" + nextId++);
        bean.addProperty("money_real", money(amount));
        JsonObject order = bean.deepCopy();
        order.addProperty("user_id", text(u.info, "user_id"));
        order.addProperty("type", type);
        order.addProperty("paid", false);
        recharges.put(bean.get("id").getAsString(), order);
        return bean;
    }

    /**
     * A pay order for a recharge order (dataType 3 deposit, 4 top-up) with the provider's order
     * text: the Alipay order string (sign) or the WeChat package, each naming the callback_url the
     * provider reports a completed payment to.
     */
    private Object pay(User u, Req r) {
        JsonObject order = recharges.get(r.param("dataId"));
        if (order == null || !text(u.info, "user_id").equals(text(order, "user_id"))) throw bad("订单不存在");
        if (!("deposit".equals(text(order, "type")) ? "3" : "4").equals(r.param("dataType"))) throw bad("订单类型错误");
        if (order.get("paid").getAsBoolean()) throw bad("订单已支付");
        String pay = r.param("pay");
        if (!"alipay".equals(pay) && !"wechat".equals(pay)) throw bad("不支持的支付方式");
        String no = "P" + System.currentTimeMillis() + nextId++, amount = text(order, "money_real");
        JsonObject p = new JsonObject();   // PayModel
        p.addProperty("amount", amount);
        p.addProperty("order_no", no);
        p.addProperty("callback_url", s.baseUrl() + "common/payment/notify/" + pay);
        p.addProperty("product_name", "deposit".equals(text(order, "type")) ? "押金" : "余额充值");
        String orderText = "out_trade_no=" + no + "&" + ("alipay".equals(pay) ? "total_amount" : "total_fee") + "=" + amount
                + "&subject=" + URLEncoder.encode(text(p, "product_name"), StandardCharsets.UTF_8)
                + "&notify_url=" + URLEncoder.encode(text(p, "callback_url"), StandardCharsets.UTF_8);
        if ("alipay".equals(pay)) {
            p.addProperty("sign", orderText);
        } else {
            p.addProperty("appid", "YOUR_WECHAT_APP_ID");
            p.addProperty("partnerid", "stand-in");
            p.addProperty("prepayid", "wx" + no);
            p.addProperty("noncestr", Long.toHexString(random.nextLong()));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("package", orderText);
            p.addProperty("sign", Integer.toHexString(orderText.hashCode()));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("recharge_id", text(order, "id"));
        payment.addProperty("amount", amount);
        payments.put(no, payment);
        return p;
    }

    /** The provider's report of a completed payment: the deposit is stored or the balance topped up, once. */
    private Object paid(Req r) {
        JsonObject payment = payments.get(r.body("out_trade_no"));
        if (payment == null) throw bad("订单不存在");
        if (!"TRADE_SUCCESS".equals(r.body("trade_status")) && !"SUCCESS".equals(r.body("result_code"))) {
            throw bad("支付未完成");
        }
        String amount = r.body("total_amount") != null ? r.body("total_amount") : r.body("total_fee");
        if (number(amount) != num(payment, "amount")) throw bad("金额不符");
        JsonObject order = recharges.get(text(payment, "recharge_id"));
        if (!order.get("paid").getAsBoolean()) {
            order.addProperty("paid", true);
            User u = s.userById(text(order, "user_id"));
            if ("deposit".equals(text(order, "type"))) {
                u.account.addProperty("deposit", money(number(amount)));
            } else {
                double balance = num(u.account, "balance") + number(amount);
                u.account.addProperty("balance", money(balance));
                if ("8".equals(u.borrow.status) && balance >= 0) u.borrow.status = "0";
            }
        }
        return ok("success");
    }

    // ---- helpers ----

    private JsonObject borrowOf(User u, String id) {
        for (JsonObject o : borrows) {
            if (o.get("id").getAsString().equals(id) && text(u.info, "user_id").equals(text(o, "user_id"))) return o;
        }
        throw bad("订单不存在");
    }

    /** The merchant (an institution account) calling. */
    private User merchant(Req r) {
        User m = s.user(r);
        if (!"institution".equals(text(m.info, "user_type"))) throw bad("请使用商家账号");
        return m;
    }

    /** The station, when the merchant owns it. */
    private JsonObject ownStation(User m, String orgId) {
        JsonObject c = config.stations.get(orgId), st = station(orgId);
        if (st == null || c == null || !text(m.info, "user_id").equals(text(c, "owner"))) throw bad("不是本店的订单");
        return st;
    }

    private JsonObject station(String orgId) {
        for (JsonObject st : s.data.stations) {
            if (text(st, "org_id").equals(orgId)) return st;
        }
        return null;
    }

    /** A BorrowOrgBean of the station. */
    private static JsonObject inst(JsonObject st) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"org_id", "org_name", "org_adress", "user_name", "phone", "lat", "lng"}) {
            if (st.has(f)) o.add(f, st.get(f));
        }
        return o;
    }

    private static JsonObject stockLine(JsonObject st, String goodId) {
        if (st == null || !st.has("good_stock_list")) return null;
        for (JsonElement e : st.getAsJsonArray("good_stock_list")) {
            if (text(e.getAsJsonObject(), "battery_good_id").equals(goodId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int count(JsonObject stockLine) {
        return stockLine == null ? 0 : Integer.parseInt(text(stockLine, "battery_num"));
    }

    /** Takes one of each line's good from the station's stock, all or none. */
    private static void takeFromStock(JsonObject st, JsonArray lines) {
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (count(stockLine(st, text(line, "battery_good_id"))) < 1) throw bad(text(line, "battery_name") + "库存不足");
        }
        for (JsonElement e : lines) {
            JsonObject stock = stockLine(st, text(e.getAsJsonObject(), "battery_good_id"));
            stock.addProperty("battery_num", String.valueOf(count(stock) - 1));
        }
    }

    /** The body's borrow_goods entry for an order line, or null. */
    private static JsonObject given(Req r, String lineId) {
        JsonElement goods = r.body.get("borrow_goods");
        if (goods == null || !goods.isJsonArray()) return null;
        for (JsonElement e : goods.getAsJsonArray()) {
            if (e.isJsonObject() && lineId.equals(text(e.getAsJsonObject(), "battery_good_stock_borrow_info_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String lineId(JsonObject line) {
        String id = text(line, "battery_good_stock_borrow_info_id");
        return empty(id) ? text(line, "id") : id;
    }

    private double price(JsonObject line) {
        for (JsonObject g : config.goods) {
            if (text(g, "battery_good_id").equals(text(line, "battery_good_id"))) return num(g, "battery_price");
        }
        return 0;
    }

    /** The station's hourly price for every started hour since the goods went out, at least one hour. */
    private double rent(JsonObject order, long now) {
        JsonObject c = config.stations.get(text(order, "borrow_out_institution_id"));
        long hours = Math.max(1, (long) Math.ceil((now - order.get("borrow_out_time").getAsLong()) / 3_600_000.0));
        return hours * (c == null ? 1 : num(c, "price"));
    }

    private static void setState(JsonObject order, String state) {
        order.addProperty("state", state);
        order.addProperty("status", state);
    }

    private String newCode() {
        while (true) {
            String code = String.format("%06d", random.nextInt(1_000_000));
            if (borrows.stream().noneMatch(o -> code.equals(text(o, "borrow_out_code")))) return code;
        }
    }

    private static double num(JsonObject o, String field) {
        String v = text(o, field);
        return empty(v) ? 0 : Double.parseDouble(v);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            throw bad("金额错误");
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
