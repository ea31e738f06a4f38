// Store of the stand-in backend (stubs/server), a replacement for the app's backend written for this
// project's tests and start command: all state in memory (users, device bindings, sessions, WeChat
// OAuth grants, feedback, pay orders, blacklist), plus the data file read once from the classpath.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** In-memory state of the backend. Every method is synchronized; records handed out are immutable. */
public final class Store {

    /** Path of the data file on the classpath. */
    static final String DATA_FILE = "/stubs/server/data.json";

    /** Access tokens from the WeChat OAuth exchange live this long, as WeChat's do. */
    static final long TOKEN_LIFETIME_SECONDS = 7200;

    /** A backend user, created on the first bind of a WeChat identity. memberType "NORMAL" = not VIP. */
    public record User(long id, String openid, String unionid, String nickname, String faceUrl,
                       String memberType, Long memberTime, long createdAt) { }

    /** A pay order. status is "UNPAID" until a test marks it "PAID" (markPaid). */
    public record Order(String orderId, long userId, String deviceId, long goodsId, String goodsName,
                        double amount, String payChannel, String appId, String status, long createdAt) { }

    /** A stored feedback. userId is null when it was sent without a session. */
    public record Feedback(long id, Long userId, String mobileId, int questionType, String content,
                           String userContact, Integer versionCode, String channelId, String appId,
                           String appType, long createdAt) { }

    /** A WeChat identity as the OAuth part knows it. */
    record WxIdentity(String appId, String openid, String unionid, String nickname) { }

    /** A WeChat access token handed out for one code. */
    record WxGrant(String accessToken, String refreshToken, WxIdentity identity, long expiresAtMillis) { }

    private record Session(long userId, String deviceId) { }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> userByIdentity = new HashMap<>();   // unionid or openid -> user
    private final Map<String, Long> userByDevice = new HashMap<>();     // deviceId -> user
    private final Map<String, Session> sessions = new HashMap<>();      // SESSION cookie -> session
    private final Set<String> usedCodes = new LinkedHashSet<>();
    private final Map<String, WxGrant> grants = new HashMap<>();        // access_token -> grant
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Set<String> blacklist = new LinkedHashSet<>();
    private long nextUserId = 10001;
    private long nextFeedbackId = 1;
    private long nextOrderSeq = 1;

    Store() {
        this.data = loadData();
    }

    private static JsonObject loadData() {
        try (InputStream in = Store.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException("data file missing from the classpath: " + DATA_FILE);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    // ---- data file -------------------------------------------------------------------------

    /** A fresh copy of one top-level section of the data file. */
    synchronized JsonObject section(String name) {
        return data.getAsJsonObject(name).deepCopy();
    }

    /** A fresh copy of the goods list. */
    synchronized JsonArray goods() {
        return data.getAsJsonArray("goods").deepCopy();
    }

    synchronized JsonObject goodsById(long id) {
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsLong() == id) {
                return g.deepCopy();
            }
        }
        return null;
    }

    // ---- users, device bindings, sessions ----------------------------------------------------

    /** Result of a bind: the user, whether it was created by this bind, and the new session id. */
    record Binding(User user, boolean created, String sessionId) { }

    /**
     * Binds deviceId to the user of this WeChat identity (creating the user on first sight, and
     * taking the latest nickname and picture), drops the device's older sessions and opens a new one.
     */
    synchronized Binding bind(String deviceId, String openid, String unionid, String nickname, String faceUrl) {
        String identityKey = unionid != null && !unionid.isEmpty() ? "union:" + unionid : "open:" + openid;
        Long id = userByIdentity.get(identityKey);
        boolean created = id == null;
        User user;
        if (created) {
            id = nextUserId++;
            user = new User(id, openid, unionid, nickname, faceUrl, "NORMAL", null, System.currentTimeMillis());
            userByIdentity.put(identityKey, id);
        } else {
            User old = users.get(id);
            user = new User(id, openid, unionid, nickname, faceUrl, old.memberType(), old.memberTime(), old.createdAt());
        }
        users.put(id, user);
        userByDevice.put(deviceId, id);
        sessions.values().removeIf(s -> s.deviceId().equals(deviceId));
        String sessionId = randomToken(24);
        sessions.put(sessionId, new Session(id, deviceId));
        return new Binding(user, created, sessionId);
    }

    /** The user of a live session, or null. */
    synchronized User userForSession(String sessionId) {
        Session s = sessionId == null ? null : sessions.get(sessionId);
        return s == null ? null : users.get(s.userId());
    }

    /** Drops a session; true when it existed. */
    synchronized boolean dropSession(String sessionId) {
        return sessionId != null && sessions.remove(sessionId) != null;
    }

    synchronized List<User> users() {
        return List.copyOf(users.values());
    }

    /** The user a device is bound to, or null. */
    synchronized User userForDevice(String deviceId) {
        Long id = deviceId == null ? null : userByDevice.get(deviceId);
        return id == null ? null : users.get(id);
    }

    // ---- WeChat OAuth ------------------------------------------------------------------------

    /**
     * Exchanges an authorization code once. The identity is derived from the app id and the code, so
     * the same code always names the same WeChat user; a second exchange of a code is refused (null).
     */
    synchronized WxGrant exchangeCode(String appId, String code) {
        if (!usedCodes.add(appId + "\n" + code)) {
            return null;
        }
        // Unlike WeChat, which accepts only codes it issued, this stub accepts any code string and
        // derives the identity from the code itself. So each new code gives a new openid and
        // unionid, and a new user on bind, where WeChat gives one user the same ids on every
        // login. A code here never expires; only its second exchange is refused.
        String digest = sha256Url(appId + "\n" + code);
        String openid = "o" + digest.substring(0, 27);
        String unionid = "u" + sha256Url("union\n" + code).substring(0, 27);
        WxIdentity identity = new WxIdentity(appId, openid, unionid, "微信用户" + openid.substring(openid.length() - 4));
        WxGrant grant = new WxGrant(randomToken(32), randomToken(32), identity,
                System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000);
        grants.put(grant.accessToken(), grant);
        return grant;
    }

    /**
     * This lookup does not compare expiresAtMillis with now, so a token past its lifetime still
     * gives its grant, while WeChat refuses such tokens.
     */
    synchronized WxGrant grant(String accessToken) {
        return accessToken == null ? null : grants.get(accessToken);
    }

    // ---- feedback, orders, blacklist -----------------------------------------------------------

    synchronized Feedback addFeedback(Long userId, String mobileId, int questionType, String content,
                                      String userContact, Integer versionCode, String channelId,
                                      String appId, String appType) {
        Feedback f = new Feedback(nextFeedbackId++, userId, mobileId, questionType, content, userContact,
                versionCode, channelId, appId, appType, System.currentTimeMillis());
        feedbacks.add(f);
        return f;
    }

    synchronized Order addOrder(long userId, String deviceId, JsonObject goods, String payChannel, String appId) {
        long now = System.currentTimeMillis();
        String orderId = String.format("%d%06d", now, nextOrderSeq++);
        Order o = new Order(orderId, userId, deviceId, goods.get("id").getAsLong(), goods.get("name").getAsString(),
                goods.get("realPrice").getAsDouble(), payChannel, appId, "UNPAID", now);
        orders.add(o);
        return o;
    }

    /**
     * The payment of an order has arrived (only a test says so): the order is PAID and its user a
     * member for the goods' days more, counted from the later of now and the current end.
     */
    synchronized Order markPaid(String orderId) {
        for (int i = 0; i < orders.size(); i++) {
            Order o = orders.get(i);
            if (o.orderId().equals(orderId) && o.status().equals("UNPAID")) {
                Order paid = new Order(o.orderId(), o.userId(), o.deviceId(), o.goodsId(), o.goodsName(), o.amount(),
                        o.payChannel(), o.appId(), "PAID", o.createdAt());
                orders.set(i, paid);
                User u = users.get(o.userId());
                long now = System.currentTimeMillis();
                long from = u.memberTime() == null ? now : Math.max(now, u.memberTime());
                long days = goodsById(o.goodsId()).get("days").getAsLong();
                users.put(u.id(), new User(u.id(), u.openid(), u.unionid(), u.nickname(), u.faceUrl(), "VIP",
                        from + days * 24 * 3600 * 1000, u.createdAt()));
                return paid;
            }
        }
        throw new IllegalArgumentException("no unpaid order " + orderId);
    }

    synchronized void addToBlacklist(String deviceId) {
        blacklist.add(deviceId);
    }

    synchronized boolean isBlacklisted(String deviceId) {
        return deviceId != null && blacklist.contains(deviceId);
    }

    synchronized List<Feedback> feedbacks() {
        return List.copyOf(feedbacks);
    }

    synchronized List<Order> orders() {
        return List.copyOf(orders);
    }

    synchronized Set<String> blacklist() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(blacklist));
    }

    // ---- helpers -----------------------------------------------------------------------------

    synchronized String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256Url(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d).replace('-', 'A').replace('_', 'B');
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
