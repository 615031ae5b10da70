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

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Part of the backend stand-in: borrowing a power bank at a station by its QR code, the merchant's
 * hand-out and take-back confirms, returning or buying the goods (BorrowService, BatteryReturnApi,
 * BuyApi, BusQRCodeApi). Goods, prices, rents, stock and station owners are the stations' business
 * (BusinessRoutes). Rent is the station's hourly price per started hour (at least one hour) and is
 * borne by an order's first line; a bought line costs its price. Fees come off the balance (below
 * zero the user is in arrears, status 8, until a top-up covers it; the balance's log notes them) and
 * the station that takes them earns its share. The orders, open and past, are the account centre's
 * borrow history too, and a power bank a rider brings (RiderRoutes) is a borrow of theirs.
 */
final class BorrowRoutes {

    private final BackendServer s;
    private final BusinessRoutes business;
    private final List<JsonObject> borrows = new ArrayList<>();          // DeviceOrderBean
    private final List<JsonObject> returns = new ArrayList<>();          // GiveBackDetailBean + is_exchange
    private final Random random = new SecureRandom();
    private int nextId = 1;

    private BorrowRoutes(BackendServer s, BusinessRoutes business) {
        this.s = s;
        this.business = business;
        // the seed's open orders, so they can be returned or bought like new ones
        for (User u : s.data.users) {
            JsonObject order = u.borrow.order;
            if (order == null) continue;
            if ("1".equals(u.borrow.status) || "2".equals(u.borrow.status)) order.addProperty("state", u.borrow.status);
            JsonObject st = business.station(text(order, "borrow_out_institution_id"));
            if (!order.has("borrow_out_inst") && st != null) order.add("borrow_out_inst", BusinessRoutes.org(st));
            if (!order.has("create_date")) order.addProperty("create_date", time(order.get("borrow_out_time").getAsLong()));
            borrows.add(live(order));
        }
    }

    static BorrowRoutes register(BackendServer s, BusinessRoutes business) {
        BorrowRoutes b = new BorrowRoutes(s, business);
        s.route("POST", "share/batterygoodstockborrow/createNoGood", r -> b.create(s.user(r), r.body("institution_id")));
        s.route("GET", "share/batterygoodstockborrow/info/{id}", r -> b.live(b.borrowOf(s.user(r), r.param("id"))));
        s.route("DELETE", "share/batterygoodstockborrow/cancel/{id}", r -> b.cancel(s.user(r), r.param("id")));
        s.route("GET", "share/batterygoodstockborrow/confirm/{code}", r -> b.handOut(s.user(r), r.param("code")));
        s.route("POST", "share/batterygoodstockreturn/addorUpdate", r -> b.addReturn(s.user(r), r));
        s.route("GET", "share/batterygoodstockreturn/info/{id}", r -> b.returnOf(s.user(r), r.param("id")));
        s.route("GET", "share/batterygoodstockreturn/confirm/{id}/inst/{org}",
                r -> b.takeBack(s.user(r), r.param("id"), r.param("org")));
        s.route("POST", "share/batterygoodstockreturn/buy", r -> b.buy(s.user(r), r));
        s.route("POST", "share/batterygoodstockreturn/buyGoods", r -> b.buy(s.user(r), r));
        return b;
    }

    /** Adds a past order of the seed (the account centre's history) to the orders. */
    void record(JsonObject order) {
        borrows.add(order);
    }

    /** The user's orders, open and past, newest first (of two made in the same minute the later one first). */
    List<JsonObject> history(User u) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : borrows) {
            if (text(u.info, "user_id").equals(text(o, "user_id"))) all.add(0, o);
        }
        all.sort(Comparator.comparing((JsonObject o) -> text(o, "create_date")).reversed());
        return all;
    }

    /** A borrow order of the user at the station, as the client's scan makes it; its code for the merchant. */
    String open(User u, String orgId) {
        return text(create(u, orgId), "borrow_out_code");
    }

    /** The id of the user's return request waiting for the merchant, or null. */
    String openReturn(User u) {
        for (JsonObject o : returns) {
            if (text(u.info, "user_id").equals(text(o, "user_id")) && "1".equals(text(o, "state"))) return text(o, "id");
        }
        return null;
    }

    /** A return request of every line of the user's running borrow, as the client's "return now" makes it; its id. */
    String requestReturn(User u) {
        Req r = new Req();
        JsonArray lines = new JsonArray();
        for (JsonElement e : u.borrow.order.getAsJsonArray("borrow_goods")) {
            JsonObject line = new JsonObject();
            line.addProperty("battery_good_stock_borrow_info_id", lineId(e.getAsJsonObject()));
            line.addProperty("type", "1");
            lines.add(line);
        }
        r.body.addProperty("borrow_out_id", text(u.borrow.order, "id"));
        r.body.add("borrow_goods", lines);
        return text(addReturn(u, r), "id");
    }

    // ---- borrow ----

    /** A borrow order of one of each good at the scanned station, waiting for the merchant to hand them out. */
    private JsonObject create(User u, String orgId) {
        JsonObject st = empty(orgId) ? null : business.station(orgId);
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
        order.add("borrow_out_inst", BusinessRoutes.org(st));
        order.addProperty("user_id", text(u.info, "user_id"));
        order.addProperty("type", "1");
        order.addProperty("create_date", time(System.currentTimeMillis()));
        setState(order, "1");
        JsonArray lines = new JsonArray(), goods = new JsonArray();
        for (JsonObject g : business.goods()) {
            String goodId = text(g, "battery_good_id");
            if (business.count(orgId, goodId) < 1) throw bad("该网点暂无可借的" + text(g, "battery_name"));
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
        bean.add("borrow_out_inst", BusinessRoutes.org(st));
        bean.add("borrow_goods", goods);
        return bean;
    }

    /** The order with the rent so far while the goods are out. */
    JsonObject live(JsonObject order) {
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
        String orgId = text(order, "borrow_out_institution_id");
        if (!business.inst(m, null).org_id.equals(orgId)) throw bad("不是本机构的借出单");
        takeFromStock(orgId, order.getAsJsonArray("borrow_goods"), "borrow");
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
    private JsonObject addReturn(User u, Req r) {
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
        orgId = business.inst(m, orgId).org_id;
        JsonObject st = business.station(orgId), order = null;
        for (JsonObject o : borrows) {
            if (o.get("id").getAsString().equals(text(ret, "borrow_out_id"))) order = o;
        }
        long now = System.currentTimeMillis();
        JsonArray lines = ret.getAsJsonArray("return_goods");
        double total = charge(order, lines, now);
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (!"2".equals(text(line, "type"))) business.move(orgId, text(line, "battery_good_id"), 1, "return");
        }
        User u = s.userById(text(ret, "user_id"));
        double credit = ret.get("is_exchange").getAsBoolean() ? Math.min(total, num(u.account, "credit_value")) : 0;
        u.account.addProperty("credit_value", money(num(u.account, "credit_value") - credit));
        double profit = business.earn(orgId, total, "institution_return", "归还收益");
        ret.addProperty("state", "6");
        ret.addProperty("total_money", money(total - credit));
        ret.addProperty("return_out_time", now);
        ret.addProperty("return_institution_id", orgId);
        ret.add("return_out_inst", BusinessRoutes.org(st));
        order.add("borrow_goods", lines.deepCopy());
        order.addProperty("return_institution_id", orgId);
        order.add("return_out_inst", BusinessRoutes.org(st));
        finish(u, order, "6", total - credit, now);
        JsonObject o = ok("归还成功");
        o.addProperty("profit", money(profit));
        return o;
    }

    /** The fee of the order's lines ("1" returned, "2" bought) at `now`: the first returned line bears the rent. */
    double charge(JsonObject order, JsonArray lines, long now) {
        double rent = rent(order, now), total = 0;
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            boolean bought = "2".equals(text(line, "type"));
            double fee = bought ? price(line) : i == 0 ? rent : 0;
            line.addProperty("end_money", money(fee));
            line.addProperty("battery_return_time", time(now));
            total += fee;
        }
        return total;
    }

    // ---- a rider's delivery and pick-up (RiderRoutes) ----

    /**
     * A power bank a rider brought the user to (lat, lng): a running borrow of type "2" from the open
     * station nearest to there that has one (the rider fetched it there), its clock running from now.
     */
    JsonObject deliver(User u, String riderName, double lat, double lng) {
        JsonObject st = null;
        double best = Double.MAX_VALUE;
        for (JsonObject each : s.data.stations) {
            if (!"1".equals(text(each, "on_business")) || business.count(text(each, "org_id"), "1") < 1) continue;
            double km = HomeRoutes.distanceKm(lat, lng, each.get("lat").getAsDouble(), each.get("lng").getAsDouble());
            if (km < best) {
                best = km;
                st = each;
            }
        }
        if (st == null) throw bad("附近网点暂无可借的充电宝");
        String orgId = text(st, "org_id"), id = "b" + nextId++, lineId = "bi" + nextId++;
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject(), rider = new JsonObject(), line = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("borrow_out_id", id);
        order.addProperty("borrow_out_institution_id", orgId);
        order.addProperty("institution_name", text(st, "org_name"));
        order.add("borrow_out_inst", BusinessRoutes.org(st));
        order.addProperty("user_id", text(u.info, "user_id"));
        order.addProperty("type", "2");
        rider.addProperty("user_name", riderName);
        order.add("borrow_rider", rider);
        order.addProperty("create_date", time(now));
        order.addProperty("borrow_out_time", now);
        for (JsonObject g : business.goods()) {
            if (!"1".equals(text(g, "battery_good_id"))) continue;
            line.addProperty("id", lineId);
            line.addProperty("battery_good_stock_borrow_info_id", lineId);
            line.addProperty("battery_good_stock_borrow_id", id);
            line.addProperty("battery_good_id", "1");
            line.addProperty("battery_name", text(g, "battery_name"));
            line.addProperty("battery_borrow_num", "1");
            line.addProperty("end_money", text(g, "battery_price"));
            line.addProperty("battery_borrow_time", time(now));
            line.addProperty("state", "1");
            line.addProperty("type", "1");
        }
        JsonArray lines = new JsonArray();
        lines.add(line);
        order.add("borrow_goods", lines);
        business.move(orgId, "1", 1, "borrow");
        setState(order, "2");
        borrows.add(live(order));
        u.borrow.order = order;
        u.borrow.started = now;
        return order;
    }

    /**
     * Ends the user's running borrow that a rider took back (the rider keeps the goods): with the
     * lines, fee and time of the pick-up, which {@link #charge} gave when he arrived.
     */
    void pickedUp(User u, JsonObject pickUp, String riderName) {
        JsonObject order = borrowOf(u, text(pickUp, "id")), rider = new JsonObject();
        order.add("borrow_goods", pickUp.get("borrow_goods").deepCopy());
        rider.addProperty("user_name", riderName);
        order.add("return_rider", rider);
        finish(u, order, "6", Double.parseDouble(text(pickUp, "total_money")), pickUp.get("return_out_time").getAsLong());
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
            takeFromStock(orgId, bought, "buy");
            order.addProperty("borrow_out_time", now);
        }
        business.earn(orgId, total, "institution_brrow", "购买收益");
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
        if (fee > 0) BackendServer.logPayment(u, "cost", money(fee), "3".equals(state) ? "购买商品" : "借用费用");
    }

    // ---- helpers ----

    private JsonObject borrowOf(User u, String id) {
        for (JsonObject o : borrows) {
            if (o.get("id").getAsString().equals(id) && text(u.info, "user_id").equals(text(o, "user_id"))) return o;
        }
        throw bad("订单不存在");
    }

    /** Takes one of each line's good from the station's stock, all or none. */
    private void takeFromStock(String orgId, JsonArray lines, String type) {
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            if (business.count(orgId, text(line, "battery_good_id")) < 1) throw bad(text(line, "battery_name") + "库存不足");
        }
        for (JsonElement e : lines) {
            business.move(orgId, text(e.getAsJsonObject(), "battery_good_id"), 1, type);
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
        return business.price(text(line, "battery_good_id"));
    }

    /** The station's hourly price for every started hour since the goods went out, at least one hour. */
    private double rent(JsonObject order, long now) {
        long hours = Math.max(1, (long) Math.ceil((now - order.get("borrow_out_time").getAsLong()) / 3_600_000.0));
        return hours * Double.parseDouble(business.inst(text(order, "borrow_out_institution_id")).price);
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

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
