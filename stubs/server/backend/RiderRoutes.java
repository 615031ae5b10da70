package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Fail;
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
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the rider ("flasher") paths of the home screen's rider panel (HomeApi),
 * seeded from /backend/riders.json. The riders are users of type "rider". A rider order of a user moves
 * 1 waiting -> 2 accepted -> 4 arrived -> 5 paid -> 6 rated, or to 9 cancelled while 1 or 2. Acceptance
 * and arrival are the rider's calls, made with a rider's ticket: confirmBorrow for a delivery (order_type
 * "1"), confirmReturn for a pick-up (order_type "2"). While an order is open the user's borrow status
 * says so: 3 delivery, 4 pick-up, 5 a delivered power bank not paid for yet. The borrows are
 * BorrowRoutes': a delivered power bank is a running borrow from the nearest station, a pick-up is
 * charged as a return when the rider arrives and ends the borrow when paid. Paying takes the rider's
 * fee (and a pick-up's borrow fee) off the balance.
 */
public final class RiderRoutes {

    private static final class Rider {
        String phone;
        String password;
        JsonObject info;
        String lat;
        String lng;
        String score;
        String total_num;
    }

    private static final class Seed {
        String price;
        String door_picking;
        List<Rider> riders = new ArrayList<>();
    }

    /** A rider order (RiderOrderInfo fields) and what the server keeps beside it. */
    private static final class Order {
        JsonObject info;
        User user;
        JsonObject borrow;  // a pick-up: the user's device order, with each good marked return ("1") or buy ("2")
    }

    private final BackendServer s;
    private final BorrowRoutes borrows;
    private final Seed seed;
    private final Map<String, Rider> riders = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private int nextId = 1;

    private RiderRoutes(BackendServer s, BorrowRoutes borrows) {
        this.s = s;
        this.borrows = borrows;
        try (InputStream in = RiderRoutes.class.getResourceAsStream("/backend/riders.json")) {
            if (in == null) {
                throw new IOException("/backend/riders.json is not on the class path");
            }
            seed = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Rider r : seed.riders) {
            User u = new User();
            u.phone = r.phone;
            u.password = r.password;
            u.info = r.info;
            s.data.users.add(u);
            riders.put(text(r.info, "user_id"), r);
        }
    }

    static RiderRoutes register(BackendServer s, BorrowRoutes borrows) {
        RiderRoutes w = new RiderRoutes(s, borrows);
        s.route("GET", "share/userExt/price", r -> {
            s.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("price", w.seed.price);
            o.addProperty("doorPicking", w.seed.door_picking);
            return o;
        });
        s.route("POST", "share/userExt/lisForPage", w::nearby);
        s.route("POST", "share/batteryRiderOrder/createBorrow", r -> w.createBorrow(s.user(r), r));
        s.route("POST", "share/batteryRiderOrder/createReturn", r -> w.createReturn(s.user(r), r));
        s.route("GET", "share/batteryRiderOrder/getStatus/{order_id}", r -> {
            Order o = w.orderOf(s.user(r), r.param("order_id"));
            JsonObject d = new JsonObject();
            d.add("order", o.info);
            d.add("receive_user", w.riderBean(text(o.info, "receiver_id"), null, null));
            return d;
        });
        s.route("GET", "share/batteryRiderOrder/getUnfinished", r -> w.unfinished(s.user(r)));
        s.route("POST", "share/batteryRiderOrder/cancel", r -> w.cancel(s.user(r), r));
        s.route("GET", "share/batteryRiderOrder/confirmBorrow/{order_id}", r -> w.confirm(s.user(r), r.param("order_id"), "1"));
        s.route("GET", "share/batteryRiderOrder/confirmReturn/{order_id}", r -> w.confirm(s.user(r), r.param("order_id"), "2"));
        s.route("GET", "share/batteryRiderOrder/confirmPay/{order_id}", r -> w.pay(s.user(r), r.param("order_id")));
        s.route("POST", "common/sysEvaluate/addUserScore", r -> w.rate(s.user(r), r));
        return w;
    }

    // ---- read access for tests ----

    /** A field of the user's newest rider order (state, price, markup_price, receiver_id, appraise, score, content, ...). */
    public String lastOrder(String phone, String field) {
        synchronized (s) {
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (orders.get(i).user == s.userByPhone(phone)) return text(orders.get(i).info, field);
            }
            return null;
        }
    }

    /** How many rider orders the user has made. */
    public int orderCount(String phone) {
        synchronized (s) {
            return (int) orders.stream().filter(o -> o.user == s.userByPhone(phone)).count();
        }
    }

    /** A user_evaluate field of the rider: score (the mean) or total_num. */
    public String evaluation(String riderId, String field) {
        synchronized (s) {
            Rider r = riders.get(riderId);
            return "score".equals(field) ? r.score : r.total_num;
        }
    }

    // ---- riders ----

    /** The riders within `radius` km of (lat, lng), nearest first, each with its distance in metres. */
    private Object nearby(Req r) {
        double lat = number(r.body("lat")), lng = number(r.body("lng"));
        double radius = r.body("radius") == null ? 10 : number(r.body("radius"));
        List<JsonObject> found = new ArrayList<>();
        for (String id : riders.keySet()) {
            Rider rider = riders.get(id);
            double km = HomeRoutes.distanceKm(lat, lng, Double.parseDouble(rider.lat), Double.parseDouble(rider.lng));
            if (km <= radius) found.add(riderBean(id, lat, lng));
        }
        found.sort(Comparator.comparingDouble(o -> Double.parseDouble(text(o.getAsJsonObject("user_location"), "distance"))));
        return found;
    }

    /** A FlasherBean of the rider, null for none; the distance is given when a point is. */
    private JsonObject riderBean(String id, Double lat, Double lng) {
        Rider rider = id == null ? null : riders.get(id);
        if (rider == null) return null;
        JsonObject o = new JsonObject();
        o.add("user", s.userInfo(s.userById(id)));
        o.addProperty("user_id", id);
        JsonObject loc = new JsonObject();
        loc.addProperty("user_id", id);
        loc.addProperty("lat", rider.lat);
        loc.addProperty("lng", rider.lng);
        if (lat != null) {
            double m = 1000 * HomeRoutes.distanceKm(lat, lng, Double.parseDouble(rider.lat), Double.parseDouble(rider.lng));
            loc.addProperty("distance", String.valueOf(Math.round(m)));
        }
        o.add("user_location", loc);
        JsonObject ev = new JsonObject();
        ev.addProperty("user_id", id);
        ev.addProperty("score", rider.score);
        ev.addProperty("total_num", rider.total_num);
        o.add("user_evaluate", ev);
        return o;
    }

    // ---- orders ----

    private Object createBorrow(User u, Req r) {
        Order open = openOrder(u);
        if (open != null) {
            return resend(open, "1", r.body("markup_price"));
        }
        if (new BigDecimal(money(text(u.account, "deposit"))).signum() <= 0) throw bad("请先缴纳押金");
        if (!"0".equals(u.borrow.status)) throw bad("您有未完成的订单");
        Order o = newOrder(u, "1", r.body);
        u.borrow.status = "3";
        return answer(o);
    }

    /** A pick-up of the user's borrowed goods; each good of the request is marked return ("1") or buy ("2"). */
    private Object createReturn(User u, Req r) {
        JsonElement bo = r.body.get("borrow_order"), ro = r.body.get("rider_order");
        if (bo == null || !bo.isJsonObject() || ro == null || !ro.isJsonObject()) throw bad("订单信息不完整");
        Order open = openOrder(u);
        if (open != null) {
            return resend(open, "2", text(ro.getAsJsonObject(), "markup_price"));
        }
        JsonObject device = u.borrow.order;
        if (!"2".equals(u.borrow.status) || device == null) throw bad("您没有借用中的充电宝");
        if (!text(device, "id").equals(text(bo.getAsJsonObject(), "borrow_out_id"))) throw bad("借用订单不存在");
        JsonObject borrow = device.deepCopy();
        JsonElement asked = bo.getAsJsonObject().get("borrow_goods");
        for (JsonElement e : borrow.getAsJsonArray("borrow_goods")) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("type", "1");
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement a : asked.getAsJsonArray()) {
                    String info = text(a.getAsJsonObject(), "battery_good_stock_borrow_info_id");
                    if (info != null && info.equals(text(line, "battery_good_stock_borrow_info_id"))
                            && "2".equals(text(a.getAsJsonObject(), "type"))) {
                        line.addProperty("type", "2");
                    }
                }
            }
        }
        Order o = newOrder(u, "2", ro.getAsJsonObject());
        o.borrow = borrow;
        o.info.addProperty("borrow_out_id", text(device, "id"));
        u.borrow.status = "4";
        return answer(o);
    }

    private Order newOrder(User u, String type, JsonObject req) {
        String receiver = text(req, "receiver_id");
        if (!empty(receiver) && !riders.containsKey(receiver)) throw bad("没有这个闪电侠");
        number(text(req, "lat"));
        number(text(req, "lng"));
        BigDecimal price = new BigDecimal(empty(receiver) ? seed.price : seed.door_picking);
        String asked = text(req, "price");
        if (!empty(asked) && new BigDecimal(money(asked)).compareTo(price) != 0) throw bad("价格已更新，请重新呼叫");
        Order o = new Order();
        o.user = u;
        o.info = new JsonObject();
        o.info.addProperty("id", "ro" + nextId++);
        o.info.addProperty("order_type", type);
        o.info.addProperty("state", "1");
        o.info.addProperty("sender_id", text(u.info, "user_id"));
        o.info.addProperty("receiver_id", empty(receiver) ? "" : receiver);
        o.info.addProperty("price", price.toPlainString());
        o.info.addProperty("lat", text(req, "lat"));
        o.info.addProperty("lng", text(req, "lng"));
        o.info.addProperty("addr", text(req, "addr"));
        markup(o, text(req, "markup_price"));
        orders.add(o);
        return o;
    }

    /** The waiting order is sent to the riders again, with the raise the user chose, and waits anew. */
    private Object resend(Order o, String type, String markup) {
        if (!"1".equals(text(o.info, "state")) || !type.equals(text(o.info, "order_type"))) {
            throw bad("您有未完成的闪电侠订单");
        }
        markup(o, markup);
        return answer(o);
    }

    private static void markup(Order o, String markup) {
        BigDecimal raise = empty(markup) ? BigDecimal.ZERO : new BigDecimal(money(markup));
        if (raise.signum() < 0) throw bad("加价金额不对");
        o.info.addProperty("markup_price", raise.signum() == 0 ? "" : raise.stripTrailingZeros().toPlainString());
        o.info.addProperty("total_price", new BigDecimal(text(o.info, "price")).add(raise).stripTrailingZeros().toPlainString());
        o.info.addProperty("send_time", now());
    }

    private static JsonObject answer(Order o) {
        JsonObject a = new JsonObject();
        a.add("borrow_order", o.borrow == null ? null : o.borrow.deepCopy());
        a.add("rider_order", o.info);
        return a;
    }

    private Object unfinished(User u) {
        Order o = openOrder(u);
        JsonObject a = new JsonObject();
        a.addProperty("state", o != null);
        a.add("order", o == null ? null : o.info);
        a.add("returnOrder", o == null ? null : o.borrow);
        a.add("receive_user", o == null ? null : riderBean(text(o.info, "receiver_id"), null, null));
        return a;
    }

    private Object cancel(User u, Req r) {
        Order o = orderOf(u, r.body("id"));
        String state = text(o.info, "state");
        if (!"1".equals(state) && !"2".equals(state)) throw bad("订单已无法取消");
        o.info.addProperty("state", "9");
        o.info.addProperty("appraise", r.body("appraise"));
        u.borrow.status = "1".equals(text(o.info, "order_type")) ? "0" : "2";
        return ok("取消订单成功");
    }

    /** The rider's side: the first call accepts the order, the second reports the rider there. */
    private Object confirm(User rider, String id, String type) {
        String riderId = text(rider.info, "user_id");
        if (!riders.containsKey(riderId)) throw new Fail(403, "只有闪电侠可以接单");
        Order o = null;
        for (Order each : orders) {
            if (each.info.get("id").getAsString().equals(id)) o = each;
        }
        if (o == null || !type.equals(text(o.info, "order_type"))) throw bad("订单不存在");
        String receiver = text(o.info, "receiver_id");
        if (!empty(receiver) && !receiver.equals(riderId)) throw bad("该订单已指定其他闪电侠");
        switch (text(o.info, "state")) {
            case "1":
                o.info.addProperty("receiver_id", riderId);
                o.info.addProperty("receive_time", now());
                o.info.addProperty("state", "2");
                break;
            case "2":
                o.info.addProperty("state", "4");
                if ("1".equals(type)) {
                    borrows.deliver(o.user, text(rider.info, "user_name"),
                            number(text(o.info, "lat")), number(text(o.info, "lng")));
                    o.user.borrow.status = "5";
                } else {
                    // the goods are back with the rider: the borrow's fee stops now
                    long now = System.currentTimeMillis();
                    double fee = borrows.charge(o.borrow, o.borrow.getAsJsonArray("borrow_goods"), now);
                    o.borrow.addProperty("total_money", BigDecimal.valueOf(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
                    o.borrow.addProperty("return_out_time", now);
                }
                break;
            default:
                throw bad("订单状态不对");
        }
        return o.info;
    }

    /** Pays an arrived order from the balance: the service fee, and for a pick-up the borrow's money too. */
    private Object pay(User u, String id) {
        Order o = orderOf(u, id);
        if (!"4".equals(text(o.info, "state"))) throw bad("订单不能支付");
        BigDecimal fee = new BigDecimal(money(text(o.info, "total_price")));
        BigDecimal amount = o.borrow == null ? fee : fee.add(new BigDecimal(money(text(o.borrow, "total_money"))));
        if (new BigDecimal(money(text(u.account, "balance"))).compareTo(amount) < 0) throw bad("余额不足，请先充值");
        charge(u, fee);
        o.info.addProperty("state", "5");
        if ("1".equals(text(o.info, "order_type"))) {
            u.borrow.status = "2";
        } else {
            borrows.pickedUp(u, o.borrow, text(s.userById(text(o.info, "receiver_id")).info, "user_name"));
        }
        return ok("支付成功");
    }

    private Object rate(User u, Req r) {
        Order o = orderOf(u, r.body("data_id"));
        if ("6".equals(text(o.info, "state"))) throw bad("该订单已评价");
        if (!"5".equals(text(o.info, "state"))) throw bad("订单未完成，不能评价");
        if (!text(o.info, "receiver_id").equals(r.body("user_id"))) throw bad("评价的闪电侠不对");
        int score;
        try {
            score = Integer.parseInt(r.body("score"));
        } catch (RuntimeException e) {
            score = 0;
        }
        if (score < 1 || score > 5) throw bad("评分不对");
        Rider rider = riders.get(r.body("user_id"));
        BigDecimal num = new BigDecimal(rider.total_num);
        BigDecimal total = new BigDecimal(rider.score).multiply(num).add(BigDecimal.valueOf(score));
        num = num.add(BigDecimal.ONE);
        rider.total_num = num.toPlainString();
        rider.score = total.divide(num, 1, RoundingMode.HALF_UP).toPlainString();
        o.info.addProperty("state", "6");
        o.info.addProperty("score", String.valueOf(score));
        o.info.addProperty("content", r.body("content"));
        return ok("评价成功");
    }

    // ---- helpers ----

    private Order openOrder(User u) {
        for (Order o : orders) {
            String state = text(o.info, "state");
            if (o.user == u && ("1".equals(state) || "2".equals(state) || "4".equals(state))) return o;
        }
        return null;
    }

    private Order orderOf(User u, String id) {
        for (Order o : orders) {
            if (o.user == u && text(o.info, "id").equals(id)) return o;
        }
        throw bad("订单不存在");
    }

    /** Takes the rider's fee off the balance and logs it. */
    private static void charge(User u, BigDecimal amount) {
        BigDecimal balance = new BigDecimal(money(text(u.account, "balance")));
        if (balance.compareTo(amount) < 0) throw bad("余额不足，请先充值");
        u.account.addProperty("balance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        BackendServer.logPayment(u, "cost", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "闪电侠服务费");
    }

    /** A money or amount text as a number text; 400 when it is not one. */
    private static String money(String value) {
        try {
            return new BigDecimal(value == null ? "0" : value.trim()).toPlainString();
        } catch (RuntimeException e) {
            throw bad("金额不对");
        }
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            throw bad("位置参数错误");
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
