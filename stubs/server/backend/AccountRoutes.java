package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.empty;
import static backend.BackendServer.ok;
import static backend.BackendServer.text;

import backend.BackendServer.Png;
import backend.BackendServer.Req;
import backend.BackendServer.User;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: the account paths of lib AccountService (login by password or SMS
 * code, organisation login, SMS, password, user info, third-party binding), the message list of
 * MsgApiService and the QR image of QrApiService.
 */
final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.route("POST", "common/login", r -> login(s, r, false));
        s.route("POST", "common/institution/login", r -> login(s, r, true));
        s.route("GET", "common/message/get", r -> {
            s.sendSms(phone(r.query("phone")));
            return ok("验证码已发送");
        });
        s.route("POST", "common/user/password", r -> changePassword(s, r));
        s.route("GET", "common/user/info", r -> s.userInfo(s.user(r)));
        s.route("POST", "common/user/info", r -> saveInfo(s.user(r), r));
        s.route("GET", "common/user/info/{user_id}", r -> {
            s.user(r);
            User u = s.userById(r.param("user_id"));
            if (u == null) throw bad("用户不存在");
            return s.userInfo(u);
        });
        s.route("POST", "common/login_ex/login", r -> thirdLogin(s, r));
        s.route("POST", "common/login_ex/bindUser", r -> bindThird(s, r));
        s.route("GET", "common/login_ex/{type}", r -> {
            User u = s.user(r);
            String type = r.param("type");
            return ticketBean(u.ticket, u.binds.get(type), "false", type, null);
        });
        s.route("GET", "common/common/isBind/{type}", r -> {
            JsonObject o = ok("");
            o.addProperty("is_bind", String.valueOf(s.user(r).binds.containsKey(r.param("type"))));
            return o;
        });
        s.route("POST", "common/common/buildDirectUser", r -> {
            User u = s.user(r);
            String type = r.body("third_party"), openId = r.body("open_id");
            if (empty(type) || empty(openId)) throw bad("缺少第三方账号信息");
            u.binds.put(type, openId);
            return ok("绑定成功");
        });
        s.route("POST", "common/userMessage/lisForPageForIsRead", r -> messages(s.user(r), r));
        s.route("GET", "common/commonWebController/getDimensionUrl", r -> {
            String url = r.query("url");
            if (empty(url)) throw bad("缺少url");
            JsonObject o = new JsonObject();
            o.addProperty("url", s.baseUrl() + "qr?text=" + URLEncoder.encode(url, StandardCharsets.UTF_8));
            return o;
        });
        s.route("GET", "qr", r -> qrPng(r.query("text")));
    }

    private static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw bad("请输入11位手机号");
        return phone;
    }

    /** TicketBean {ticket, open_id, is_new, third_party, access_token} plus BaseResponseModel fields. */
    private static JsonObject ticketBean(String ticket, String openId, String isNew, String thirdParty, String accessToken) {
        JsonObject o = ok("登录成功");
        o.addProperty("ticket", ticket);
        o.addProperty("open_id", openId);
        o.addProperty("is_new", isNew);
        o.addProperty("third_party", thirdParty);
        o.addProperty("access_token", accessToken);
        return o;
    }

    /** Password or code login; a code login of an unknown phone registers it (organisations only with create). */
    private static Object login(BackendServer s, Req r, boolean org) {
        String phone = phone(r.body("user_name")), code = r.body("code");
        User u = s.userByPhone(phone);
        boolean created = false;
        if (code != null) {
            if (!s.checkSms(phone, code)) throw bad("验证码错误");
            if (u == null && org && !"true".equals(r.body("create"))) throw bad("该机构账号不存在");
            if (u == null) {
                u = s.createUser(phone, org ? "institution" : "customer");
                created = true;
            }
        } else {
            if (u == null) throw bad("该手机号未注册");
            if (u.password == null || !u.password.equals(r.body("password"))) throw bad("手机号或密码错误");
        }
        if (org && !"institution".equals(text(u.info, "user_type"))) throw bad("该账号不是机构账号");
        String ticket = s.issueTicket(u, "true".equals(r.body("force_login")));
        return ticketBean(ticket, text(u.info, "user_id"), String.valueOf(created || u.password == null), null, null);
    }

    private static Object changePassword(BackendServer s, Req r) {
        String password = r.body("password");
        if (password == null || password.length() < 6 || password.length() > 20) throw bad("密码为6-20位");
        // sent right after a code login: the ticket names the user whose password is set
        User u = s.user(r);
        u.password = password;
        return ok("密码设置成功");
    }

    private static Object saveInfo(User u, Req r) {
        for (String field : new String[]{"user_name", "sex", "user_img"}) {
            String value = r.body(field);
            if (value != null) u.info.addProperty(field, value);
        }
        if (r.body("sex") != null) u.info.addProperty("user_sex", r.body("sex"));
        return ok("保存成功");
    }

    /** The user's messages, newest first, a page of `size` (default 30) from page 1. */
    private static Object messages(User u, Req r) {
        int page, size;
        try {
            page = Integer.parseInt(r.body("page") == null ? "1" : r.body("page"));
            size = Integer.parseInt(r.body("size") == null ? "30" : r.body("size"));
        } catch (NumberFormatException e) {
            throw bad("分页参数错误");
        }
        if (page < 1 || size < 1) throw bad("分页参数错误");
        List<JsonObject> all = new ArrayList<>(u.messages);
        Collections.reverse(all);  // of two messages of the same second the later added comes first
        all.sort(Comparator.comparing((JsonObject m) -> String.valueOf(text(m, "create_date"))).reversed());
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    /** Login with a third-party account: a ticket when it is bound to a user, else only its token (to bind). */
    private static Object thirdLogin(BackendServer s, Req r) {
        String type = r.body("third_party"), openId = r.body("open_id"), token = r.body("access_token");
        if (empty(type) || empty(openId) || empty(token)) throw bad("缺少第三方账号信息");
        for (User u : s.data.users) {
            if (openId.equals(u.binds.get(type))) {
                return ticketBean(s.issueTicket(u, true), openId, "false", type, token);
            }
        }
        return ticketBean(null, openId, "false", type, token);
    }

    /** Binds a third-party account to the phone whose SMS code is given (registering the phone if new). */
    private static Object bindThird(BackendServer s, Req r) {
        String type = r.body("third_party"), openId = r.body("open_id"), token = r.body("access_token");
        if (empty(type) || empty(openId) || empty(token)) throw bad("缺少第三方账号信息");
        String phone = phone(r.body("phone"));
        if (!s.checkSms(phone, r.body("code"))) throw bad("验证码错误");
        User u = s.userByPhone(phone);
        boolean created = u == null;
        if (created) u = s.createUser(phone, "customer");
        u.binds.put(type, openId);
        return ticketBean(s.issueTicket(u, true), openId, String.valueOf(created), type, token);
    }

    /** A QR code of the text as a PNG. */
    private static Png qrPng(String text) {
        if (empty(text)) throw bad("缺少text");
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                    Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 1));
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Png(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw bad("无法生成二维码: " + e.getMessage());
        }
    }
}
