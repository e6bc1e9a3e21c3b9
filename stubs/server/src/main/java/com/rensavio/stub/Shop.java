// Stand-in for the shop's REST server (test/dev only): state, routing and the shop's rules.
package com.rensavio.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rensavio.stub.Data.Activity;
import com.rensavio.stub.Data.Address;
import com.rensavio.stub.Data.AttrValue;
import com.rensavio.stub.Data.Attribute;
import com.rensavio.stub.Data.Cart;
import com.rensavio.stub.Data.Category;
import com.rensavio.stub.Data.Comment;
import com.rensavio.stub.Data.Coupon;
import com.rensavio.stub.Data.CouponRecord;
import com.rensavio.stub.Data.Fail;
import com.rensavio.stub.Data.Inventory;
import com.rensavio.stub.Data.Line;
import com.rensavio.stub.Data.News;
import com.rensavio.stub.Data.Notice;
import com.rensavio.stub.Data.Order;
import com.rensavio.stub.Data.PriceRole;
import com.rensavio.stub.Data.Product;
import com.rensavio.stub.Data.Role;
import com.rensavio.stub.Data.Seed;
import com.rensavio.stub.Data.User;
import com.rensavio.stub.StubServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.rensavio.stub.Data.money;
import static com.rensavio.stub.Data.now;
import static com.rensavio.stub.Data.o;
import static com.rensavio.stub.Data.round2;

/** The shop's state and rules; callers hold its monitor. */
final class Shop {
    private static final int PER_PAGE = 15;
    private static final List<String> PROFILE_KEYS = Arrays.asList("username", "avatar_url", "gender", "realname", "user_code",
            "identity", "birthday", "email", "bank_card_number", "bank_name", "bank_account", "mailing_address", "birth_address");

    private final StubServer server;
    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    private final Map<String, Product> products = new LinkedHashMap<>();
    private final Map<String, Inventory> inventories = new LinkedHashMap<>();
    private final Map<String, Product> productOfInventory = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> userToken = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final Map<String, String> lastSms = new LinkedHashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private final List<Cart> carts = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<CouponRecord> couponRecords = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<Map<String, Object>> favourites = new ArrayList<>();
    private final List<Map<String, Object>> pointRecords = new ArrayList<>();
    private final List<Map<String, Object>> balanceRecords = new ArrayList<>();
    private final List<Map<String, Object>> appointments = new ArrayList<>();

    Shop(StubServer server) {
        this.server = server;
        try (InputStream in = Shop.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not on the class path");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            seed = StubServer.GSON.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Product p : seed.products) {
            products.put(p.id, p);
            for (Inventory i : p.inventories) {
                inventories.put(i.id, i);
                productOfInventory.put(i.id, p);
            }
        }
        long t = System.currentTimeMillis();
        for (Activity a : seed.activities) {
            a.start = t + (long) (a.start_offset_hours * 3600_000L);
            a.end = t + (long) (a.end_offset_hours * 3600_000L);
            a.sold = new LinkedHashMap<>();
        }
        for (Data.SeedUser s : seed.users) {
            User u = newUser(s.id, s.phone, s.password);
            u.roleId = s.role;
            u.profile.put("username", s.username);
            u.profile.put("realname", s.realname);
            if (s.upgrade_result != null) {
                u.profile.put("upgrade_result", s.upgrade_result);
            }
        }
    }

    // ---------------------------------------------------------------- public hooks

    String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    void markPaid(String orderSn) {
        Order o = orders.get(orderSn);
        if (o == null || !o.status.equals("waiting_pay")) {
            throw new IllegalStateException("no order waiting for payment: " + orderSn);
        }
        paid(o);
    }

    boolean validUploadToken(String token) {
        return token != null && uploadTokens.contains(token);
    }

    User userByAuth(String authorization) {
        String token = StubServer.tokenOf(authorization);
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    // ---------------------------------------------------------------- routing

    Object handle(Req r) {
        boolean needsUser = r.seg[0].equals("my") || r.is("POST", "comments") || r.is("GET", "services/qiniu");
        if (needsUser && r.user == null) {
            throw new Fail(401, 401, "Unauthenticated.");
        }
        User u = r.user;
        // auth, sms, system
        if (r.is("POST", "auth/register")) return register(r);
        if (r.is("POST", "auth/login")) return login(r);
        if (r.is("PUT", "auth/reset-password")) return resetPassword(r);
        if (r.is("POST", "sms-code/*")) return sendSms(r.seg[1], r.p("phone"));
        if (r.is("GET", "version/newest")) return seed.newest;
        if (r.is("GET", "services/qiniu")) return qiniuToken();
        if (r.is("GET", "services/service-phone")) return o("service_phone", seed.service_phone);
        if (r.is("GET", "services/share/*")) return share(r.seg[2]);
        // current user
        if (r.is("GET", "my")) return o("user", userJson(u, true));
        if (r.is("PUT", "my/profile")) return o("user", updateProfile(u, r.body));
        if (r.is("PUT", "my/agent-info")) return updateProfile(u, r.body);
        if (r.is("PUT", "my/password")) return changePassword(u, r);
        if (r.is("PUT", "my/pay-password")) return changePayPassword(u, r);
        if (r.is("POST", "my/pay-password")) return setPayPassword(u, r.p("pay_password"));
        if (r.is("POST", "my/verify-pay-password")) return verifyPayPassword(u, r.p("password"));
        if (r.is("POST", "my/bind-superior")) return bindSuperior(u, r.p("uuid"));
        if (r.is("GET", "my/favorites")) return page(mine(favourites, u).stream().map(this::favouriteJson).collect(Collectors.toList()), r);
        if (r.is("POST", "my/favorites")) return addFavourite(u, r.p("target_id"));
        if (r.is("DELETE", "my/favorites/*")) return removeFavourites(u, List.of(r.seg[2]));
        if (r.is("DELETE", "my/favorites")) return removeFavourites(u, r.list("id[]"));
        if (r.is("GET", "my/notification-center")) return messageCenter(u);
        if (r.is("GET", "my/balance/records")) return o("totol_balance", money(u.balance), "balance", page(newestFirst(mine(balanceRecords, u)), r));
        if (r.is("GET", "my/point/records")) return pointRecords(u, r);
        // agents and team
        if (r.is("GET", "my/agents")) return agents(u, r);
        if (r.is("PUT", "my/agents/*")) return chooseAgent(u, r.seg[2]);
        if (r.is("GET", "my/team-member/*")) return teamMembers(u, r.seg[2], r);
        if (r.is("GET", "my/team/*")) return teamOrders(u, r.seg[2], r);
        if (r.is("GET", "my/agents-orders")) return agentOrders(u, r);
        // catalogue
        if (r.is("GET", "home")) return home(u, r);
        if (r.is("GET", "categories")) return seed.categories;
        if (r.is("GET", "products")) return productPage(new ArrayList<>(products.values()), u, r);
        if (r.is("GET", "activities")) return activities(r);
        if (r.is("GET", "activities/*")) return activityProducts(r.seg[1], u, r);
        if (r.is("GET", "products/*")) return productDetail(r.seg[1], u);
        if (r.is("GET", "comments/*")) return productComments(r.seg[1], r);
        // cart and ordering
        if (r.is("GET", "my/carts")) return cartsDto(u);
        if (r.is("POST", "my/carts")) return addCart(u, r);
        if (r.is("PUT", "my/carts/*")) return updateCart(u, r.seg[2], r);
        if (r.is("DELETE", "my/carts")) return deleteCarts(u, r.list("id"));
        if (r.is("GET", "my/carts-getInventory")) return cartInventory(u, r.p("product_id"));
        if (r.is("POST", "my/orders/cart")) return buyCarts(u, r.list("carts"));
        if (r.is("POST", "my/orders/buy")) return buyNow(u, r);
        if (r.is("GET", "my/submit-orders")) return submitOrders(u, r.p("order_sn"));
        if (r.is("POST", "my/orders/payfee")) return payFee(u, r);
        if (r.is("GET", "my/available-coupons")) return availableCoupons(u, r.p("order_sn"));
        if (r.is("POST", "my/orders/submit")) return submit(u, r);
        if (r.is("POST", "my/orders/request-pay/*")) return requestPay(u, r.seg[3], r.p("pay_type"));
        // orders after submission
        if (r.is("GET", "my/orders/status-count")) return statusCount(u);
        if (r.is("GET", "my/orders/cancel-reason")) return o("reason", seed.cancel_reasons);
        if (r.is("GET", "my/orders")) return page(myOrders(u, r.p("order_status")).stream().map(this::orderJson).collect(Collectors.toList()), r);
        if (r.is("GET", "my/orders/*")) return orderJson(visibleOrder(u, r.seg[2]));
        if (r.is("POST", "my/orders/cancel")) return cancel(u, r.p("order_sn"), r.p("cancel_reason"));
        if (r.is("POST", "my/orders/confirm")) return confirm(u, r.p("order_sn"));
        if (r.is("POST", "my/order-products/*/refund/*")) return refund(u, r.seg[2], r.seg[4]);
        if (r.is("POST", "my/order-packages")) return ship(u, r.p("order_sn"), r.p("shipping_number"), r.p("deliver_place"));
        if (r.is("GET", "my/order-packages/*")) return logistics(visibleOrder(u, r.seg[2]));
        if (r.is("POST", "comments")) return postComments(u, r);
        // coupons
        if (r.is("GET", "my/coupons")) return page(seed.coupons.stream().map(c -> couponJson(c, record(u, c.id))).collect(Collectors.toList()), r);
        if (r.is("POST", "my/coupon-records/create")) return claimCoupon(u, r.p("cid"));
        if (r.is("GET", "my/coupon-records")) return page(couponRecords.stream().filter(c -> c.userId.equals(u.id))
                .map(c -> o("id", c.id, "status", c.status, "coupon", couponJson(coupon(c.couponId), c))).collect(Collectors.toList()), r);
        // addresses
        if (r.is("GET", "my/addresses")) return myAddresses(u).stream().map(this::addressJson).collect(Collectors.toList());
        if (r.is("POST", "my/addresses")) return saveAddress(u, null, r.body);
        if (r.is("PUT", "my/addresses/*")) return saveAddress(u, r.seg[2], r.body);
        if (r.is("DELETE", "my/addresses/*")) return deleteAddresses(u, List.of(r.seg[2]));
        if (r.is("DELETE", "my/addresses")) return deleteAddresses(u, r.list("id[]"));
        if (r.is("GET", "administrative-areas")) return seed.regions;
        // appointments, news, notifications
        if (r.is("GET", "my/appointments")) return page(newestFirst(mine(appointments, u)), r);
        if (r.is("POST", "my/appointments")) return addAppointment(u, r);
        if (r.is("GET", "information/type")) return o("article", newsTypes("article"), "video", newsTypes("video"));
        if (r.is("GET", "information")) return information(r);
        if (r.is("GET", "information-top")) return page(sortedNews(r.p("type_id"), r.p("sort")).stream().map(this::newsJson).collect(Collectors.toList()), r);
        if (r.is("GET", "my/notifications")) return notifications(u, r);
        if (r.is("GET", "my/notifications/*")) return notification(u, r.seg[2]);
        if (r.is("GET", "my/notification-action")) return welfareAction(u, r.p("message_id"), r.p("action_type"));
        throw new Fail(404, 404, "No route: " + r.method + " " + r.path);
    }

    /** Minimal H5 pages for product details/standards and news (URLs handed out in the JSON), and About us. */
    String h5(String[] seg) {
        if (seg.length == 1 && seg[0].equals("about")) {
            Map<String, Object> app = seed.share.get("app_info").get(0);
            return "<html><body><h3>" + app.get("title") + "</h3><p>" + app.get("content") + "</p><p>客服电话：" + seed.service_phone
                    + "</p></body></html>";
        }
        if (seg.length == 3 && seg[0].equals("products") && products.containsKey(seg[1])) {
            Product p = products.get(seg[1]);
            StringBuilder sb = new StringBuilder("<html><body><h3>").append(p.product_name).append("</h3>");
            if (seg[2].equals("standard")) {
                p.standards.forEach(s -> sb.append("<p>").append(s.name).append(": ").append(s.value).append("</p>"));
            } else {
                sb.append("<p>").append(p.description).append("</p>");
                p.images.forEach(i -> sb.append("<img src=\"").append(i).append("\"/>"));
            }
            return sb.append("</body></html>").toString();
        }
        if (seg.length == 2 && seg[0].equals("news")) {
            for (News n : seed.news) {
                if (n.id.equals(seg[1])) {
                    n.views++;
                    return "<html><body><h3>" + n.title + "</h3><p>" + n.summary + "</p></body></html>";
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- auth, sms, system

    private User newUser(String id, String phone, String password) {
        User u = new User();
        u.id = id;
        u.phone = phone;
        u.password = password;
        u.profile.put("username", phone);
        u.profile.put("avatar_url", "");
        u.profile.put("gender", "2");
        u.profile.put("is_verify", "0");
        u.profile.put("upgrade_result", "0");
        users.put(id, u);
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private String issueToken(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        userToken.put(u.id, token);
        return token;
    }

    private Object sendSms(String type, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw Fail.of("请输入正确的手机号");
        }
        if (!Arrays.asList("registerCode", "loginCode", "resetCode", "payCode").contains(type)) {
            throw Fail.of("未知的验证码类型");
        }
        boolean exists = byPhone(phone) != null;
        if (type.equals("registerCode") && exists) {
            throw Fail.of("该手机号已注册");
        }
        if (!type.equals("registerCode") && !exists) {
            throw Fail.of("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone + "/" + type, code);
        lastSms.put(phone, code);
        System.out.println("[SMS] to " + phone + " (" + type + "): " + code);
        return null;
    }

    private void checkCode(String phone, String type, String code) {
        String expected = smsCodes.get(phone + "/" + type);
        if (code == null || !code.equals(expected)) {
            throw Fail.of("验证码错误");
        }
        smsCodes.remove(phone + "/" + type);
    }

    private Object register(Req r) {
        String phone = r.p("phone");
        String password = r.p("password");
        if (phone == null || byPhone(phone) != null) {
            throw Fail.of(phone == null ? "请输入手机号" : "该手机号已注册");
        }
        if (password == null || password.length() < 6) {
            throw Fail.of("密码至少6位");
        }
        checkCode(phone, "registerCode", r.p("code"));
        User u = newUser(String.valueOf(10000 + ++seq), phone, password);
        if (seed.register_points > 0) {
            addPoints(u, seed.register_points, "注册赠送积分");
        }
        issueToken(u);
        return userJson(u, true);
    }

    private Object login(Req r) {
        User u = byPhone(String.valueOf(r.p("phone")));
        if (u == null) {
            throw Fail.of("该手机号未注册");
        }
        String password = r.p("password");
        if (password != null && !password.isEmpty()) {
            if (!password.equals(u.password)) {
                throw Fail.of("密码错误");
            }
        } else {
            checkCode(u.phone, "loginCode", r.p("code"));
        }
        issueToken(u);
        return userJson(u, true);
    }

    private Object resetPassword(Req r) {
        User u = byPhone(String.valueOf(r.p("phone")));
        if (u == null) {
            throw Fail.of("该手机号未注册");
        }
        String password = r.p("password");
        if (password == null || password.length() < 6) {
            throw Fail.of("密码至少6位");
        }
        if (r.p("check") != null && !r.p("check").equals(password)) {
            throw Fail.of("两次输入的密码不一致");
        }
        checkCode(u.phone, "resetCode", r.p("code"));
        u.password = password;
        return userJson(u, false);
    }

    private Object qiniuToken() {
        // Shaped like a Qiniu upload token (accessKey:sign:urlsafe-base64 policy) so Qiniu's SDK accepts it.
        String policy = "{\"scope\":\"rensavio\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // Unlike a real Qiniu upload token, whose middle part is the URL-safe Base64 HMAC-SHA1 of
        // the encoded policy under a secret key, the middle part here is random hex, so the token
        // proves nothing by itself; this server knows it only by its presence in uploadTokens, as
        // validUploadToken checks.
        String token = "stub:" + hex(10) + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.add(token);
        return o("token", token, "domain", server.filesUrl(), "uploadUrl", server.uploadUrl());
    }

    /** The share URLs are bare: the app adds its user's ?uuid= to the invitation link itself. */
    private Object share(String type) {
        List<Map<String, Object>> list = seed.share.get(type);
        if (list == null) {
            throw Fail.of("未知的分享类型");
        }
        return list;
    }

    /** The user's invitation link (the one the app shares), which the user's QR image holds; null for no user. */
    String inviteLink(String userId) {
        return users.containsKey(userId) ? seed.share.get("qrcode").get(0).get("share_url") + "?uuid=" + userId : null;
    }

    // ---------------------------------------------------------------- current user

    private Role role(int id) {
        for (Role r : seed.roles) {
            if (r.id == id) {
                return r;
            }
        }
        return seed.roles.get(0);
    }

    private Map<String, Object> userJson(User u, boolean self) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.putAll(u.profile);
        m.put("phone", u.phone);
        if (self) {
            m.put("token", userToken.get(u.id));
        }
        m.put("qrcode", server.rootUrl() + "qrcode/" + u.id + ".png");
        Role role = role(u.roleId);
        m.put("role", o("id", role.id, "name", role.name));
        m.put("role_name", role.name);
        m.put("has_pay_password", u.payPassword != null ? "1" : "0");
        m.put("agent_id", u.agentId);
        User agent = users.get(u.agentId);
        m.put("agent_name", agent == null ? "" : agent.profile.get("username"));
        User superior = u.superiorId == null ? null : users.get(u.superiorId);
        m.put("referer", superior == null ? null : o("id", superior.id, "username", superior.profile.get("username")));
        m.put("recommend_register_user_id", u.superiorId == null ? "" : u.superiorId);
        m.put("sum_points", u.points);
        m.put("balance", money(u.balance));
        m.put("created_at", u.createdAt);
        return m;
    }

    private Object updateProfile(User u, JsonObject body) {
        for (String k : PROFILE_KEYS) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) {
                u.profile.put(k, e.getAsString());
            }
        }
        if (notEmpty(body, "realname") && notEmpty(body, "identity")) {
            u.profile.put("is_verify", "1");
        }
        return userJson(u, true);
    }

    private static boolean notEmpty(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && !e.isJsonNull() && !e.getAsString().isEmpty();
    }

    private Object changePassword(User u, Req r) {
        String password = r.p("password");
        if (password == null || password.length() < 6) {
            throw Fail.of("密码至少6位");
        }
        if (r.p("oldPassword") != null) {
            if (!r.p("oldPassword").equals(u.password)) {
                throw Fail.of("原密码错误");
            }
        } else {
            checkCode(u.phone, "resetCode", r.p("code"));
        }
        u.password = password;
        return userJson(u, true);
    }

    private Object changePayPassword(User u, Req r) {
        String pay = r.p("payPassword") != null ? r.p("payPassword") : r.p("password");
        if (pay == null || !pay.matches("\\d{6}")) {
            throw Fail.of("支付密码为6位数字");
        }
        if (r.p("oldPassword") != null) {
            if (!r.p("oldPassword").equals(u.payPassword)) {
                throw Fail.of("原支付密码错误");
            }
        } else {
            checkCode(u.phone, "payCode", r.p("code"));
        }
        u.payPassword = pay;
        return userJson(u, true);
    }

    private Object setPayPassword(User u, String pay) {
        if (pay == null || !pay.matches("\\d{6}")) {
            throw Fail.of("支付密码为6位数字");
        }
        if (u.payPassword != null) {
            throw Fail.of("已设置支付密码");
        }
        u.payPassword = pay;
        return userJson(u, true);
    }

    private Object verifyPayPassword(User u, String password) {
        if (u.payPassword == null) {
            throw Fail.of("请先设置支付密码");
        }
        if (!u.payPassword.equals(password)) {
            throw Fail.of("支付密码错误");
        }
        return null;
    }

    private Object bindSuperior(User u, String uuid) {
        User s = uuid == null ? null : users.get(uuid);
        if (s == null || s == u) {
            throw Fail.of("无效的邀请人");
        }
        if (u.superiorId != null) {
            throw Fail.of("已绑定上级");
        }
        u.superiorId = s.id;
        return null;
    }

    private Map<String, Object> favouriteJson(Map<String, Object> f) {
        return o("id", f.get("id"), "updated_at", f.get("updated_at"), "target", productJson(products.get((String) f.get("product_id"))));
    }

    private Map<String, Object> favourite(User u, String productId) {
        for (Map<String, Object> f : favourites) {
            if (f.get("user_id").equals(u.id) && f.get("product_id").equals(productId)) {
                return f;
            }
        }
        return null;
    }

    private Object addFavourite(User u, String productId) {
        product(productId);
        Map<String, Object> f = favourite(u, productId);
        if (f == null) {
            f = o("id", nextId(), "user_id", u.id, "product_id", productId, "updated_at", now());
            favourites.add(f);
        }
        return o("id", f.get("id"));
    }

    private Object removeFavourites(User u, List<String> ids) {
        favourites.removeIf(f -> f.get("user_id").equals(u.id) && ids.contains((String) f.get("id")));
        return null;
    }

    private Object messageCenter(User u) {
        Notice system = null;
        Notice point = null;
        for (Notice n : notices) {
            if (n.userId.equals(u.id)) {
                if (n.type.equals("point")) {
                    point = n;
                } else {
                    system = n;
                }
            }
        }
        return o("last_system_message", system == null ? null : o("body", system.body, "created_at", system.createdAt),
                "last_point_message", point == null ? null : o("body", point.body, "created_at", point.createdAt));
    }

    private void addPoints(User u, int points, String remark) {
        u.points += points;
        pointRecords.add(o("id", nextId(), "user_id", u.id, "point", Math.abs(points), "type", points >= 0 ? "1" : "0",
                "remark", remark, "created_at", now()));
        if (points > 0) {
            notify(u.id, "point", "积分变动", remark + " +" + points, null);
        }
    }

    private Object pointRecords(User u, Req r) {
        List<Map<String, Object>> mine = mine(pointRecords, u);
        int consumed = mine.stream().filter(p -> "0".equals(p.get("type"))).mapToInt(p -> (Integer) p.get("point")).sum();
        int earned = mine.stream().filter(p -> "1".equals(p.get("type"))).mapToInt(p -> (Integer) p.get("point")).sum();
        // sum = points ever earned; withdraw = points the user can still spend (the screen's big number)
        return o("sum_points", earned, "consume_points", consumed, "withdraw_points", u.points, "points", page(newestFirst(mine), r));
    }

    // ---------------------------------------------------------------- agents and team

    private boolean isAgent(User u) {
        return u != null && u.roleId >= 3;
    }

    private Object agents(User u, Req r) {
        String keyword = r.p("keyword");
        boolean onlyMine = "1".equals(r.p("show_my"));
        List<Object> list = new ArrayList<>();
        for (User a : users.values()) {
            if (!isAgent(a) || a == u || (onlyMine && !a.id.equals(u.agentId))) {
                continue;
            }
            if (keyword != null && !keyword.isEmpty() && !(a.phone.contains(keyword)
                    || String.valueOf(a.profile.get("username")).contains(keyword) || String.valueOf(a.profile.get("realname")).contains(keyword))) {
                continue;
            }
            Map<String, Object> agent = userJson(a, false);
            // A listed agent's agent_name is its own shop name (the list rows and detail show it).
            agent.put("agent_name", a.profile.get("username"));
            list.add(agent);
        }
        return page(list, r);
    }

    private Object chooseAgent(User u, String agentId) {
        if (!isAgent(users.get(agentId))) {
            throw Fail.of("该代理不存在");
        }
        u.agentId = agentId;
        return userJson(u, true);
    }

    private Object teamMembers(User u, String type, Req r) {
        List<Object> list = new ArrayList<>();
        for (User m : users.values()) {
            if (!u.id.equals(m.superiorId) || (type.equals("maker") != (m.roleId >= 3))) {
                continue;
            }
            int total = 0;
            int chiefs = 0;
            int managers = 0;
            for (User s : users.values()) {
                if (m.id.equals(s.superiorId)) {
                    total++;
                    chiefs += s.roleId == 3 ? 1 : 0;
                    managers += s.roleId == 4 ? 1 : 0;
                }
            }
            double amount = 0;
            int points = 0;
            for (Order o : orders.values()) {
                if (o.userId.equals(m.id) && isPaid(o)) {
                    amount += o.payTotal;
                    points += o.pointTotal;
                }
            }
            Role role = role(m.roleId);
            list.add(o("id", m.id,
                    "info", o("id", m.id, "total_count", total, "chief_count", chiefs, "manager_count", managers,
                            "total_amount", money(amount), "point_totalAmount", points),
                    "member", o("id", m.id, "avatar_url", m.profile.get("avatar_url"), "username", Data.maskPhone(m.phone),
                            "gender", m.profile.get("gender"), "has_pay_password", m.payPassword != null ? "1" : "0",
                            "qrcode", server.rootUrl() + "qrcode/" + m.id + ".png", "role_name", role.name)));
        }
        return page(list, r);
    }

    private Object teamOrders(User u, String memberId, Req r) {
        User m = users.get(memberId);
        if (m == null || !(u.id.equals(m.superiorId) || m == u)) {
            throw Fail.of("该成员不在您的团队中");
        }
        List<Object> list = new ArrayList<>();
        for (Order o : newestFirstOrders()) {
            if (o.userId.equals(m.id) && isPaid(o)) {
                o.lines.forEach(l -> list.add(lineJson(o, l)));
            }
        }
        return page(list, r);
    }

    private Object agentOrders(User u, Req r) {
        String status = r.p("order_status");
        List<Object> list = new ArrayList<>();
        for (Order o : newestFirstOrders()) {
            if (u.id.equals(o.consignorId) && !o.status.equals("pre") && matches(o, status)) {
                list.add(orderJson(o));
            }
        }
        return page(list, r);
    }

    // ---------------------------------------------------------------- catalogue

    private Product product(String id) {
        Product p = id == null ? null : products.get(id);
        if (p == null) {
            throw new Fail(200, 551, "商品不存在");
        }
        return p;
    }

    private Object home(User u, Req r) {
        List<Object> banners = new ArrayList<>();
        for (Data.Banner b : seed.banners) {
            Map<String, Object> m = o("id", b.id, "image", b.image, "type", b.type, "provider", "app", "weight", 0,
                    "is_jump", b.is_jump, "created_at", now(), "updated_at", now());
            if ("product".equals(b.type)) {
                m.put("product_info", productJson(products.get(b.target_id)));
            } else if ("category".equals(b.type)) {
                m.put("category_info", findCategory(seed.categories, b.target_id));
            } else if ("information".equals(b.type)) {
                m.put("information_info", seed.news.stream().filter(n -> n.id.equals(b.target_id)).findFirst().map(this::newsJson).orElse(null));
            } else {
                m.put("html_info", o("title", b.title, "page_url", b.page_url));
            }
            banners.add(m);
        }
        List<Object> hot = new ArrayList<>();
        for (String id : seed.hot_sale_ids) {
            hot.add(productJson(products.get(id)));
        }
        List<Object> news = seed.news.stream().filter(n -> seed.home_news_ids.contains(n.id)).map(this::newsJson).collect(Collectors.toList());
        return o("banners", banners, "hot_sales", page(hot, r), "infomations", news);
    }

    private static Category findCategory(List<Category> list, String id) {
        for (Category c : list) {
            if (c.id.equals(id)) {
                return c;
            }
            Category in = findCategory(c.children, id);
            if (in != null) {
                return in;
            }
        }
        return null;
    }

    private Object productPage(List<Product> list, User u, Req r) {
        String category = r.p("category_id");
        String keyword = r.p("keyword");
        String price = r.p("price");
        String filter = r.p("filter_id");
        List<Predicate<Product>> tests = new ArrayList<>();
        if (category != null && !category.isEmpty()) {
            Category c = findCategory(seed.categories, category);
            Set<String> ids = new HashSet<>();
            ids.add(category);
            if (c != null) {
                c.children.forEach(ch -> ids.add(ch.id));
            }
            tests.add(p -> ids.contains(p.category_id));
        }
        if (keyword != null && !keyword.isEmpty()) {
            tests.add(p -> p.product_name.contains(keyword) || String.valueOf(p.description).contains(keyword));
        }
        if (price != null && price.contains("-")) {
            String[] mm = price.split("-", -1);
            double min = mm[0].isEmpty() ? 0 : Double.parseDouble(mm[0]);
            double max = mm[1].isEmpty() ? Double.MAX_VALUE : Double.parseDouble(mm[1]);
            tests.add(p -> p.price >= min && p.price <= max);
        }
        if (filter != null && !filter.isEmpty()) {
            List<String> want = Arrays.asList(filter.split(","));
            tests.add(p -> p.filter_ids.containsAll(want));
        }
        List<Product> hits = list.stream().filter(p -> tests.stream().allMatch(t -> t.test(p))).collect(Collectors.toList());
        String sort = r.p("sort") == null ? "price_asc" : r.p("sort");
        Comparator<Product> cmp = sort.startsWith("sales") ? Comparator.comparingInt(p -> p.sales) : Comparator.comparingDouble(p -> p.price);
        hits.sort(sort.endsWith("desc") ? cmp.reversed() : cmp);
        return o("data", page(hits.stream().map(this::productJson).collect(Collectors.toList()), r), "filtrate", filtrate());
    }

    private Object filtrate() {
        List<Object> out = new ArrayList<>();
        for (Category f : seed.filters) {
            out.add(o("id", f.id, "name", f.name, "data", f.children));
        }
        return out;
    }

    private boolean running(Activity a) {
        long t = System.currentTimeMillis();
        return a.start <= t && t <= a.end;
    }

    private Activity activityOf(Product p) {
        for (Activity a : seed.activities) {
            if (a.product_ids.contains(p.id) && running(a)) {
                return a;
            }
        }
        return null;
    }

    private Activity activity(String id) {
        for (Activity a : seed.activities) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw Fail.of("活动不存在");
    }

    private Map<String, Object> activityJson(Activity a) {
        if (a == null) {
            return null;
        }
        long t = System.currentTimeMillis();
        String status = t > a.end ? "finish" : t < a.start ? "not_start" : "underway";
        return o("id", a.id, "type", a.type, "title", a.title, "image", a.image, "enough", a.enough, "minus", a.minus,
                "limit_discount", a.limit_discount, "start_time", Data.fmt(a.start), "end_time", Data.fmt(a.end),
                "current_time", now(), "status", status);
    }

    private Object activities(Req r) {
        List<Object> list = new ArrayList<>();
        for (Activity a : seed.activities) {
            if (a.type.equals(r.p("type"))) {
                Map<String, Object> m = activityJson(a);
                m.put("start", m.get("start_time"));
                m.put("end", m.get("end_time"));
                list.add(m);
            }
        }
        return page(list, r);
    }

    @SuppressWarnings("unchecked")
    private Object activityProducts(String id, User u, Req r) {
        Activity a = activity(id);
        Map<String, Object> out = (Map<String, Object>) productPage(a.product_ids.stream().map(products::get).collect(Collectors.toList()), u, r);
        // Each product is listed under this activity, ended or not (productJson names only a running one).
        for (Object p : (List<Object>) ((Map<String, Object>) out.get("data")).get("data")) {
            ((Map<String, Object>) p).put("product_activity", activityJson(a));
        }
        return out;
    }

    private int totalInventory(Product p) {
        return p.inventories.stream().mapToInt(i -> i.number).sum();
    }

    private int activityResidue(Activity a, Product p) {
        if (a == null || !a.type.equals("limit")) {
            return 0;
        }
        int left = 0;
        for (Inventory i : p.inventories) {
            left += Math.max(0, a.limit_number - a.sold.getOrDefault(i.id, 0));
        }
        return left;
    }

    /** Money price of one unit, with a running flash sale applied. */
    private double listPrice(Product p, double base) {
        Activity a = activityOf(p);
        if (a != null && a.type.equals("limit") && a.limit_discount != null) {
            return round2(base * Double.parseDouble(a.limit_discount) / 10);
        }
        return base;
    }

    private Map<String, Object> productJson(Product p) {
        if (p == null) {
            return null;
        }
        Activity a = activityOf(p);
        int residue = activityResidue(a, p);
        return o("id", p.id, "product_name", p.product_name, "product_serial_number", p.product_serial_number,
                "product_image", p.product_image, "market_price", p.market_price, "price", listPrice(p, p.price),
                "description", p.description, "sales", p.sales, "category_id", p.category_id,
                "total_inventory", totalInventory(p), "page_view", p.page_view,
                "standard_url", server.rootUrl() + "h5/products/" + p.id + "/standard",
                "details_url", server.rootUrl() + "h5/products/" + p.id + "/details",
                "product_activity", activityJson(a), "residue_number", residue,
                "start", a == null ? null : Data.fmt(a.start), "end", a == null ? null : Data.fmt(a.end),
                "activity_total_number", a == null || !a.type.equals("limit") ? 0 : a.limit_number * p.inventories.size());
    }

    private List<Object> attributesJson(Product p) {
        List<Object> out = new ArrayList<>();
        for (Attribute a : p.attributes) {
            List<Object> values = new ArrayList<>();
            for (AttrValue v : a.values) {
                values.add(valueJson(p, a, v));
            }
            out.add(o("id", a.id, "name", a.name, "values", values));
        }
        return out;
    }

    private Map<String, Object> valueJson(Product p, Attribute a, AttrValue v) {
        return o("id", v.id, "attribute_id", a.id, "product_id", p.id, "value", v.value, "image", v.image);
    }

    private List<Object> inventoryValues(Product p, Inventory i) {
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < p.attributes.size() && k < i.value_ids.size(); k++) {
            Attribute a = p.attributes.get(k);
            for (AttrValue v : a.values) {
                if (v.id.equals(i.value_ids.get(k))) {
                    out.add(valueJson(p, a, v));
                }
            }
        }
        return out;
    }

    private String attributesText(Product p, Inventory i) {
        return inventoryValues(p, i).stream().map(v -> String.valueOf(((Map<?, ?>) v).get("value"))).collect(Collectors.joining(" "));
    }

    private Map<String, Object> inventoryJson(Product p, Inventory i, User u) {
        Activity a = activityOf(p);
        Object activityInventory = null;
        if (a != null && a.type.equals("limit")) {
            int sold = a.sold.getOrDefault(i.id, 0);
            activityInventory = o("id", i.id, "number", Math.max(0, a.limit_number - sold), "sales_number", sold);
        }
        return o("id", i.id, "number", i.number, "image", i.image, "price", listPrice(p, i.price), "mark_price", i.mark_price,
                "attribute_values", inventoryValues(p, i), "product_activity_inventories", activityInventory,
                "product_prices", prices(p, i.price, u));
    }

    private List<Object> prices(Product p, double base, User u) {
        List<Object> out = new ArrayList<>();
        for (PriceRole pr : seed.price_roles) {
            boolean point = "point".equals(pr.type);
            out.add(o("role_id", pr.role_id, "role_name", pr.role_name, "type", pr.type,
                    "price", point ? null : (Object) listPrice(p, round2(base * pr.rate)),
                    "point", point ? (Object) pointsFor(base) : null,
                    "canBuy", (u == null ? 1 : u.roleId) >= pr.min_role ? "1" : "0"));
        }
        return out;
    }

    private int pointsFor(double money) {
        return (int) Math.ceil(money * seed.points_per_yuan);
    }

    private List<Comment> commentsOf(String productId) {
        List<Comment> out = new ArrayList<>();
        for (int k = comments.size() - 1; k >= 0; k--) {
            if (comments.get(k).productId.equals(productId)) {
                out.add(comments.get(k));
            }
        }
        return out;
    }

    private String avgGrade(List<Comment> list) {
        return list.isEmpty() ? "5.0" : String.format("%.1f", list.stream().mapToInt(c -> c.grade).average().orElse(5));
    }

    private Map<String, Object> commentJson(Comment c) {
        User u = users.get(c.userId);
        return o("content", c.content, "grade", c.grade, "images", c.images.stream().map(url -> o("url", url)).collect(Collectors.toList()), "product_attributes", c.attributes,
                "created_at", c.createdAt, "user", o("avatar_url", c.anonymous ? "" : u.profile.get("avatar_url"),
                        "username", c.anonymous ? "匿名用户" : u.profile.get("username")));
    }

    private Object productDetail(String id, User u) {
        Product p = product(id);
        p.page_view++;
        Activity a = activityOf(p);
        List<Comment> cs = commentsOf(p.id);
        Map<String, Object> m = productJson(p);
        m.put("comment", cs.isEmpty() ? null : commentJson(cs.get(0)));
        m.put("images", p.images.stream().map(url -> o("url", url)).collect(Collectors.toList()));
        m.put("attributes", attributesJson(p));
        m.put("inventories", p.inventories.stream().map(i -> inventoryJson(p, i, u)).collect(Collectors.toList()));
        m.put("product_prices", prices(p, p.price, u));
        m.put("standards", p.standards);
        m.put("comments_count", cs.size());
        Map<String, Object> fav = u == null ? null : favourite(u, p.id);
        m.put("favourite", fav == null ? null : o("id", fav.get("id")));
        m.put("avg_comments_grade", avgGrade(cs));
        m.put("cart_count", u == null ? 0 : carts.stream().filter(c -> c.userId.equals(u.id)).mapToInt(c -> c.number).sum());
        m.put("activity_residue_number", activityResidue(a, p));
        m.put("user", u == null ? null : userJson(u, true));
        return m;
    }

    private Object productComments(String productId, Req r) {
        product(productId);
        List<Comment> cs = commentsOf(productId);
        return o("avg_comments_grade", avgGrade(cs), "comments", page(cs.stream().map(this::commentJson).collect(Collectors.toList()), r));
    }

    // ---------------------------------------------------------------- cart

    private PriceRole priceRole(String roleId, User u) {
        for (PriceRole pr : seed.price_roles) {
            if (pr.role_id.equals(roleId)) {
                if (u.roleId < pr.min_role) {
                    throw Fail.of("您没有购买该价格的权限");
                }
                return pr;
            }
        }
        throw Fail.of("请选择价格类型");
    }

    private Inventory inventory(Product p, String inventoryId) {
        Inventory i = inventoryId == null ? null : inventories.get(inventoryId);
        if (i == null || productOfInventory.get(inventoryId) != p) {
            throw Fail.of("请选择商品规格");
        }
        return i;
    }

    /** Stock left for a line: inventory stock, capped by the flash-sale stock while one runs. */
    private int stock(Product p, Inventory i) {
        Activity a = activityOf(p);
        if (a != null && a.type.equals("limit")) {
            return Math.min(i.number, Math.max(0, a.limit_number - a.sold.getOrDefault(i.id, 0)));
        }
        return i.number;
    }

    private Line line(User u, String productId, String inventoryId, String roleId, int number) {
        Product p = product(productId);
        Inventory i = inventory(p, inventoryId);
        PriceRole pr = priceRole(roleId, u);
        if (number < 1) {
            throw Fail.of("购买数量至少为1");
        }
        if (number > stock(p, i)) {
            throw Fail.of("库存不足");
        }
        Line l = new Line();
        l.id = nextId();
        l.productId = p.id;
        l.inventoryId = i.id;
        l.roleId = pr.role_id;
        l.number = number;
        l.point = "point".equals(pr.type);
        if (l.point) {
            l.unitPoint = pointsFor(i.price);
        } else {
            l.unitPrice = listPrice(p, round2(i.price * pr.rate));
        }
        Activity a = activityOf(p);
        l.activityId = a == null ? null : a.id;
        return l;
    }

    private Map<String, Object> priceOf(PriceRole pr, Line l) {
        return o("role_id", pr.role_id, "role_name", pr.role_name, "type", pr.type,
                "price", l.point ? null : (Object) l.unitPrice, "point", l.point ? (Object) l.unitPoint : null, "canBuy", "1");
    }

    private Map<String, Object> lineAsCart(User u, Line l, String id) {
        Product p = products.get(l.productId);
        Inventory i = inventories.get(l.inventoryId);
        PriceRole pr = seed.price_roles.stream().filter(x -> x.role_id.equals(l.roleId)).findFirst().orElse(seed.price_roles.get(0));
        User agent = users.get(u.agentId);
        Map<String, Object> inventory = inventoryJson(p, i, u);
        inventory.put("product", productJson(p));
        return o("id", id, "user_id", u.id, "role_id", l.roleId, "product_id", p.id, "inventory_id", i.id, "number", l.number,
                "should_hidden", "0", "product", productJson(p), "inventory", inventory, "role_name", pr.role_name,
                "agent_name", agent == null ? "" : agent.profile.get("username"), "price", l.unitPrice, "point", l.unitPoint,
                "productPrice", priceOf(pr, l));
    }

    private Map<String, Object> cartsDto(User u) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, List<Object>> groupCarts = new LinkedHashMap<>();
        List<Object> loose = new ArrayList<>();
        for (Cart c : carts) {
            if (!c.userId.equals(u.id)) {
                continue;
            }
            Line l;
            try {
                l = line(u, c.productId, c.inventoryId, c.roleId, Math.max(1, Math.min(c.number, stock(products.get(c.productId), inventories.get(c.inventoryId)))));
            } catch (Fail f) {
                l = new Line();
                l.productId = c.productId;
                l.inventoryId = c.inventoryId;
                l.roleId = c.roleId;
            }
            l.number = c.number;
            Map<String, Object> json = lineAsCart(u, l, c.id);
            Activity a = activityOf(products.get(c.productId));
            if (a == null) {
                loose.add(json);
            } else {
                List<Object> inGroup = new ArrayList<>();
                groups.computeIfAbsent(a.id, k -> {
                    Map<String, Object> g = activityJson(a);
                    g.put("carts", inGroup);
                    return g;
                });
                groupCarts.computeIfAbsent(a.id, k -> inGroup).add(json);
            }
        }
        return o("product_activities", new ArrayList<>(groups.values()), "carts", loose);
    }

    private int intParam(Req r, String name, int fallback) {
        String v = r.p(name);
        try {
            return v == null ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Fail.of("数量无效");
        }
    }

    private Object addCart(User u, Req r) {
        Line l = line(u, r.p("product_id"), r.p("inventory_id"), r.p("role_id"), intParam(r, "number", 1));
        for (Cart c : carts) {
            if (c.userId.equals(u.id) && c.inventoryId.equals(l.inventoryId) && c.roleId.equals(l.roleId)) {
                line(u, l.productId, l.inventoryId, l.roleId, c.number + l.number);
                c.number += l.number;
                return cartJson(c);
            }
        }
        Cart c = new Cart();
        c.id = nextId();
        c.userId = u.id;
        c.productId = l.productId;
        c.inventoryId = l.inventoryId;
        c.roleId = l.roleId;
        c.number = l.number;
        carts.add(c);
        return cartJson(c);
    }

    private Map<String, Object> cartJson(Cart c) {
        return o("id", c.id, "user_id", c.userId, "role_id", c.roleId, "product_id", c.productId, "inventory_id", c.inventoryId, "number", c.number);
    }

    private Cart cart(User u, String id) {
        for (Cart c : carts) {
            if (c.id.equals(id) && c.userId.equals(u.id)) {
                return c;
            }
        }
        throw Fail.of("购物车商品不存在");
    }

    private Object updateCart(User u, String id, Req r) {
        Cart c = cart(u, id);
        String inventoryId = r.p("inventory_id") != null ? r.p("inventory_id") : c.inventoryId;
        String roleId = r.p("role_id") != null ? r.p("role_id") : c.roleId;
        int number = intParam(r, "number", c.number);
        line(u, c.productId, inventoryId, roleId, number);
        c.inventoryId = inventoryId;
        c.roleId = roleId;
        c.number = number;
        return cartsDto(u);
    }

    private Object deleteCarts(User u, List<String> ids) {
        carts.removeIf(c -> c.userId.equals(u.id) && ids.contains(c.id));
        return cartsDto(u);
    }

    private Object cartInventory(User u, String productId) {
        Product p = product(productId);
        return o("user", userJson(u, true), "attributes", attributesJson(p),
                "inventories", p.inventories.stream().map(i -> inventoryJson(p, i, u)).collect(Collectors.toList()),
                "product_prices", prices(p, p.price, u), "product_activity", activityJson(activityOf(p)));
    }

    // ---------------------------------------------------------------- ordering

    private Order preOrder(User u, List<Line> lines) {
        Order o = new Order();
        o.id = nextId();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
        o.userId = u.id;
        o.lines.addAll(lines);
        Address def = defaultAddress(u);
        o.addressId = def == null ? null : def.id;
        o.consignorId = isAgent(users.get(u.agentId)) ? u.agentId : null;
        compute(o);
        orders.put(o.sn, o);
        return o;
    }

    private Object buyCarts(User u, List<String> cartIds) {
        if (cartIds.isEmpty()) {
            throw Fail.of("请选择商品");
        }
        List<Line> lines = new ArrayList<>();
        for (String id : cartIds) {
            Cart c = cart(u, id);
            Line l = line(u, c.productId, c.inventoryId, c.roleId, c.number);
            l.cartId = c.id;
            lines.add(l);
        }
        return o("order_sn", preOrder(u, lines).sn, "is_pay", false);
    }

    private Object buyNow(User u, Req r) {
        Line l = line(u, r.p("product_id"), r.p("inventory_id"), r.p("role_id"), intParam(r, "number", 1));
        return o("order_sn", preOrder(u, List.of(l)).sn, "is_pay", false);
    }

    private Order myOrder(User u, String sn) {
        Order o = sn == null ? null : orders.get(sn);
        if (o == null || !o.userId.equals(u.id)) {
            throw Fail.of("订单不存在");
        }
        return o;
    }

    private Order preOrderOf(User u, String sn) {
        Order o = myOrder(u, sn);
        if (!o.status.equals("pre")) {
            throw Fail.of("订单已提交");
        }
        return o;
    }

    /** The buyer's order, or an order the user ships as agent. */
    private Order visibleOrder(User u, String sn) {
        Order o = sn == null ? null : orders.get(sn);
        if (o == null || !(o.userId.equals(u.id) || u.id.equals(o.consignorId))) {
            throw Fail.of("订单不存在");
        }
        return o;
    }

    private void compute(Order o) {
        double total = 0;
        int points = 0;
        Map<String, Double> perActivity = new LinkedHashMap<>();
        for (Line l : o.lines) {
            if (l.point) {
                points += l.unitPoint * l.number;
            } else {
                total += l.unitPrice * l.number;
                if (l.activityId != null) {
                    perActivity.merge(l.activityId, l.unitPrice * l.number, Double::sum);
                }
            }
        }
        double activityDiscount = 0;
        for (Map.Entry<String, Double> e : perActivity.entrySet()) {
            Activity a = activity(e.getKey());
            if (a.type.equals("minus") && e.getValue() >= a.enough) {
                activityDiscount += a.minus;
            }
        }
        double couponDiscount = 0;
        if (o.couponRecordId != null) {
            Coupon c = coupon(recordById(o.couponRecordId).couponId);
            if (total - activityDiscount < c.enough) {
                throw Fail.of("订单金额未满足优惠券使用条件");
            }
            couponDiscount = c.amount;
        }
        o.total = round2(total);
        o.pointTotal = points;
        o.activityDiscount = round2(activityDiscount);
        o.couponDiscount = round2(Math.min(couponDiscount, Math.max(0, total - activityDiscount)));
        o.shippingFee = total > 0 && total < seed.free_shipping_over ? seed.shipping_fee : 0;
        o.payTotal = round2(Math.max(0, total - activityDiscount - couponDiscount) + o.shippingFee);
    }

    private Map<String, Object> addressJsonOrNull(String id) {
        for (Address a : addresses) {
            if (a.id.equals(id)) {
                return addressJson(a);
            }
        }
        return null;
    }

    private List<Object> consigners() {
        List<Object> out = new ArrayList<>();
        for (User a : users.values()) {
            if (isAgent(a)) {
                out.add(o("id", a.id, "name", a.profile.get("username"), "description", role(a.roleId).name + " " + a.phone));
            }
        }
        return out;
    }

    private Object submitOrders(User u, String sn) {
        Order o = myOrder(u, sn);
        List<Object> lines = new ArrayList<>();
        for (Line l : o.lines) {
            lines.add(lineAsCart(u, l, l.cartId != null ? l.cartId : l.id));
        }
        CouponRecord cr = o.couponRecordId == null ? null : recordById(o.couponRecordId);
        return o("id", o.id, "user_id", u.id, "address_id", o.addressId, "coupon_id", cr == null ? null : cr.couponId,
                "remark", o.remark, "freight", o.shippingFee, "total_amount", o.total, "point_total_amount", o.pointTotal,
                "order_sn", o.sn, "carts", lines, "address", o.addressId == null ? null : addressJsonOrNull(o.addressId),
                "consigners", consigners());
    }

    private static String blankToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** Applies address / coupon / consignor choices of payfee and submit. */
    private void choose(User u, Order o, Req r) {
        String addressId = blankToNull(r.p("address_id"));
        if (addressId != null) {
            if (address(u, addressId) == null) {
                throw Fail.of("收货地址不存在");
            }
            o.addressId = addressId;
        }
        String couponId = blankToNull(r.p("coupon_id"));
        CouponRecord cr = couponId == null ? null : record(u, couponId);
        if (couponId != null && (cr == null || !cr.status.equals("0"))) {
            throw Fail.of("优惠券不可用");
        }
        o.couponRecordId = cr == null ? null : cr.id;
        String consignor = blankToNull(r.p("consignor_id"));
        if (consignor != null) {
            if (!isAgent(users.get(consignor))) {
                throw Fail.of("发货人不存在");
            }
            o.consignorId = consignor;
        }
        compute(o);
    }

    private Object payFee(User u, Req r) {
        Order o = preOrderOf(u, r.p("order_sn"));
        choose(u, o, r);
        return o("pay_total_amount", o.payTotal, "total_amount", o.total, "shipping_fee", o.shippingFee,
                "coupon_discount_value", o.couponDiscount, "activity_discount_value", o.activityDiscount,
                "total_point_amount", o.pointTotal);
    }

    private Object availableCoupons(User u, String sn) {
        Order o = myOrder(u, sn);
        List<Object> ok = new ArrayList<>();
        List<Object> no = new ArrayList<>();
        double base = o.total - o.activityDiscount;
        for (CouponRecord cr : couponRecords) {
            if (cr.userId.equals(u.id) && cr.status.equals("0")) {
                Coupon c = coupon(cr.couponId);
                boolean usable = base >= c.enough && cr.validUntil.compareTo(Data.now()) >= 0;
                Map<String, Object> json = couponJson(c, cr);
                json.put("status", usable ? "useful" : "useless");
                (usable ? ok : no).add(json);
            }
        }
        return o("available_coupons", ok, "disable_coupons", no);
    }

    private Object submit(User u, Req r) {
        Order o = preOrderOf(u, r.p("order_sn"));
        choose(u, o, r);
        Address a = o.addressId == null ? null : address(u, o.addressId);
        if (a == null) {
            throw Fail.of("请选择收货地址");
        }
        if (o.consignorId == null) {
            o.consignorId = consigners().isEmpty() ? null : (String) ((Map<?, ?>) consigners().get(0)).get("id");
        }
        if (u.points < o.pointTotal) {
            throw Fail.of("积分不足");
        }
        for (Line l : o.lines) {
            if (l.number > stock(products.get(l.productId), inventories.get(l.inventoryId))) {
                throw Fail.of("库存不足：" + products.get(l.productId).product_name);
            }
        }
        for (Line l : o.lines) {
            moveStock(l, -l.number);
            if (l.cartId != null) {
                carts.removeIf(c -> c.id.equals(l.cartId));
            }
        }
        if (o.pointTotal > 0) {
            addPoints(u, -o.pointTotal, "积分兑换商品 " + o.sn);
        }
        if (o.couponRecordId != null) {
            recordById(o.couponRecordId).status = "1";
        }
        o.address = new LinkedHashMap<>(a.fields);
        o.remark = r.p("remark");
        o.paymentMode = r.p("payment_mode");
        o.createdAt = now();
        trace(o, "订单已提交");
        boolean pay = o.payTotal > 0;
        if (pay) {
            o.status = "waiting_pay";
        } else {
            paid(o);
        }
        return o("order_sn", o.sn, "is_pay", pay);
    }

    private void moveStock(Line l, int delta) {
        Product p = products.get(l.productId);
        Inventory i = inventories.get(l.inventoryId);
        i.number += delta;
        i.sales_number -= delta;
        p.sales -= delta;
        if (l.activityId != null) {
            Activity a = activity(l.activityId);
            if (a.type.equals("limit")) {
                a.sold.merge(i.id, -delta, Integer::sum);
            }
        }
    }

    private void paid(Order o) {
        o.status = "waiting_deliver";
        trace(o, "订单已支付，等待发货");
        notify(o.userId, "system", "订单支付成功", "您的订单 " + o.sn + " 已支付，等待发货", o.sn);
        if (o.consignorId != null) {
            notify(o.consignorId, "delivery", "发货提醒", "订单 " + o.sn + " 已支付，请尽快发货", o.sn);
        }
        User buyer = users.get(o.userId);
        if (buyer != null && buyer.superiorId != null) {
            // the inviter is offered the same product (buy, free, or as points) once an invitee pays
            notify(buyer.superiorId, "welfare", "福利通知", "您邀请的好友已下单，可领取同款商品或积分", null);
            notices.get(notices.size() - 1).productId = o.lines.get(0).productId;
        }
    }

    private Object requestPay(User u, String sn, String payType) {
        Order o = myOrder(u, sn);
        if (!o.status.equals("waiting_pay")) {
            throw Fail.of("订单状态不允许支付");
        }
        if (!"alipay".equals(payType) && !"wechat".equals(payType)) {
            throw Fail.of("不支持的支付方式");
        }
        o.paymentMode = payType.equals("wechat") ? "wepay" : payType; // the form the order detail reads
        String nonce = hex(8);
        // The sign fields are random hex, not signatures that Alipay or WeChat Pay would accept,
        // and this method never changes the order's status; within this class an order leaves
        // waiting_pay for waiting_deliver only through markPaid, or at submit when the pay total
        // is 0.
        return o("alipay_data", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.sn + "&total_amount=" + money(o.payTotal) + "&sign=" + nonce,
                "pay_data", o("appid", "wxstub", "partnerid", "stubpartner", "prepayid", "wx" + o.sn, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", hex(16)));
    }

    private static boolean isPaid(Order o) {
        return o.status.equals("waiting_deliver") || o.status.equals("delivered") || o.status.equals("completed");
    }

    private static boolean inRefund(Order o) {
        return o.lines.stream().anyMatch(l -> !l.refundStatus.equals("not_apply"));
    }

    private static boolean matches(Order o, String status) {
        if (status == null || status.isEmpty()) {
            return true;
        }
        return status.equals("refund") ? inRefund(o) : o.status.equals(status);
    }

    private List<Order> newestFirstOrders() {
        List<Order> list = new ArrayList<>(orders.values());
        java.util.Collections.reverse(list);
        return list;
    }

    private List<Order> myOrders(User u, String status) {
        return newestFirstOrders().stream().filter(o -> o.userId.equals(u.id) && !o.status.equals("pre") && matches(o, status))
                .collect(Collectors.toList());
    }

    private Object statusCount(User u) {
        List<Order> mine = myOrders(u, null);
        return o("waiting_pay", mine.stream().filter(o -> o.status.equals("waiting_pay")).count(),
                "waiting_deliver", mine.stream().filter(o -> o.status.equals("waiting_deliver")).count(),
                "delivered", mine.stream().filter(o -> o.status.equals("delivered")).count(),
                "after_market", mine.stream().filter(Shop::inRefund).count());
    }

    private Map<String, Object> lineJson(Order o, Line l) {
        Product p = products.get(l.productId);
        Inventory i = inventories.get(l.inventoryId);
        return o("id", l.id, "product_id", p.id, "inventory_id", i.id, "product_name", p.product_name,
                "product_image", i.image != null ? i.image : p.product_image,
                "price", l.point ? String.valueOf(l.unitPoint) : money(l.unitPrice), "number", l.number,
                "amount_type", l.point ? "point" : "money", "refund_status", l.refundStatus, "is_maker_up_product", "0",
                "product_attributes", attributesText(p, i), "year_month_day", o.createdAt.substring(0, 10));
    }

    private Map<String, Object> orderJson(Order o) {
        Map<String, Object> a = o.address != null ? o.address : new LinkedHashMap<>();
        User agent = o.consignorId == null ? null : users.get(o.consignorId);
        String refund = o.lines.stream().map(l -> l.refundStatus).filter(s -> !s.equals("not_apply")).findFirst().orElse("not_apply");
        return o("id", o.id, "order_sn", o.sn, "status", o.status.equals("pre") ? "waiting_pay" : o.status, "refund_status", refund,
                "has_comment", o.hasComment, "total_amount", money(o.total), "pay_total_amount", money(o.payTotal),
                "point_total_amount", String.valueOf(o.pointTotal), "payment_mode", o.paymentMode, "remark", o.remark,
                "address_name", a.get("name"), "address_phone", a.get("phone"), "address_zip", a.get("zip"),
                "address_detail", a.isEmpty() ? null : a.get("region") + " " + a.get("detailed_address"),
                "agent", agent == null ? null : agent.profile.get("username"),
                "agent_person", agent == null ? null : agent.profile.get("realname") + " " + agent.phone,
                "shipping_fee", money(o.shippingFee), "sale_support", "", "cancel_reason", o.cancelReason,
                "coupon_discount_value", money(o.couponDiscount), "activity_discount_value", money(o.activityDiscount),
                "courier_company", o.courierNumber == null ? null : seed.courier_company, "courier_number", o.courierNumber,
                "order_products_count", String.valueOf(o.lines.stream().mapToInt(l -> l.number).sum()),
                "order_products", o.lines.stream().map(l -> lineJson(o, l)).collect(Collectors.toList()),
                "can_use_wepay", "1", "created_at", o.createdAt);
    }

    private void trace(Order o, String text) {
        o.trace.add(o("time", now(), "context", text));
    }

    private Object cancel(User u, String sn, String reason) {
        Order o = myOrder(u, sn);
        if (!o.status.equals("waiting_pay")) {
            throw Fail.of("当前订单不可取消");
        }
        o.status = "cancelled";
        o.cancelReason = reason;
        o.lines.forEach(l -> moveStock(l, l.number));
        if (o.pointTotal > 0) {
            addPoints(u, o.pointTotal, "取消订单退还积分 " + o.sn);
        }
        if (o.couponRecordId != null) {
            recordById(o.couponRecordId).status = "0";
        }
        trace(o, "订单已取消：" + reason);
        return null;
    }

    private Object confirm(User u, String sn) {
        Order o = myOrder(u, sn);
        if (!o.status.equals("delivered")) {
            throw Fail.of("订单尚未发货");
        }
        o.status = "completed";
        trace(o, "已确认收货");
        int earned = (int) Math.floor((o.payTotal - o.shippingFee) * seed.earn_points_per_yuan);
        if (earned > 0) {
            addPoints(u, earned, "购物获得积分 " + o.sn);
        }
        User agent = o.consignorId == null ? null : users.get(o.consignorId);
        if (agent != null && o.payTotal > 0) {
            agent.balance = round2(agent.balance + o.payTotal);
            balanceRecords.add(o("id", nextId(), "user_id", agent.id, "remark", "订单收入 " + o.sn, "amount", money(o.payTotal),
                    "type", "income", "year_month", now().substring(0, 7), "created_at", now()));
        }
        return null;
    }

    private Object refund(User u, String lineId, String type) {
        for (Order o : orders.values()) {
            if (!o.userId.equals(u.id)) {
                continue;
            }
            for (Line l : o.lines) {
                if (l.id.equals(lineId)) {
                    if (!o.status.equals("waiting_deliver") && !o.status.equals("delivered")) {
                        throw Fail.of("当前订单不可申请售后");
                    }
                    if (!l.refundStatus.equals("not_apply")) {
                        throw Fail.of("已申请售后");
                    }
                    if (!type.equals("refund") && !type.equals("exchange")) {
                        throw Fail.of("未知的售后类型");
                    }
                    l.refundStatus = type.equals("refund") ? "applying" : "bartering";
                    trace(o, (type.equals("refund") ? "申请退款：" : "申请换货：") + products.get(l.productId).product_name);
                    return List.of(l.refundStatus);
                }
            }
        }
        throw Fail.of("订单商品不存在");
    }

    private Object ship(User u, String sn, String number, String place) {
        Order o = sn == null ? null : orders.get(sn);
        if (o == null || !u.id.equals(o.consignorId)) {
            throw Fail.of("订单不存在");
        }
        if (!o.status.equals("waiting_deliver")) {
            throw Fail.of("当前订单不可发货");
        }
        if (number == null || number.trim().isEmpty()) {
            throw Fail.of("请输入快递单号");
        }
        o.courierNumber = number.trim();
        o.deliverPlace = place;
        o.status = "delivered";
        trace(o, "已发货" + (place == null ? "" : "（" + place + "）") + "，" + seed.courier_company + " " + o.courierNumber);
        notify(o.userId, "system", "订单已发货", "您的订单 " + o.sn + " 已发货，快递单号 " + o.courierNumber, o.sn);
        return null;
    }

    private Object logistics(Order o) {
        List<Object> data = new ArrayList<>(o.trace);
        java.util.Collections.reverse(data);
        return o("com", "stub", "nu", o.courierNumber, "com_name", seed.courier_company, "deliver_place", o.deliverPlace == null ? "" : o.deliverPlace, "data", data);
    }

    private Object postComments(User u, Req r) {
        Order o = myOrder(u, r.p("order_sn"));
        if (!o.status.equals("completed") || o.hasComment.equals("1")) {
            throw Fail.of("当前订单不可评价");
        }
        JsonElement list = r.body.get("comments");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw Fail.of("请填写评价");
        }
        boolean anonymous = "1".equals(r.p("anonymity"));
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String inventoryId = c.has("inventory_id") ? c.get("inventory_id").getAsString() : null;
            Product p = productOfInventory.get(inventoryId);
            if (p == null || o.lines.stream().noneMatch(l -> l.inventoryId.equals(inventoryId))) {
                throw Fail.of("评价的商品不在订单中");
            }
            Comment cm = new Comment();
            cm.productId = p.id;
            cm.userId = u.id;
            cm.anonymous = anonymous;
            cm.content = c.has("content") && !c.get("content").isJsonNull() ? c.get("content").getAsString() : "";
            cm.grade = c.has("grade") ? Math.max(1, Math.min(5, c.get("grade").getAsInt())) : 5;
            cm.images = new ArrayList<>();
            if (c.has("images") && c.get("images").isJsonArray()) {
                c.getAsJsonArray("images").forEach(x -> cm.images.add(x.getAsString()));
            }
            cm.attributes = attributesText(p, inventories.get(inventoryId));
            comments.add(cm);
        }
        o.hasComment = "1";
        return null;
    }

    // ---------------------------------------------------------------- coupons

    private Coupon coupon(String id) {
        for (Coupon c : seed.coupons) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The user's record of a coupon, or null. */
    private CouponRecord record(User u, String couponId) {
        for (CouponRecord cr : couponRecords) {
            if (cr.userId.equals(u.id) && cr.couponId.equals(couponId)) {
                return cr;
            }
        }
        return null;
    }

    private CouponRecord recordById(String id) {
        return couponRecords.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> Fail.of("优惠券不存在"));
    }

    private Map<String, Object> couponJson(Coupon c, CouponRecord cr) {
        String until = cr != null ? cr.validUntil : Data.fmt(System.currentTimeMillis() + c.validity_days * 86_400_000L);
        String status = cr == null || cr.status.equals("0") && until.compareTo(now()) >= 0 ? "useful" : "useless";
        return o("id", c.id, "title", c.title, "description", c.description,
                "value", new java.math.BigDecimal(String.valueOf(c.amount)).stripTrailingZeros().toPlainString(),
                "status", status, "is_received", cr != null, "coupons_validity_date", until.substring(0, 10));
    }

    private Object claimCoupon(User u, String cid) {
        Coupon c = cid == null ? null : coupon(cid);
        if (c == null) {
            return o("status", "error", "message", "优惠券不存在", "code", "422");
        }
        if (record(u, cid) != null) {
            return o("status", "error", "message", "您已领取过该优惠券", "code", "422");
        }
        CouponRecord cr = new CouponRecord();
        cr.id = nextId();
        cr.userId = u.id;
        cr.couponId = c.id;
        cr.validUntil = Data.fmt(System.currentTimeMillis() + c.validity_days * 86_400_000L);
        couponRecords.add(cr);
        notify(u.id, "system", "优惠券到账", "您已领取优惠券：" + c.title, null);
        return o("status", "success", "message", "领取成功", "code", "0");
    }

    // ---------------------------------------------------------------- addresses

    private List<Address> myAddresses(User u) {
        return addresses.stream().filter(a -> a.userId.equals(u.id)).collect(Collectors.toList());
    }

    private Address address(User u, String id) {
        return addresses.stream().filter(a -> a.userId.equals(u.id) && a.id.equals(id)).findFirst().orElse(null);
    }

    private Address defaultAddress(User u) {
        return myAddresses(u).stream().filter(a -> "1".equals(a.fields.get("is_default"))).findFirst().orElse(null);
    }

    private Map<String, Object> addressJson(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.putAll(a.fields);
        return m;
    }

    private Object saveAddress(User u, String id, JsonObject body) {
        Address a;
        if (id == null) {
            a = new Address();
            a.id = nextId();
            a.userId = u.id;
        } else {
            a = address(u, id);
            if (a == null) {
                throw Fail.of("收货地址不存在");
            }
        }
        Map<String, Object> f = new LinkedHashMap<>(a.fields);
        for (String k : Arrays.asList("name", "phone", "region", "detailed_address", "zip", "is_default")) {
            if (body.has(k) && !body.get(k).isJsonNull()) {
                f.put(k, body.get(k).getAsString());
            }
        }
        for (String k : Arrays.asList("name", "phone", "region", "detailed_address")) {
            if (f.get(k) == null || f.get(k).toString().trim().isEmpty()) {
                throw Fail.of("请完善收货地址信息");
            }
        }
        f.putIfAbsent("zip", "");
        boolean first = myAddresses(u).stream().noneMatch(x -> x != a);
        if (first) {
            f.put("is_default", "1");
        }
        f.putIfAbsent("is_default", "0");
        if ("1".equals(f.get("is_default"))) {
            myAddresses(u).forEach(x -> x.fields.put("is_default", "0"));
        }
        a.fields = f;
        if (id == null) {
            addresses.add(a);
        }
        return addressJson(a);
    }

    private Object deleteAddresses(User u, List<String> ids) {
        addresses.removeIf(a -> a.userId.equals(u.id) && ids.contains(a.id));
        List<Address> left = myAddresses(u);
        if (!left.isEmpty() && defaultAddress(u) == null) {
            left.get(0).fields.put("is_default", "1");
        }
        return null;
    }

    // ---------------------------------------------------------------- appointments, news, notifications

    private Object addAppointment(User u, Req r) {
        for (String k : Arrays.asList("name", "phone", "datetime")) {
            if (r.p(k) == null || r.p(k).trim().isEmpty()) {
                throw Fail.of("请完善预约信息");
            }
        }
        Map<String, Object> a = o("id", nextId(), "user_id", u.id, "name", r.p("name"), "phone", r.p("phone"),
                "number", r.p("number"), "content", r.p("content"), "datetime", r.p("datetime"), "created_at", now());
        appointments.add(a);
        return a;
    }

    private List<Object> newsTypes(String type) {
        return seed.news_types.stream().filter(t -> type.equals(t.get("type"))).collect(Collectors.toList());
    }

    private Map<String, Object> newsType(String id) {
        return seed.news_types.stream().filter(t -> String.valueOf(t.get("id")).equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> newsJson(News n) {
        return o("id", n.id, "type_id", n.type_id, "title", n.title, "image", n.image, "url", n.url, "summary", n.summary,
                "page_url", n.page_url != null ? n.page_url : server.rootUrl() + "h5/news/" + n.id + "?from=app", "video_url", n.video_url,
                "type", newsType(n.type_id), "created_at", n.created_at, "updated_at", n.created_at);
    }

    private List<News> sortedNews(String typeId, String sort) {
        List<News> list = seed.news.stream().filter(n -> typeId == null || typeId.isEmpty() || n.type_id.equals(typeId)).collect(Collectors.toList());
        list.sort("hot".equals(sort) ? Comparator.comparingInt((News n) -> -n.views) : Comparator.comparing((News n) -> n.created_at).reversed());
        return list;
    }

    private Object information(Req r) {
        String type = r.p("type");
        String typeId = r.p("type_id");
        List<News> list = sortedNews(typeId, "new");
        if (type != null && !type.isEmpty()) {
            list.removeIf(n -> newsType(n.type_id) == null || !type.equals(newsType(n.type_id).get("type")));
        }
        if (r.p("page") == null && "video".equals(type)) {
            List<News> hots = new ArrayList<>(list);
            hots.sort(Comparator.comparingInt((News n) -> -n.views));
            return o("news", list.stream().limit(4).map(this::newsJson).collect(Collectors.toList()),
                    "hots", hots.stream().limit(4).map(this::newsJson).collect(Collectors.toList()));
        }
        return page(list.stream().map(this::newsJson).collect(Collectors.toList()), r);
    }

    private void notify(String userId, String type, String title, String body, String orderSn) {
        Notice n = new Notice();
        n.id = nextId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.body = body;
        n.orderSn = orderSn;
        notices.add(n);
    }

    private Map<String, Object> noticeJson(Notice n) {
        return o("id", n.id, "type", n.type, "title", n.title, "body", n.body, "created_at", n.createdAt, "updated_at", n.createdAt,
                "sender_type", n.senderType, "receiver_user_id", n.userId);
    }

    private Object notifications(User u, Req r) {
        boolean points = "point".equals(r.p("type"));
        List<Object> list = new ArrayList<>();
        for (int k = notices.size() - 1; k >= 0; k--) {
            Notice n = notices.get(k);
            if (n.userId.equals(u.id) && n.type.equals("point") == points) {
                list.add(noticeJson(n));
            }
        }
        return page(list, r);
    }

    private Object notification(User u, String id) {
        for (Notice n : notices) {
            if (n.id.equals(id) && n.userId.equals(u.id)) {
                Map<String, Object> m = noticeJson(n);
                Order o = n.orderSn == null ? null : orders.get(n.orderSn);
                m.put("sender", o == null ? null : orderJson(o));
                if (n.type.equals("welfare")) {
                    Product p = product(n.productId);
                    m.put("sender", o("id", p.id, "product_name", p.product_name, "product_image", p.product_image, "price", money(p.price),
                            "market_price", money(p.market_price), "description", p.description));
                    m.put("action_types", n.acted ? List.of("buy-now") : List.of("want-product", "want-point"));
                    m.put("maker_up_member", o("id", n.id, "actionable", n.acted ? "0" : "1", "purchasable", "1",
                            "mark_need_product_or_point", n.welfareOrderSn == null ? "0" : "1", "order_sn", n.welfareOrderSn,
                            "has_order", n.welfareOrderSn == null ? "0" : "1"));
                }
                return m;
            }
        }
        throw Fail.of("消息不存在");
    }

    /** buy-now: a pre-order of the product; want-product: the same for free (once); want-point: its price as points (once). */
    private Object welfareAction(User u, String id, String type) {
        Notice n = notices.stream().filter(x -> x.id.equals(id) && x.userId.equals(u.id) && x.type.equals("welfare")).findFirst()
                .orElseThrow(() -> Fail.of("消息不存在"));
        Product p = product(n.productId);
        if ("buy-now".equals(type) || "want-product".equals(type)) {
            boolean free = "want-product".equals(type);
            if (free && n.acted) {
                throw Fail.of("福利已领取");
            }
            Line l = line(u, p.id, p.inventories.get(0).id, "1", 1);
            if (free) {
                l.unitPrice = 0;
            }
            Order o = preOrder(u, List.of(l));
            if (free) {
                n.acted = true;
                n.welfareOrderSn = o.sn;
            }
            return o("order_sn", o.sn, "has_order", "1", "message", "");
        }
        if ("want-point".equals(type)) {
            if (n.acted) {
                throw Fail.of("福利已领取");
            }
            n.acted = true;
            addPoints(u, pointsFor(p.price), "福利积分");
            return o("order_sn", null, "has_order", "0", "message", "积分已发放");
        }
        throw Fail.of("不支持的操作");
    }

    // ---------------------------------------------------------------- helpers

    private String nextId() {
        return String.valueOf(++seq);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> list, User u) {
        return list.stream().filter(m -> u.id.equals(m.get("user_id"))).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    /** Laravel-style page of 15 for the request's {@code page}. */
    private Map<String, Object> page(List<?> all, Req r) {
        int page = r.page();
        int total = all.size();
        int last = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int from = Math.min(total, (page - 1) * PER_PAGE);
        int to = Math.min(total, from + PER_PAGE);
        String url = server.baseUrl() + r.path + "?page=";
        return o("current_page", page, "data", new ArrayList<>(all.subList(from, to)), "per_page", PER_PAGE, "last_page", last,
                "total", total, "from", from < to ? from + 1 : null, "to", from < to ? to : null,
                "next_page_url", page < last ? url + (page + 1) : null, "prev_page_url", page > 1 ? url + (page - 1) : null);
    }
}
