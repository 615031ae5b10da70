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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Part of the backend stand-in: the paths of RedPacketService (the lottery activity, a draw, the
 * draws left, a draw granted for sharing an order, the user's awards) and of FreeBackApi (the
 * "complain" types, stored feedback), seeded from /backend/redpackets.json.
 */
public final class RedPacketRoutes {

    /** What redpackets.json holds. */
    private static final class Seed {
        List<JsonObject> activities = new ArrayList<>();     // RedPacketModel fields plus prizes[] (RedPacketAwardInfo)
        Map<String, Integer> draws = new HashMap<>();        // user_id -> draws left
        Map<String, List<JsonObject>> awards = new HashMap<>();  // user_id -> past awards {award_id, record_time, flag, award_no}
        List<JsonObject> complain = new ArrayList<>();       // feedback types (sysDict "complain")
    }

    private final BackendServer s;
    private final Seed seed;
    private final Map<String, List<JsonObject>> awards = new HashMap<>();  // user_id -> RedPacketAwardModel, oldest first
    private final Set<String> sharedOrders = new HashSet<>();              // activity/user/order that granted a draw
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Random random = new SecureRandom();
    private int nextId = 1;

    private RedPacketRoutes(BackendServer s) {
        this.s = s;
        try (InputStream in = RedPacketRoutes.class.getResourceAsStream("/backend/redpackets.json")) {
            if (in == null) {
                throw new IOException("/backend/redpackets.json is not on the class path");
            }
            seed = BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        seed.awards.forEach((userId, list) -> {
            for (JsonObject a : list) {
                JsonObject prize = prize(activity("1"), text(a, "award_id"));
                record(userId, "1", prize, text(a, "record_time"), text(a, "award_no"), a.get("flag").getAsInt());
            }
        });
    }

    static RedPacketRoutes register(BackendServer s) {
        RedPacketRoutes routes = new RedPacketRoutes(s);
        s.data.dicts.put("complain", routes.seed.complain);
        s.route("GET", "activity/activity/{id}", r -> routes.activityInfo(s.user(r), r.param("id")));
        s.route("GET", "activity/activity/lotteryDraw/{id}", r -> routes.draw(s.user(r), r.param("id")));
        s.route("GET", "activity/activity/taskrecord/{id}", r -> routes.taskRecord(s.user(r), routes.activity(r.param("id"))));
        s.route("GET", "activity/activity/dataId/{dataId}/activity/{id}", r -> routes.shared(s.user(r), r.param("dataId"), r.param("id")));
        s.route("POST", "activity/activity/owner", r -> routes.owner(s.user(r), r));
        s.route("POST", "common/feedback/save", r -> routes.saveFeedback(s.user(r), r));
        return routes;
    }

    // ---- read access for tests ----

    public int drawsLeft(String userId) {
        synchronized (s) {
            return seed.draws.getOrDefault(userId, 0);
        }
    }

    /** The user's awards (RedPacketAwardModel), oldest first. */
    public List<JsonObject> awards(String userId) {
        synchronized (s) {
            return new ArrayList<>(awards.getOrDefault(userId, List.of()));
        }
    }

    /** Submitted feedback {id, user_id, type, content, create_date}. */
    public List<JsonObject> feedback() {
        synchronized (s) {
            return new ArrayList<>(feedback);
        }
    }

    // ---- endpoints ----

    private JsonObject activity(String id) {
        for (JsonObject a : seed.activities) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw bad("活动不存在");
    }

    private static JsonObject prize(JsonObject activity, String id) {
        for (JsonElement p : activity.getAsJsonArray("prizes")) {
            if (text(p.getAsJsonObject(), "id").equals(id)) return p.getAsJsonObject();
        }
        throw new IllegalStateException("no prize " + id);
    }

    /** RedPacketModel: the activity with the user's draws left as task_record. */
    private JsonObject activityInfo(User u, String id) {
        JsonObject o = activity(id).deepCopy();
        o.remove("prizes");
        o.add("task_record", taskRecord(u, activity(id)));
        return o;
    }

    /** RedPacketTimeModel {id, task_total_num, remarks}. */
    private JsonObject taskRecord(User u, JsonObject activity) {
        String userId = text(u.info, "user_id");
        JsonObject o = new JsonObject();
        o.addProperty("id", "tr-" + text(activity, "id") + "-" + userId);
        o.addProperty("task_total_num", seed.draws.getOrDefault(userId, 0));
        o.addProperty("remarks", "");
        return o;
    }

    /**
     * One draw: flag 4 when no draws are left, 5 when every prize is gone (no draw used); otherwise a
     * prize picked by award_percent among those left, recorded as the user's award, cash added to
     * the balance.
     */
    private JsonObject draw(User u, String activityId) {
        JsonObject activity = activity(activityId);
        if (activity.get("flag").getAsInt() != 4) throw bad("活动未开始或已结束");
        String userId = text(u.info, "user_id");
        int left = seed.draws.getOrDefault(userId, 0);
        JsonObject result = new JsonObject();
        result.addProperty("task_id", activityId);
        result.addProperty("user_id", userId);
        if (left <= 0) {
            result.addProperty("flag", 4);
            return result;
        }
        List<JsonObject> open = new ArrayList<>();
        int weights = 0;
        for (JsonElement e : activity.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("award_surplus_num").getAsInt() > 0) {
                open.add(p);
                weights += p.get("award_percent").getAsInt();
            }
        }
        if (open.isEmpty()) {
            result.addProperty("flag", 5);
            return result;
        }
        int pick = random.nextInt(Math.max(weights, 1));
        JsonObject prize = open.get(open.size() - 1);
        for (JsonObject p : open) {
            pick -= p.get("award_percent").getAsInt();
            if (pick < 0) {
                prize = p;
                break;
            }
        }
        prize.addProperty("award_surplus_num", String.valueOf(prize.get("award_surplus_num").getAsInt() - 1));
        seed.draws.put(userId, left - 1);
        boolean code = "F".equals(text(prize, "award_type"));
        if (!code) {
            BigDecimal balance = new BigDecimal(text(u.account, "balance")).add(new BigDecimal(text(prize, "award_value")));
            u.account.addProperty("balance", balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return record(userId, activityId, prize, now, code ? awardCode() : null, code ? 2 : 1);
    }

    /** A share of an order grants one draw, once per order. */
    private JsonObject shared(User u, String dataId, String activityId) {
        JsonObject activity = activity(activityId);
        if (empty(dataId)) throw bad("缺少订单");
        if (activity.get("flag").getAsInt() != 4) throw bad("活动未开始或已结束");
        String userId = text(u.info, "user_id");
        if (!sharedOrders.add(activityId + "/" + userId + "/" + dataId)) throw bad("该订单已领取过抽奖机会");
        seed.draws.merge(userId, 1, Integer::sum);
        return ok("获得1次抽奖机会");
    }

    /** The user's awards, newest first, a page of `size` from page 1. */
    private Object owner(User u, Req r) {
        int page, size;
        try {
            page = Integer.parseInt(r.body("page"));
            size = Integer.parseInt(r.body("size"));
        } catch (NumberFormatException e) {
            throw bad("分页参数错误");
        }
        if (page < 1 || size < 1) throw bad("分页参数错误");
        List<JsonObject> all = new ArrayList<>(awards.getOrDefault(text(u.info, "user_id"), List.of()));
        Collections.reverse(all);
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private Object saveFeedback(User u, Req r) {
        String type = r.body("type"), content = r.body("content");
        if (content == null || content.trim().isEmpty()) throw bad("请输入反馈内容");
        boolean known = false;
        for (JsonObject t : seed.complain) {
            known |= text(t, "code").equals(type);
        }
        if (!known) throw bad("请选择反馈类型");
        JsonObject o = new JsonObject();
        o.addProperty("id", "fb" + nextId++);
        o.addProperty("user_id", text(u.info, "user_id"));
        o.addProperty("type", type);
        o.addProperty("content", content);
        o.addProperty("create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        feedback.add(o);
        return ok("提交成功");
    }

    /** Keeps an award of the user (RedPacketAwardModel) and returns it. */
    private JsonObject record(String userId, String activityId, JsonObject prize, String time, String awardNo, int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("id", "aw" + nextId++);
        o.addProperty("task_id", activityId);
        o.addProperty("record_time", time);
        o.addProperty("user_id", userId);
        o.addProperty("award_id", text(prize, "id"));
        o.addProperty("award_no", awardNo);
        o.addProperty("task_record_id", "tr-" + activityId + "-" + userId);
        o.addProperty("award_value", "F".equals(text(prize, "award_type")) ? "" : text(prize, "award_value") + "元");
        o.addProperty("flag", flag);
        JsonObject info = prize.deepCopy();
        info.addProperty("task_id", activityId);
        info.remove("award_value");
        o.add("task_award_response", info);
        awards.computeIfAbsent(userId, k -> new ArrayList<>()).add(o);
        return o;
    }

    /** An exchange code: 8 letters and digits (no look-alikes). */
    private String awardCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            b.append(chars.charAt(random.nextInt(chars.length())));
        }
        return b.toString();
    }
}
