// Stand-in for the app's backend (and for WeChat's OAuth web calls), written for this project's tests
// and start command: a plain JDK HTTP server on a free loopback port doing the real work in memory
// (see Store). App endpoints answer the envelope {"code":..,"msg":..,"data":..} that the app's
// CommonResponseConverter unwraps (code is read as an Int; any code other than 200 with a msg is an
// error; the HTTP status stays 200 for those). JSON keys are the app beans' Kotlin property names.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend replacement. Start it with {@link #start()}, point the app's address setting at
 * {@link #baseUrl()}, and {@link #stop()} it when done. Extra keys in an answer are harmless: Moshi
 * skips unknown names.
 */
public final class BackendServer {

    /** The app's own e-mail check (FragmentFeedbackBindingImpl). */
    private static final Pattern EMAIL =
            Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,6}$");
    private static final int MAX_FEEDBACK_LENGTH = 2000;
    private static final String SESSION_COOKIE = "SESSION";

    /** serializeNulls only matters for the envelope's "data":null; data objects never hold a null. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();
    private volatile Map<String, List<String>> lastHeaders = Map.of();

    private BackendServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a new server, with empty state, on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            AtomicInteger threads = new AtomicInteger();
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server-" + threads.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
            BackendServer backend = new BackendServer(http, executor);
            http.createContext("/", backend::handle);
            http.setExecutor(executor);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
    }

    /** e.g. {@code http://127.0.0.1:PORT/} */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Feedback stored by /app/feedback/create, oldest first. */
    public List<Store.Feedback> feedbacks() {
        return store.feedbacks();
    }

    /** Pay orders created by /app/pay/wxPay and /app/pay/aliPay, oldest first; "UNPAID" unless marked paid. */
    public List<Store.Order> orders() {
        return store.orders();
    }

    /** For tests only: the payment of this order has arrived, so its user becomes a member. */
    public Store.Order markPaid(String orderId) {
        return store.markPaid(orderId);
    }

    /** The headers of the last request (names in any case), for checks of what the app sends. */
    public Map<String, List<String>> lastHeaders() {
        return lastHeaders;
    }

    /** Device ids recorded by /app/whiteList/addUser. */
    public Set<String> blacklist() {
        return store.blacklist();
    }

    /** Users created by /app/device/bind. */
    public List<Store.User> users() {
        return store.users();
    }

    /** The user a device id is bound to (by its last /app/device/bind), or null. */
    public Store.User userForDevice(String deviceId) {
        return store.userForDevice(deviceId);
    }

    /** Starts the server, prints its base URL and serves until the process is ended. */
    public static void main(String[] args) {
        BackendServer backend = start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
        System.out.flush();
    }

    // ---- dispatch -----------------------------------------------------------------------------

    /** An envelope error: answered as {"code":code,"msg":msg} with HTTP 200. */
    private static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(ex.getRequestHeaders());
            lastHeaders = headers;
            Request req = new Request(ex);
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            switch (path) {
                case "/app/device/bind" -> expect(method, "POST", () -> bind(req));
                case "/app/device/getUserInfo" -> expect(method, "GET", () -> getUserInfo(req));
                case "/api/app/logout" -> expect(method, "DELETE", () -> logout(req));
                case "/app/pay/wxPay" -> expect(method, "POST", () -> wxPay(req));
                case "/app/pay/aliPay" -> expect(method, "POST", () -> aliPay(req));
                case "/app/feedback/create" -> expect(method, "POST", () -> feedback(req));
                case "/app/version/checkUpdate" -> expect(method, "POST", () -> checkUpdate(req));
                case "/api/goods/getGoodsList" -> expect(method, "GET", () -> goodsList(req));
                case "/app/prodcut/getProductInfos" -> expect(method, "POST", () -> productInfos(req));
                case "/app/ad/v2/getInfos" -> expect(method, "POST", () -> adInfos(req));
                case "/app/whiteList/addUser" -> expect(method, "POST", () -> addBlacklist(req));
                case "/sns/oauth2/access_token" -> expect(method, "GET", () -> wxAccessToken(req));
                case "/sns/userinfo" -> expect(method, "GET", () -> wxUserInfo(req));
                case "/agreement/user.html", "/agreement/privacy.html" -> expect(method, "GET", () -> page(ex, path));
                default -> send(ex, 404, envelope(404, "not found", null));
            }
        } catch (Failure f) {
            send(ex, 200, envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, "server error: " + e, null));
        } finally {
            ex.close();
        }
    }

    private interface Action {
        void run() throws IOException;
    }

    private void expect(String method, String wanted, Action action) throws IOException {
        if (!wanted.equals(method)) {
            throw new Failure(405, "method " + method + " not allowed, use " + wanted);
        }
        action.run();
    }

    // ---- /app/device/* and logout ----------------------------------------------------------------

    /**
     * POST /app/device/bind, body LoginReq {deviceId, appKey, appSystem, versionCode, channel, nickname,
     * headimgurl, unionid, openid, loginType}.
     * Binds the device to the user of that WeChat identity, opens a session (Set-Cookie SESSION) and
     * answers LoginResp.
     */
    private void bind(Request req) throws IOException {
        JsonObject body = req.requireBody();
        String deviceId = req.deviceId();
        String openid = str(body, "openid");
        String loginType = str(body, "loginType");
        if (deviceId == null) {
            throw new Failure(400, "deviceId 不能为空");
        }
        if (loginType != null && !loginType.equals("WECHAT") && !loginType.equals("QQ")) {
            throw new Failure(400, "不支持的登录方式: " + loginType);
        }
        if (openid == null) {
            throw new Failure(400, "openid 不能为空");
        }
        Store.Binding b = store.bind(deviceId, openid, str(body, "unionid"),
                orEmpty(str(body, "nickname")), orEmpty(str(body, "headimgurl")));
        req.ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + b.sessionId() + "; Path=/; HttpOnly");
        req.ok(loginResp(b.user(), b.created()));
    }

    /** GET /app/device/getUserInfo: LoginResp of the session's user; 401 without a live session. */
    private void getUserInfo(Request req) throws IOException {
        req.ok(loginResp(req.requireUser(), false));
    }

    /** DELETE /api/app/logout: drops the session (if any) and expires the cookie. */
    private void logout(Request req) throws IOException {
        store.dropSession(req.sessionId());
        req.ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=; Max-Age=0; Path=/");
        req.ok(null);
    }

    /**
     * LoginResp as the app reads it: nickname, faceUrl, memberType ("NORMAL" = not VIP), memberTime
     * (epoch ms, absent when not a member), isRegister, mStatus (also recomputed by the app), plus
     * userId and openid.
     */
    private static JsonObject loginResp(Store.User u, boolean isRegister) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id());
        o.addProperty("openid", u.openid());
        o.addProperty("nickname", u.nickname());
        o.addProperty("faceUrl", u.faceUrl());
        o.addProperty("memberType", u.memberType());
        if (u.memberTime() != null) {
            o.addProperty("memberTime", u.memberTime());
        }
        o.addProperty("mStatus", !"NORMAL".equals(u.memberType()));
        o.addProperty("isRegister", isRegister);
        return o;
    }

    // ---- /app/pay/* ------------------------------------------------------------------------------

    /**
     * POST /app/pay/wxPay, body PayOrderReq {deviceId, appKey, appSystem, channel, versionCode, goodsId,
     * wxAppId, aliAppId}. Needs a session. Creates an unpaid order and answers WePayOrderResp
     * {appid, partnerId, prepayId, nonceStr, timestamp, packageVal, sign} (+ orderId).
     */
    private void wxPay(Request req) throws IOException {
        Store.User user = req.requireUser();
        JsonObject body = req.requireBody();
        JsonObject wechat = store.section("wechat");
        String appId = wechat.get("appId").getAsString();
        String asked = str(body, "wxAppId");
        if (asked != null && !asked.equals(appId)) {
            throw new Failure(400, "未知的微信 appId: " + asked);
        }
        JsonObject goods = requireGoods(body);
        Store.Order order = store.addOrder(user.id(), req.deviceId(), goods, "WEPAY", appId);

        Map<String, String> params = new TreeMap<>();
        params.put("appid", appId);
        params.put("partnerid", wechat.get("partnerId").getAsString());
        params.put("prepayid", "wx" + order.orderId() + store.randomToken(6));
        params.put("noncestr", store.randomToken(16));
        params.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));
        params.put("package", "Sign=WXPay");
        // WeChat's own scheme adds "&key=" and the merchant key to the joined text before hashing;
        // this HMAC covers the joined text alone.
        String sign = HexFormat.of().withUpperCase().formatHex(
                hmacSha256(wechat.get("merchantKey").getAsString(), join(params, false)));

        JsonObject resp = new JsonObject();
        resp.addProperty("appid", appId);
        resp.addProperty("partnerId", params.get("partnerid"));
        resp.addProperty("prepayId", params.get("prepayid"));
        resp.addProperty("nonceStr", params.get("noncestr"));
        resp.addProperty("timestamp", params.get("timestamp"));
        resp.addProperty("packageVal", params.get("package"));
        resp.addProperty("sign", sign);
        resp.addProperty("orderId", order.orderId());
        req.ok(resp);
    }

    /**
     * POST /app/pay/aliPay, body PayOrderReq (as wxPay, with aliAppId). Needs a session. Creates an
     * unpaid order and answers the order string that Alipay's pay call takes.
     */
    private void aliPay(Request req) throws IOException {
        Store.User user = req.requireUser();
        JsonObject body = req.requireBody();
        JsonObject alipay = store.section("alipay");
        String appId = alipay.get("appId").getAsString();
        String asked = str(body, "aliAppId");
        if (asked != null && !asked.equals(appId)) {
            throw new Failure(400, "未知的支付宝 appId: " + asked);
        }
        JsonObject goods = requireGoods(body);
        Store.Order order = store.addOrder(user.id(), req.deviceId(), goods, "ALIPAY", appId);

        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderId());
        biz.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", order.amount()));
        biz.addProperty("subject", order.goodsName());
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        Map<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        params.put("biz_content", GSON.toJson(biz));
        params.put("charset", "utf-8");
        params.put("format", "JSON");
        params.put("method", "alipay.trade.app.pay");
        // Alipay itself takes RSA2 or RSA here; an HMAC-SHA256 signature is this server's own.
        params.put("sign_type", "HMAC-SHA256");
        params.put("timestamp", fmt.format(new Date(order.createdAt())));
        params.put("version", "1.0");
        String sign = Base64.getEncoder().encodeToString(
                hmacSha256(alipay.get("signKey").getAsString(), join(params, false)));
        req.ok(new JsonPrimitive(join(params, true) + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8)));
    }

    private JsonObject requireGoods(JsonObject body) {
        Long goodsId = longValue(body, "goodsId");
        if (goodsId == null) {
            throw new Failure(400, "goodsId 不能为空");
        }
        JsonObject goods = store.goodsById(goodsId);
        if (goods == null) {
            throw new Failure(400, "商品不存在: " + goodsId);
        }
        return goods;
    }

    // ---- feedback, update, goods, ad options, blacklist ------------------------------------------

    /**
     * POST /app/feedback/create, body FeedBackReq {versionCode, channelId, appId, appType, mobileId,
     * userContact, content, questionType}. Checks content,
     * question type (1..6, the type dialog's ids) and the e-mail, stores it, answers {id}.
     */
    private void feedback(Request req) throws IOException {
        JsonObject body = req.requireBody();
        String content = str(body, "content");
        if (content == null || content.isBlank()) {
            throw new Failure(400, "反馈内容不能为空");
        }
        if (content.length() > MAX_FEEDBACK_LENGTH) {
            throw new Failure(400, "反馈内容不能超过 " + MAX_FEEDBACK_LENGTH + " 字");
        }
        Long type = longValue(body, "questionType");
        if (type == null || type < 1 || type > 6) {
            throw new Failure(400, "请选择问题类型");
        }
        String contact = str(body, "userContact");
        if (contact != null && !contact.isEmpty() && !EMAIL.matcher(contact).matches()) {
            throw new Failure(400, "邮箱格式错误");
        }
        String mobileId = str(body, "mobileId");
        Store.User user = store.userForSession(req.sessionId());
        Long version = longValue(body, "versionCode");
        Store.Feedback f = store.addFeedback(user == null ? null : user.id(),
                mobileId != null ? mobileId : req.header("deviceId"), type.intValue(), content.trim(), contact,
                version == null ? null : version.intValue(), str(body, "channelId"), str(body, "appId"),
                str(body, "appType"));
        JsonObject resp = new JsonObject();
        resp.addProperty("id", f.id());
        req.ok(resp);
    }

    /**
     * POST /app/version/checkUpdate, body BaseReq {deviceId, appKey, appSystem, channel, versionCode,
     * isSimulator}; the versionCode header counts when the body has none. Answers UpdateInfo
     * {lastVersion, downloadUrl, force, updateLog} (+ versionCode, versionName of the latest):
     * lastVersion false means an update is available; force when below minVersionCode.
     */
    private void checkUpdate(Request req) throws IOException {
        JsonObject body = req.body();
        Long client = longValue(body, "versionCode");
        if (client == null) {
            client = parseLong(req.header("versionCode"));
        }
        if (client == null) {
            throw new Failure(400, "versionCode 不能为空");
        }
        JsonObject latest = store.section("latestVersion");
        long latestCode = latest.get("versionCode").getAsLong();
        boolean upToDate = client >= latestCode;
        JsonObject info = new JsonObject();
        info.addProperty("lastVersion", upToDate);
        info.addProperty("force", !upToDate && client < latest.get("minVersionCode").getAsLong());
        info.addProperty("versionCode", latestCode);
        info.addProperty("versionName", latest.get("versionName").getAsString());
        if (!upToDate) {
            info.addProperty("downloadUrl", baseUrl() + latest.get("downloadPath").getAsString());
            info.addProperty("updateLog", latest.get("updateLog").getAsString());
        }
        req.ok(info);
    }

    /** GET /api/goods/getGoodsList?groupId=..: the goods of that group (GoodInfo list). */
    private void goodsList(Request req) throws IOException {
        String groupId = req.query().get("groupId");
        if (groupId == null || groupId.isEmpty()) {
            throw new Failure(400, "groupId 不能为空");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : store.goods()) {
            if (groupId.equals(str(e.getAsJsonObject(), "groupId"))) {
                out.add(goodInfo(e.getAsJsonObject()));
            }
        }
        req.ok(out);
    }

    /** POST /app/prodcut/getProductInfos, body BaseReq: every goods item (GoodInfo list). */
    private void productInfos(Request req) throws IOException {
        req.body();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.goods()) {
            out.add(goodInfo(e.getAsJsonObject()));
        }
        req.ok(out);
    }

    /**
     * GoodInfo {id, groupId, name, realPrice, originalPrice, isDefault, isSelected}; the default item
     * starts selected. (Fields read by ItemGoodBindingImpl; id is what PayOrderReq.goodsId carries.)
     */
    private static JsonObject goodInfo(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("isSelected", g.get("isDefault").getAsBoolean());
        return o;
    }

    /**
     * POST /app/ad/v2/getInfos, body BaseReq: AdOptionInfo {appStatus, isShowAd, canComment, adConfig,
     * extraConfig} from the data file; a blacklisted device gets ads and comments off.
     */
    private void adInfos(Request req) throws IOException {
        req.body();
        JsonObject options = store.section("adOptions");
        if (store.isBlacklisted(req.deviceId())) {
            options.addProperty("isShowAd", false);
            options.addProperty("canComment", false);
        }
        req.ok(options);
    }

    /**
     * POST /app/whiteList/addUser, body AddBlacklistReq {deviceId, sameAppNames, screenRecordAppNames}:
     * records the device in the blacklist.
     */
    private void addBlacklist(Request req) throws IOException {
        req.requireBody();
        String deviceId = req.deviceId();
        if (deviceId == null) {
            throw new Failure(400, "deviceId 不能为空");
        }
        store.addToBlacklist(deviceId);
        req.ok(null);
    }

    // ---- WeChat OAuth (plain JSON, no envelope; errors as {errcode, errmsg}) ---------------------

    /**
     * GET /sns/oauth2/access_token?appid&secret&code&grant_type=authorization_code: exchanges a code
     * (once) for {access_token, expires_in, refresh_token, openid, scope, unionid}.
     */
    private void wxAccessToken(Request req) throws IOException {
        Map<String, String> q = req.query();
        JsonObject wechat = store.section("wechat");
        String appId = q.get("appid");
        String secret = q.get("secret");
        String code = q.get("code");
        if (appId == null || appId.isEmpty()) {
            req.plain(wxError(41002, "appid missing"));
        } else if (!appId.equals(wechat.get("appId").getAsString())) {
            req.plain(wxError(40013, "invalid appid"));
        } else if (secret == null || secret.isEmpty()) {
            req.plain(wxError(41004, "appsecret missing"));
        } else if (!secret.equals(wechat.get("appSecret").getAsString())) {
            req.plain(wxError(40125, "invalid appsecret"));
        } else if (!"authorization_code".equals(q.get("grant_type"))) {
            req.plain(wxError(40002, "invalid grant_type"));
        } else if (code == null || code.isEmpty()) {
            req.plain(wxError(41008, "missing code"));
        } else {
            Store.WxGrant grant = store.exchangeCode(appId, code);
            if (grant == null) {
                req.plain(wxError(40163, "code been used"));
                return;
            }
            JsonObject o = new JsonObject();
            o.addProperty("access_token", grant.accessToken());
            o.addProperty("expires_in", Store.TOKEN_LIFETIME_SECONDS);
            o.addProperty("refresh_token", grant.refreshToken());
            o.addProperty("openid", grant.identity().openid());
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", grant.identity().unionid());
            req.plain(o);
        }
    }

    /**
     * GET /sns/userinfo?access_token&openid: the user of that token {openid, nickname, sex, province,
     * city, country, headimgurl, privilege, unionid}.
     */
    private void wxUserInfo(Request req) throws IOException {
        Map<String, String> q = req.query();
        String token = q.get("access_token");
        String openid = q.get("openid");
        Store.WxGrant grant = store.grant(token);
        if (token == null || token.isEmpty()) {
            req.plain(wxError(41001, "access_token missing"));
        } else if (grant == null) {
            req.plain(wxError(40001, "invalid credential, access_token is invalid or not latest"));
        } else if (System.currentTimeMillis() > grant.expiresAtMillis()) {
            req.plain(wxError(42001, "access_token expired"));
        } else if (openid == null || openid.isEmpty()) {
            req.plain(wxError(41009, "missing openid"));
        } else if (!openid.equals(grant.identity().openid())) {
            req.plain(wxError(40003, "invalid openid"));
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("openid", grant.identity().openid());
            o.addProperty("nickname", grant.identity().nickname());
            o.addProperty("sex", 0);
            o.addProperty("province", "");
            o.addProperty("city", "");
            o.addProperty("country", "");
            // Always empty here; WeChat gives the user's head image URL.
            o.addProperty("headimgurl", "");
            o.add("privilege", new JsonArray());
            o.addProperty("unionid", grant.identity().unionid());
            req.plain(o);
        }
    }

    private static JsonObject wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return o;
    }

    // ---- request / response helpers ----------------------------------------------------------

    /** One exchange: headers, query, cookie and the JSON body read once. */
    private final class Request {
        final HttpExchange ex;
        private JsonObject body;
        private boolean bodyRead;

        Request(HttpExchange ex) {
            this.ex = ex;
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The body's deviceId, else the deviceId header. */
        String deviceId() {
            String v = str(body(), "deviceId");
            return v != null ? v : header("deviceId");
        }

        /**
         * The SESSION cookie. The app stores the whole Set-Cookie value ("SESSION=..; Path=/; ..")
         * and sends it back as its Cookie header, so every ';' or ',' separated part is looked at.
         */
        String sessionId() {
            List<String> values = ex.getRequestHeaders().get("Cookie");
            if (values == null) {
                return null;
            }
            for (String value : values) {
                for (String part : value.split("[;,]")) {
                    String p = part.trim();
                    if (p.startsWith(SESSION_COOKIE + "=") && p.length() > SESSION_COOKIE.length() + 1) {
                        return p.substring(SESSION_COOKIE.length() + 1);
                    }
                }
            }
            return null;
        }

        Store.User requireUser() {
            Store.User user = store.userForSession(sessionId());
            if (user == null) {
                throw new Failure(401, "未登录");
            }
            return user;
        }

        Map<String, String> query() {
            Map<String, String> out = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw == null) {
                return out;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.putIfAbsent(k, v);
            }
            return out;
        }

        /** The JSON object body, or null when the body is empty; 400 when it is not a JSON object. */
        JsonObject body() {
            if (!bodyRead) {
                bodyRead = true;
                try (InputStream in = ex.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (!text.isBlank()) {
                        JsonElement e = JsonParser.parseString(text);
                        if (!e.isJsonObject()) {
                            throw new Failure(400, "请求体必须是 JSON 对象");
                        }
                        body = e.getAsJsonObject();
                    }
                } catch (IOException | JsonParseException e) {
                    throw new Failure(400, "请求体不是合法的 JSON: " + e.getMessage());
                }
            }
            return body;
        }

        JsonObject requireBody() {
            JsonObject b = body();
            if (b == null) {
                throw new Failure(400, "请求体不能为空");
            }
            return b;
        }

        void ok(JsonElement data) throws IOException {
            send(ex, 200, envelope(200, "success", data));
        }

        void plain(JsonObject o) throws IOException {
            send(ex, 200, GSON.toJson(o));
        }
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return GSON.toJson(o);
    }

    /** The user agreement and privacy pages (config.AppConfig's addresses), from this folder's files. */
    private static void page(HttpExchange ex, String path) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(path.substring(1))) {
            write(ex, 200, in.readAllBytes(), "text/html; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        write(ex, status, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void write(HttpExchange ex, int status, byte[] bytes, String contentType) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A string, number or boolean member as text; null when absent, JSON null or empty. */
    private static String str(JsonObject o, String key) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        String v = e.getAsString();
        return v.isEmpty() ? null : v;
    }

    /** A whole number sent as a JSON number or as a string; 400 when it is present but not one. */
    private static Long longValue(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null) {
            return null;
        }
        Long n = parseLong(v);
        if (n == null) {
            throw new Failure(400, key + " 不是整数: " + v);
        }
        return n;
    }

    private static Long parseLong(String v) {
        if (v == null) {
            return null;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            try {
                double d = Double.parseDouble(v.trim());
                return d == Math.rint(d) ? (long) d : null;
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** k=v&k=v in key order; values URL-encoded when asked. */
    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=')
                    .append(encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue());
        }
        return sb.toString();
    }

    private static byte[] hmacSha256(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
