/*
 * Registers the account-centre routes on the given server after loading the per-phone seed data.
 * Addresses and credit logs are kept in identity maps keyed by the User object, and upload tokens
 * and files in string-keyed maps. The handlers share a few helpers: list creates a user's list on
 * first use, listed puts the default address first, fill rebuilds full_address and can move the
 * default, and page slices any list by the body's page and size. An upload needs a token from the
 * token route; its multipart body is split as ISO-8859-1 text, and the bytes are stored under the
 * given key or the file's SHA-1 hex. The test readers lock on the server object.
 */
package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Fail;
import backend.BackendServer.Png;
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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Part of the backend stand-in: the account centre's paths (MineApi credit amount, MineCreditApi
 * credit points and their log, BorrowHistoryApi the user's borrow orders as BorrowRoutes keeps them,
 * AddressMainApi receiver addresses) and the file upload of UploadFileUtils (TokenModel's token, the
 * form upload the Qiniu stand-in sends, the stored files). Seeded per phone from /backend/mine.json
 * (credit logs, addresses, and past borrow orders handed to BorrowRoutes); entries there are dated
 * "days_ago" before the start.
 */
public final class MineRoutes {

    private static final String[] ADDRESS_FIELDS = {"consignee", "phone", "address", "sheng_org_cd", "sheng_org_name",
            "city_org_cd", "city_org_name", "country_org_cd", "country_org_name"};
    private static final long DAY = 24 * 60 * 60_000L;
    private static final long TOKEN_LIFE = 60 * 60_000L;
    private static final Comparator<JsonObject> NEWEST_FIRST =
            Comparator.comparing((JsonObject o) -> text(o, "create_date")).reversed();

    private final BackendServer s;
    private final Map<User, List<JsonObject>> addresses = new IdentityHashMap<>();
    private final Map<User, List<JsonObject>> creditLog = new IdentityHashMap<>();   // newest first
    private final BorrowRoutes borrows;
    private final Map<String, Long> tokens = new HashMap<>();                        // upload token -> expiry
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private int nextId = 1;

    private MineRoutes(BackendServer s, BorrowRoutes borrows) {
        this.s = s;
        this.borrows = borrows;
    }

    static MineRoutes register(BackendServer s, BorrowRoutes borrows) {
        MineRoutes m = new MineRoutes(s, borrows);
        m.seed();
        // the credit amount, a number without trailing zeros ("50", "2.5")
        s.route("GET", "common/user/other/credit", r -> {
            JsonObject o = new JsonObject();
            String value = text(s.user(r).account, "credit_value");
            o.addProperty("credit_value", empty(value) ? "0" : new BigDecimal(value).stripTrailingZeros().toPlainString());
            return o;
        });
        s.route("GET", "common/userAccountCreditLog/getUserAccountCreditDifference", r -> m.creditDifference(s.user(r)));
        s.route("POST", "common/userAccountCreditLog/list", r -> page(m.list(m.creditLog, s.user(r)), r));
        s.route("POST", "share/batterygoodstockborrow/v2/lisBorrowByUserId", r -> page(borrows.history(s.user(r)), r));
        s.route("POST", "good/apestarReceiver/listUserReceiver", r -> m.listAddresses(s.user(r), r));
        s.route("POST", "good/apestarReceiver/createUserReceiver", r -> m.saveAddress(s.user(r), r));
        s.route("GET", "good/apestarReceiver/setDefault/{id}", r -> {
            JsonObject address = m.address(s.user(r), r.param("id"));
            m.makeDefault(s.user(r), address);
            return ok("设置成功");
        });
        s.route("GET", "good/apestarReceiver/del/{id}", r -> {
            User u = s.user(r);
            JsonObject address = m.address(u, r.param("id"));
            if ("true".equals(text(address, "is_default"))) throw bad("默认地址不能删除");
            m.list(m.addresses, u).remove(address);
            return ok("删除成功");
        });
        s.route("GET", "common/qiniu/token", r -> {
            s.user(r);
            String token = UUID.randomUUID().toString().replace("-", "");
            m.tokens.put(token, System.currentTimeMillis() + TOKEN_LIFE);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("domin", s.baseUrl().replaceFirst("^http://", "") + "files");
            return o;
        });
        s.route("POST", "qiniu/upload", m::upload);
        s.route("GET", "files/{key}", r -> {
            byte[] bytes = m.files.get(r.param("key"));
            if (bytes == null) throw new Fail(404, "文件不存在");
            return new Png(bytes, m.fileTypes.get(r.param("key")));
        });
        return m;
    }

    // ---- read access for tests ----

    /** Copies of the user's addresses as the list answers them (default first). */
    public List<JsonObject> addresses(String phone) {
        synchronized (s) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject a : listed(s.userByPhone(phone))) copies.add(a.deepCopy());
            return copies;
        }
    }

    /** The stored file of an upload key, or null. */
    public byte[] file(String key) {
        synchronized (s) {
            return files.get(key);
        }
    }

    // ---- seed ----

    private void seed() {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/mine.json")) {
            if (in == null) throw new IOException("/backend/mine.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("users").entrySet()) {
            User u = s.userByPhone(e.getKey());
            JsonObject d = e.getValue().getAsJsonObject();
            for (JsonElement c : d.getAsJsonArray("credit_log")) {
                JsonObject log = c.getAsJsonObject().deepCopy();
                log.addProperty("id", "cl" + nextId++);
                log.addProperty("create_date", date(now - log.remove("days_ago").getAsInt() * DAY));
                list(creditLog, u).add(log);
            }
            if (d.has("addresses")) {
                for (JsonElement a : d.getAsJsonArray("addresses")) fill(u, newAddress(u), a.getAsJsonObject());
            }
            for (JsonElement b : d.getAsJsonArray("borrows")) borrows.record(borrowOrder(u, b.getAsJsonObject(), now));
            list(creditLog, u).sort(NEWEST_FIRST);
        }
    }

    /**
     * A past DeviceOrderBean from a seed entry, in the shape BorrowRoutes gives its orders: stations
     * by id, goods as good id -> line type ("1" returned, "2" bought).
     */
    private JsonObject borrowOrder(User u, JsonObject b, long now) {
        JsonObject o = new JsonObject();
        long out = now - b.get("days_ago").getAsInt() * DAY;
        String id = "bh" + nextId++;
        o.addProperty("id", id);
        o.addProperty("borrow_out_id", id);
        o.addProperty("user_id", text(u.info, "user_id"));
        for (String f : new String[]{"state", "type", "end_money"}) o.addProperty(f, text(b, f));
        o.addProperty("status", text(b, "state"));
        o.addProperty("total_money", text(b, "end_money"));
        o.addProperty("borrow_out_time", out);
        if (!"4".equals(text(b, "state"))) o.addProperty("return_out_time", out + b.get("minutes").getAsInt() * 60_000L);
        o.addProperty("create_date", BorrowRoutes.time(out));
        for (String[] side : new String[][]{{"borrow_out", "borrow_out_institution_id"}, {"return_out", "return_institution_id"}}) {
            if (b.has(side[0])) {
                o.addProperty(side[1], text(b, side[0]));
                o.add(side[0] + "_inst", station(text(b, side[0])));
            }
        }
        for (String side : new String[]{"borrow_rider", "return_rider"}) {
            if (b.has(side)) {
                JsonObject rider = new JsonObject();
                rider.addProperty("user_name", text(b, side));
                o.add(side, rider);
            }
        }
        JsonArray goods = new JsonArray();
        for (Map.Entry<String, JsonElement> g : b.getAsJsonObject("goods").entrySet()) {
            JsonObject good = new JsonObject();
            good.addProperty("id", id + "-" + g.getKey());
            good.addProperty("battery_good_stock_borrow_info_id", id + "-" + g.getKey());
            good.addProperty("battery_good_id", g.getKey());
            good.addProperty("battery_name", goodName(g.getKey()));
            good.addProperty("battery_borrow_num", "1");
            good.addProperty("type", g.getValue().getAsString());
            goods.add(good);
        }
        o.add("borrow_goods", goods);
        return o;
    }

    private JsonObject station(String orgId) {
        JsonObject st = s.business.station(orgId);
        if (st == null) throw new IllegalStateException("mine.json names an unknown station " + orgId);
        return BusinessRoutes.org(st);
    }

    private String goodName(String goodId) {
        for (JsonObject g : s.business.goods()) {
            if (text(g, "battery_good_id").equals(goodId)) return text(g, "battery_name");
        }
        throw new IllegalStateException("mine.json names an unknown good " + goodId);
    }

    // ---- handlers ----

    private List<JsonObject> list(Map<User, List<JsonObject>> lists, User u) {
        return lists.computeIfAbsent(u, k -> new ArrayList<>());
    }

    /** Adds a line (a signed change of the points) to the user's credit points log, dated now. */
    void logCredit(User u, String credit, String typeDesc, String type) {
        JsonObject log = new JsonObject();
        log.addProperty("id", "cl" + nextId++);
        log.addProperty("credit", credit);
        log.addProperty("typeDesc", typeDesc);
        log.addProperty("type", type);
        log.addProperty("create_date", date(System.currentTimeMillis()));
        list(creditLog, u).add(0, log);
    }

    /** CreditDetailBean: the points and their change over the last 30 days. */
    private JsonObject creditDifference(User u) {
        long since = System.currentTimeMillis() - 30 * DAY;
        int change = 0;
        for (JsonObject log : list(creditLog, u)) {
            if (parseDate(text(log, "create_date")) >= since) change += Integer.parseInt(text(log, "credit").replace("+", ""));
        }
        JsonObject o = new JsonObject();
        String credit = text(u.account, "credit");
        o.addProperty("credit", credit == null ? "0" : credit);
        o.addProperty("credit_difference", String.valueOf(change));
        return o;
    }

    /** The default address first, then the newest; with is_default "true" only the default one. */
    private List<JsonObject> listed(User u) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : list(addresses, u)) {
            if ("true".equals(text(a, "is_default"))) all.add(0, a); else all.add(a);
        }
        return all;
    }

    private Object listAddresses(User u, Req r) {
        List<JsonObject> all = listed(u);
        if ("true".equals(r.body("is_default"))) {
            all = all.isEmpty() || !"true".equals(text(all.get(0), "is_default")) ? List.of() : all.subList(0, 1);
        }
        return page(all, r);
    }

    /** Creates an address, or with an id updates the user's one; the server builds full_address. */
    private Object saveAddress(User u, Req r) {
        if (empty(r.body("consignee"))) throw bad("请输入收货人姓名");
        if (r.body("phone") == null || !r.body("phone").matches("1\\d{10}")) throw bad("请输入正确的手机号码");
        if (empty(r.body("sheng_org_cd")) || empty(r.body("sheng_org_name"))) throw bad("请选择城市");
        if (empty(r.body("address"))) throw bad("请输入详细地址");
        fill(u, empty(r.body("id")) ? newAddress(u) : address(u, r.body("id")), r.body);
        return ok("保存成功");
    }

    private JsonObject newAddress(User u) {
        JsonObject a = new JsonObject();
        a.addProperty("id", "a" + nextId++);
        a.addProperty("is_default", "false");
        list(addresses, u).add(0, a);
        return a;
    }

    /** Sets the address fields from the given ones and builds full_address from region and street. */
    private void fill(User u, JsonObject a, JsonObject from) {
        for (String f : ADDRESS_FIELDS) {
            a.addProperty(f, text(from, f) == null ? "" : text(from, f));
        }
        String province = text(a, "sheng_org_name"), city = text(a, "city_org_name");
        a.addProperty("full_address", province + (city.equals(province) ? "" : city) + text(a, "country_org_name") + text(a, "address"));
        if ("true".equals(text(from, "is_default"))) makeDefault(u, a);
    }

    private JsonObject address(User u, String id) {
        for (JsonObject a : list(addresses, u)) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw bad("地址不存在");
    }

    private void makeDefault(User u, JsonObject address) {
        for (JsonObject a : list(addresses, u)) a.addProperty("is_default", String.valueOf(a == address));
    }

    /**
     * A form upload: the token must be one handed out and not expired, the crc32 (when sent) must
     * match the file. Answers {key, hash}; the file is then served at files/{key}.
     */
    private Object upload(Req r) {
        Map<String, byte[]> form = new HashMap<>();
        Map<String, String> types = new HashMap<>();
        multipart(r, form, types);
        String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
        Long expiry = tokens.get(token);
        if (expiry == null || expiry < System.currentTimeMillis()) throw new Fail(401, "上传凭证无效");
        byte[] file = form.get("file");
        if (file == null) throw bad("缺少文件");
        if (form.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(file);
            if (!String.valueOf(crc.getValue()).equals(new String(form.get("crc32"), StandardCharsets.UTF_8))) {
                throw bad("文件校验失败");
            }
        }
        String hash = sha1(file);
        String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : hash;
        if (key.isEmpty() || key.contains("/")) throw bad("文件名无效");
        files.put(key, file);
        fileTypes.put(key, types.getOrDefault("file", "application/octet-stream"));
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hash", hash);
        return o;
    }

    /** Splits a multipart/form-data body into its fields (bytes) and their content types. */
    private static void multipart(Req r, Map<String, byte[]> fields, Map<String, String> types) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) throw bad("请求内容不是表单");
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps every byte as one char, so the file comes back unchanged
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            fields.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (ct.find()) types.put(name.group(1), ct.group(1));
        }
    }

    /** One page of a list; page from 1, size (default 10) from the body. */
    static List<JsonObject> page(List<JsonObject> all, Req r) {
        int page, size;
        try {
            page = Integer.parseInt(r.body("page") == null ? "1" : r.body("page"));
            size = Integer.parseInt(r.body("size") == null ? "10" : r.body("size"));
        } catch (NumberFormatException e) {
            throw bad("分页参数错误");
        }
        if (page < 1 || size < 1) throw bad("分页参数错误");
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static long parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
