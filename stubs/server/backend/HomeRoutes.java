package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.text;

import backend.BackendServer.Req;
import backend.BackendServer.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in: the paths the home screen calls (HomeApi, MineApi, RedPacketService,
 * the update check): stations near a point, borrow status and open order, account, dictionaries,
 * common config, the active promotion and the app version.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "share/institutionBdd/listByPointAndRadius", r -> stations(s, r));
        s.route("GET", "share/batterygoodstockborrow/v2/getStatus", r -> {
            User u = s.user(r);
            JsonObject o = new JsonObject();
            o.addProperty("status", u.borrow.status);
            o.addProperty("diff_time", "0".equals(u.borrow.status) ? 0 : System.currentTimeMillis() - u.borrow.started);
            return o;
        });
        s.route("GET", "share/batterygoodstockborrow/getUnfinshedStock", r -> {
            JsonObject order = s.user(r).borrow.order;
            if (order == null) throw bad("没有未完成的借电订单");
            return s.borrows.live(order);
        });
        s.route("GET", "share/shareUser/info", r -> {
            User u = s.user(r);
            JsonObject o = new JsonObject();
            o.add("user", s.userInfo(u));
            JsonObject account = u.account.deepCopy();
            account.addProperty("user_id", text(u.info, "user_id"));
            o.add("user_account", account);
            // the finished borrows of the user's history: how many, and when the last one ended
            int done = 0;
            String last = "0";
            for (JsonObject b : s.borrows.history(u)) {
                if (!"3".equals(text(b, "state")) && !"6".equals(text(b, "state"))) continue;
                if (done++ == 0) last = BorrowRoutes.time(b.get("return_out_time").getAsLong());
            }
            o.addProperty("successful_borrowing_num", String.valueOf(done));
            o.addProperty("successful_borrowing_time", last);
            return o;
        });
        s.route("GET", "common/sysDict/getCommonList", r -> s.data.common);
        s.route("POST", "common/sysDict/list", r -> {
            String type = r.body("type");
            if (type == null) throw bad("缺少字典类型");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : s.data.dicts.getOrDefault(type, List.of())) {
                JsonObject o = d.deepCopy();
                o.addProperty("type", type);
                list.add(o);
            }
            return list;
        });
        s.route("GET", "activity/activity/single/1", r -> s.data.promotion == null ? new JsonObject() : s.data.promotion);
        s.route("GET", "common/appUpdate/update", r -> s.data.app_version);
    }

    /** The stations within `radius` km of (lat, lon), nearest first, each with its distance (km) and stock. */
    private static Object stations(BackendServer s, Req r) {
        double lat = number(r.body("lat")), lon = number(r.body("lon"));
        double radius = r.body("radius") == null ? 10 : number(r.body("radius"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject st : s.data.stations) {
            double km = distanceKm(lat, lon, st.get("lat").getAsDouble(), st.get("lng").getAsDouble());
            if (km > radius) continue;
            JsonObject o = st.deepCopy();
            o.addProperty("distance", String.format(Locale.ROOT, "%.2f", km));
            int total = 0;
            if (o.has("battery_good_stock_res_list")) {
                for (JsonElement g : o.getAsJsonArray("battery_good_stock_res_list")) {
                    total += Integer.parseInt(text(g.getAsJsonObject(), "battery_num"));
                }
            }
            o.addProperty("battery_num", String.valueOf(total));
            found.add(o);
        }
        found.sort(Comparator.comparingDouble(o -> Double.parseDouble(text(o, "distance"))));
        return found;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            throw bad("位置参数错误");
        }
    }

    /** Great-circle distance in km (haversine, mean earth radius). */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
