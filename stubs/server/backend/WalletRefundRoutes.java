package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.text;

import backend.BackendServer.Req;
import backend.BackendServer.User;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: the deposit refund of the wallet (RemoveBalanceService with the
 * reason the user picked, MineBalanceApi without one) and the REASON dictionary it offers. A
 * deposit goes back to where it was paid from (the balance is not touched) unless a borrow is still
 * open or the balance is in arrears. Seeded from /backend/refunds.json: the reasons, and past lines
 * of users' balance logs dated "days_ago" before the start.
 */
public final class WalletRefundRoutes {

    private final BackendServer s;
    private final List<JsonObject> refunds = new ArrayList<>();   // id, phone, data_type, money, remarks, create_date
    private int nextId = 1;

    private WalletRefundRoutes(BackendServer s) {
        this.s = s;
    }

    static WalletRefundRoutes register(BackendServer s) {
        WalletRefundRoutes w = new WalletRefundRoutes(s);
        w.seed();
        s.route("POST", "common/refund/data", r -> w.refund(s.user(r), r.body("data_type"), r.body("remarks")));
        s.route("GET", "common/refund/dataType/{dataType}", r -> w.refund(s.user(r), r.param("dataType"), null));
        return w;
    }

    /** The reason given with the user's last refund, or null when he made none. */
    public String lastReason(String phone) {
        synchronized (s) {
            String reason = null;
            for (JsonObject o : refunds) {
                if (phone.equals(text(o, "phone"))) reason = text(o, "remarks");
            }
            return reason;
        }
    }

    private void seed() {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/refunds.json")) {
            if (in == null) throw new IOException("/backend/refunds.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<JsonObject> reasons = new ArrayList<>();
        seed.getAsJsonArray("reasons").forEach(e -> reasons.add(e.getAsJsonObject()));
        s.data.dicts.put("REASON", reasons);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("payments").entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                JsonObject line = p.getAsJsonObject().deepCopy();
                line.addProperty("create_date", date(now - line.remove("days_ago").getAsInt() * 24 * 60 * 60_000L));
                s.userByPhone(e.getKey()).payments.add(line);
            }
        }
    }

    /** The refund of the user's deposit: a PayModel {amount, order_no, product_name}; the deposit is 0 after it. */
    private Object refund(User u, String dataType, String remarks) {
        if (!"deposit".equals(dataType)) throw bad("不支持的退款类型");
        String deposit = text(u.account, "deposit");
        if (deposit == null || new BigDecimal(deposit).signum() <= 0) throw bad("您还没有缴纳押金");
        if (!"0".equals(u.borrow.status) && !"8".equals(u.borrow.status)) throw bad("您有未完成的借用订单，请归还后再退押金");
        if (new BigDecimal(text(u.account, "balance")).signum() < 0) throw bad("钱包余额为负，请先充值后再退押金");
        JsonObject refund = new JsonObject();
        refund.addProperty("id", "rf" + nextId++);
        refund.addProperty("phone", u.phone);
        refund.addProperty("data_type", dataType);
        refund.addProperty("money", deposit);
        refund.addProperty("remarks", remarks);
        refund.addProperty("create_date", date(System.currentTimeMillis()));
        refunds.add(refund);
        u.account.addProperty("deposit", "0");
        JsonObject pay = new JsonObject();
        pay.addProperty("amount", deposit);
        pay.addProperty("order_no", text(refund, "id"));
        pay.addProperty("product_name", "押金退款");
        return pay;
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
