package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the real service can't be had): a small HTTP server on 127.0.0.1
 * that keeps users, tickets, SMS codes, messages, stations and borrow state in memory, seeded from
 * /backend/seed.json, and answers the paths the app's Retrofit services call with the plain JSON
 * beans they expect. A call that needs a user reads the `ticket` header (401 without a valid one);
 * bad input answers 400; every error body is {"message": ...}. The `validcode` header is not checked.
 * The endpoints are in the *Routes classes beside this one, each adding its paths to the route table.
 */
public final class BackendServer {

    /** One endpoint: returns the bean to send as JSON, or a {@link Png}; throws {@link Fail} for errors. */
    interface Handler {
        Object handle(Req req);
    }

    /** An error answer: its HTTP status and the message the app shows. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An image answer (or another file, with its content type). */
    static final class Png {
        final byte[] bytes;
        final String type;

        Png(byte[] bytes) {
            this(bytes, "image/png");
        }

        Png(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** A parsed request: query, path parameters ({name} segments), JSON body and ticket header. */
    static final class Req {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        String ticket;
        String contentType;
        byte[] raw = new byte[0];   // the body as sent (a multipart upload is not parsed as JSON)

        String query(String name) {
            return query.get(name);
        }

        String param(String name) {
            return params.get(name);
        }

        /** A body field as text, null when absent or null. */
        String body(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    /** A user of the app, as the seed file gives it. */
    static final class User {
        String phone;
        String password;
        transient String ticket;
        JsonObject info = new JsonObject();     // UserInfo fields
        JsonObject account = new JsonObject();  // UserAccountBean fields: balance, deposit (> 0 = paid), credit (points), credit_value
        Borrow borrow = new Borrow();
        List<JsonObject> messages = new ArrayList<>();  // NoticeModel {id, create_date, content, redirect_url}
        Map<String, String> binds = new HashMap<>();    // third_party -> open_id
        List<JsonObject> payments = new ArrayList<>();  // the balance's log: BalanceDetailBean {payment_type, remark, money, create_date}
    }

    /** The user's borrow state (BorrowStatusBean.status: 0 none, 1 device order open, 2 device out, ...). */
    static final class Borrow {
        String status = "0";
        int minutes_ago;              // seed: how long ago the borrow started
        transient long started;       // ms since the epoch
        JsonObject order;             // the open DeviceOrderBean, or null
    }

    /** Everything the server holds, as read from seed.json. */
    static final class Data {
        List<User> users = new ArrayList<>();
        List<JsonObject> stations = new ArrayList<>();          // ChargerInfo fields (lat/lng numbers)
        Map<String, List<JsonObject>> dicts = new HashMap<>();  // sysDict entries by type
        JsonObject common = new JsonObject();                   // common/sysDict/getCommonList
        JsonObject promotion;                                   // activity/activity/single/1, null = none
        JsonObject app_version = new JsonObject();              // common/appUpdate/update
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Data data;
    public final RedPacketRoutes redPackets;
    /** The account centre's state (addresses, uploads, ...), readable by tests. */
    public final MineRoutes mine;
    public final RiderRoutes riders;
    public final WalletRefundRoutes refunds;
    /** The points mall's state (exchange orders), readable by tests. */
    public final PointsRoutes points;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final HttpServer http;
    final BusinessRoutes business;
    final BorrowRoutes borrows;
    private int nextId = 1000;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("/backend/seed.json is not on the class path");
            }
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        long now = System.currentTimeMillis();
        for (User u : data.users) {
            u.borrow.started = now - u.borrow.minutes_ago * 60_000L;
            if (u.borrow.order != null && !u.borrow.order.has("borrow_out_time")) {
                u.borrow.order.addProperty("borrow_out_time", u.borrow.started);
            }
        }
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        business = BusinessRoutes.register(this);
        borrows = BorrowRoutes.register(this, business);
        points = PointsRoutes.register(this);   // before the wallet: its pay route of type 7 comes first
        WalletRoutes.register(this, business);
        redPackets = RedPacketRoutes.register(this);
        mine = MineRoutes.register(this, borrows);
        riders = RiderRoutes.register(this, borrows);
        refunds = WalletRefundRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the given port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- read access (and a few writes) for tests ----

    /** The last SMS code sent to the phone and not used yet, or null. */
    public synchronized String lastSms(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized boolean hasUser(String phone) {
        return userByPhone(phone) != null;
    }

    public synchronized String passwordOf(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : u.password;
    }

    /** The user's current ticket, or null when not logged in. */
    public synchronized String ticketOf(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : u.ticket;
    }

    /** Logs the user in as a login would (keeping a current ticket) and returns the ticket. */
    public synchronized String ticketFor(String phone) {
        return issueTicket(userByPhone(phone), false);
    }

    /** A UserInfo field of the user (user_name, sex, user_img, ...). */
    public synchronized String profile(String phone, String field) {
        return text(userByPhone(phone).info, field);
    }

    /** A UserAccountBean field of the user: balance, deposit, credit, ... */
    public synchronized String account(String phone, String field) {
        return text(userByPhone(phone).account, field);
    }

    public synchronized void setAccount(String phone, String field, String value) {
        userByPhone(phone).account.addProperty(field, value);
    }

    public synchronized String borrowStatus(String phone) {
        return userByPhone(phone).borrow.status;
    }

    public synchronized int messageCount(String phone) {
        return userByPhone(phone).messages.size();
    }

    /** Adds a message for the user, dated now. */
    public synchronized void addMessage(String phone, String content, String redirectUrl) {
        JsonObject m = new JsonObject();
        m.addProperty("id", "m" + nextId++);
        m.addProperty("create_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        m.addProperty("content", content);
        m.addProperty("redirect_url", redirectUrl);
        userByPhone(phone).messages.add(m);
    }

    /** The stock of a good ("1" power bank, "2" cable) at a station. */
    public synchronized int stock(String orgId, String goodId) {
        return business.count(orgId, goodId);
    }

    /** A borrow order of the user at the station waiting for the merchant, as the client's scan makes it; its code. */
    public synchronized String openBorrow(String phone, String orgId) {
        return borrows.open(userByPhone(phone), orgId);
    }

    /** The id of the user's return request waiting for the merchant (its QR code holds "return" + id), or null. */
    public synchronized String openReturn(String phone) {
        return borrows.openReturn(userByPhone(phone));
    }

    /** A return request of everything the user has out, as the client's "return now" makes it; its id. */
    public synchronized String requestReturn(String phone) {
        return borrows.requestReturn(userByPhone(phone));
    }

    /** Moves the start of the user's borrow in use the given minutes back, as if the goods had been out that long. */
    public synchronized void backdateBorrow(String phone, int minutes) {
        User u = userByPhone(phone);
        u.borrow.started -= minutes * 60_000L;
        u.borrow.order.addProperty("borrow_out_time", u.borrow.order.get("borrow_out_time").getAsLong() - minutes * 60_000L);
    }

    /** Publishes a new app version for the update check. */
    public synchronized void setAppVersion(int code, String name, String remark) {
        data.app_version.addProperty("version_code", code);
        data.app_version.addProperty("version_name", name);
        data.app_version.addProperty("version_remark", remark);
    }

    // ---- state helpers for the routes ----

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    static Fail bad(String message) {
        return new Fail(400, message);
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A BaseResponseModel {http_code, message}. */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("http_code", "200");
        o.addProperty("message", message);
        return o;
    }

    /** Logs a change of the user's balance: "recharge" adds, "cost" takes off. */
    static void logPayment(User u, String type, String money, String remark) {
        JsonObject p = new JsonObject();
        p.addProperty("payment_type", type);
        p.addProperty("remark", remark);
        p.addProperty("money", money);
        p.addProperty("create_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        u.payments.add(p);
    }

    /** The user the request's ticket belongs to; 401 without one. */
    User user(Req req) {
        User u = empty(req.ticket) ? null : userByTicket(req.ticket);
        if (u == null) {
            throw new Fail(401, empty(req.ticket) ? "请先登录" : "登录已失效，请重新登录");
        }
        return u;
    }

    User userByTicket(String ticket) {
        for (User u : data.users) {
            if (ticket.equals(u.ticket)) return u;
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : data.users) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    User userById(String id) {
        for (User u : data.users) {
            if (id != null && id.equals(text(u.info, "user_id"))) return u;
        }
        return null;
    }

    User createUser(String phone, String userType) {
        User u = new User();
        u.phone = phone;
        u.info.addProperty("user_id", "u" + nextId++);
        u.info.addProperty("user_name", phone);
        u.info.addProperty("user_type", userType);
        u.account.addProperty("balance", "0.00");
        u.account.addProperty("deposit", "0");
        u.account.addProperty("credit", "0");
        u.account.addProperty("credit_value", "0");
        data.users.add(u);
        return u;
    }

    /** A forced login gives a new ticket (the old one stops working); otherwise a current one is kept. */
    String issueTicket(User u, boolean force) {
        if (force || u.ticket == null) {
            u.ticket = UUID.randomUUID().toString().replace("-", "");
        }
        return u.ticket;
    }

    /** "Sends" a random 4-digit code: written to the console in place of the phone, kept for the check. */
    String sendSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone; a right code is used up. */
    boolean checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The UserInfo bean of a user, with the phone filled in. */
    JsonObject userInfo(User u) {
        JsonObject o = u.info.deepCopy();
        for (String f : new String[]{"phone", "user_phone", "account"}) {
            if (!o.has(f)) o.addProperty(f, u.phone);
        }
        return o;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object answer;
            Req req = parse(ex);
            synchronized (this) {
                answer = find(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), req).handle(req);
            }
            if (answer instanceof Png) {
                type = ((Png) answer).type;
                out = ((Png) answer).bytes;
            } else {
                out = GSON.toJson(answer).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = message(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = message("服务器错误: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.ticket = ex.getRequestHeaders().getFirst("ticket");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                req.query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        req.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        req.raw = ex.getRequestBody().readAllBytes();
        String body = new String(req.raw, StandardCharsets.UTF_8).trim();
        if (!body.isEmpty() && (req.contentType == null || !req.contentType.startsWith("multipart/"))) {
            try {
                req.body = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw bad("请求内容不是JSON对象");
            }
        }
        return req;
    }

    private Handler find(String method, String rawPath, Req req) {
        String[] segs = rawPath.replaceAll("^/+", "").split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != segs.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                String want = r.segments[i], got = decode(segs[i]);
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), got);
                } else {
                    match = want.equals(got);
                }
            }
            if (match) {
                req.params.putAll(params);
                return r.handler;
            }
        }
        throw new Fail(404, "没有这个接口: " + method + " " + rawPath);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
