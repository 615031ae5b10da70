package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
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
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the backend stand-in: buying the goods of the user's open borrow order (BuyApi.onBuyDevice,
 * the standalone buy screen). The goods are sold at their price from /backend/buy.json (by
 * battery_good_id) and the borrow ends; the answer is the order as bought.
 */
final class BuyRoutes {

    private BuyRoutes() {
    }

    static void register(BackendServer s) {
        JsonObject prices;
        try (InputStream in = BuyRoutes.class.getResourceAsStream("/backend/buy.json")) {
            prices = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("prices");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.route("POST", "share/batterygoodstockreturn/buyGoods", r -> buyGoods(s, r, prices));
    }

    private static Object buyGoods(BackendServer s, Req r, JsonObject prices) {
        User u = s.user(r);
        JsonObject order = u.borrow.order;
        String id = r.body("borrow_out_id");
        if (order == null || empty(id) || !(id.equals(text(order, "id")) || id.equals(text(order, "borrow_out_id")))) {
            throw bad("没有该借用订单");
        }
        JsonArray wanted = r.body.has("borrow_goods") && r.body.get("borrow_goods").isJsonArray()
                ? r.body.getAsJsonArray("borrow_goods") : new JsonArray();
        if (wanted.size() == 0) throw bad("请选择要购买的商品");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject bought = order.deepCopy();
        JsonArray goods = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            JsonObject g = goodOf(bought, text(w, "battery_good_stock_borrow_info_id"));
            if (g == null) throw bad("商品不在该订单中");
            String price = text(prices, text(g, "battery_good_id"));
            if (price == null) throw bad("该商品不能购买");
            String num = empty(text(w, "battery_return_num")) ? text(g, "battery_borrow_num") : text(w, "battery_return_num");
            BigDecimal money = new BigDecimal(price).multiply(new BigDecimal(empty(num) ? "1" : num));
            total = total.add(money);
            g.addProperty("type", "2");
            g.addProperty("battery_return_num", num);
            g.addProperty("battery_return_time", now);
            g.addProperty("end_money", money.setScale(2).toPlainString());
            goods.add(g);
        }
        bought.add("borrow_goods", goods);
        bought.addProperty("total_money", total.setScale(2).toPlainString());
        bought.addProperty("return_out_time", System.currentTimeMillis());
        for (JsonObject st : s.data.stations) {
            if (st.get("org_id").getAsString().equals(text(order, "borrow_out_institution_id"))) {
                JsonObject inst = new JsonObject();
                for (String f : new String[]{"org_id", "org_name", "org_adress"}) inst.addProperty(f, text(st, f));
                bought.add("borrow_out_inst", inst);
            }
        }
        u.borrow.order = null;
        u.borrow.status = "0";
        return bought;
    }

    /** The good of the order with the given borrow-info id (or good id). */
    private static JsonObject goodOf(JsonObject order, String infoId) {
        for (JsonElement e : order.getAsJsonArray("borrow_goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!empty(infoId) && (infoId.equals(text(g, "battery_good_stock_borrow_info_id")) || infoId.equals(text(g, "id")))) {
                return g;
            }
        }
        return null;
    }
}
