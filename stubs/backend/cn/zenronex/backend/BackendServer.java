// Stands in for the app's REST back end (the server behind UserApi, WalletApi, HomeApi, TopicApi, OrderApi,
// AssociationApi, LostAndFindApi, ShopApi, DrivingSchoolApi, EducationApi): HTTP on 127.0.0.1, requests and
// answers in the app's DES/EncodeData protocol, all state in memory. Written from the app's callers.
package cn.zenronex.backend;

import cn.zenronex.util.CryptoUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One call: the request's JSON fields (decrypted query "data", JSON body, multipart "data") and files. */
    public static class Req {
        public final String path;
        public final JsonObject p;
        public final List<File> files = new ArrayList<>();

        Req(String path, JsonObject p) {
            this.path = path;
            this.p = p;
        }

        public String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        public int i(String k) {
            return (int) d(k);
        }

        public double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Page number (1-based) and page size. */
        public int page() {
            return Math.max(1, i("page"));
        }

        public int num(int def) {
            int n = Math.max(i("num"), i("number"));
            return n > 0 ? n : def;
        }
    }

    /** An answer that is not a success: {"code": code, "detail": detail}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    public interface Handler {
        /** Returns the answer's JSON object (code/detail are added when missing), or data for {@link #ok}. */
        JsonObject handle(Req r) throws IOException;
    }

    public static class User {
        public int uid;
        public String openid, phone, password, nickname, avatar = "", introduction = "", realname = "", idNumber = "";
        public String payPassword = "", alipay = "", alipayName = "", mid = "";
        public int gender, auth;
        public long cents;
        public final List<JsonObject> records = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> coupons = new ArrayList<>();
    }

    static final long TOKEN_LIFE = 7L * 24 * 3600 * 1000;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();          // by phone
    final Map<Integer, User> byUid = new ConcurrentHashMap<>();
    final Map<String, Object[]> tokens = new ConcurrentHashMap<>();     // token -> {User, Long expiry}
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();     // "kind:phone" -> code
    final Map<String, String> lastSms = new ConcurrentHashMap<>();      // phone -> code
    final Random random = new Random();
    final JsonObject catalogue;
    final File uploadDir;
    final AccountHandlers accounts;
    final TopicHandlers topics;
    final OrderHandlers orders;
    final AssnHandlers assns;
    final CatalogueHandlers shop;
    int nextId = 1000;
    private HttpServer http;
    private String base;

    BackendServer(JsonObject catalogue, File uploadDir) {
        this.catalogue = catalogue;
        this.uploadDir = uploadDir;
        accounts = new AccountHandlers(this);
        topics = new TopicHandlers(this);
        orders = new OrderHandlers(this);
        assns = new AssnHandlers(this);
        shop = new CatalogueHandlers(this);
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(loadCatalogue(), Files.createTempDirectory("backend-files").toFile());
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool());
        s.http.start();
        s.base = "http://127.0.0.1:" + s.port() + "/";
        s.absolutize(s.catalogue);
        System.out.println("[backend] listening on " + s.base);
        return s;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's "api_base_url" setting takes. */
    public String baseUrl() {
        return base;
    }

    /** The last SMS code "sent" to this phone (the server logs it instead of sending it). */
    public String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Puts money into a user's wallet (a top-up the app itself cannot make). */
    public synchronized void deposit(String phone, double yuan) {
        User u = users.get(phone);
        u.cents += Math.round(yuan * 100);
        record(u, "充值", Math.round(yuan * 100), 0);
    }

    /** Sets a user's level in an association (1 president, 2 vice president, 0 member; above 0 may manage), as the school office would. */
    public synchronized void setAssnLevel(String phone, int aid, int level) {
        assns.setLevel(users.get(phone), aid, level);
    }

    /** Marks a store as a user's favourite (done on the store's web page, outside the app). */
    public synchronized void favouriteStore(String phone, int shopId) {
        shop.favourite(users.get(phone), shopId);
    }

    public void stop() {
        http.stop(0);
    }

    static JsonObject loadCatalogue() throws IOException {
        return JsonParser.parseString(new String(resource("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file beside this class (on the class path, else in stubs/backend of the working directory), or null. */
    static byte[] resource(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream(name);
        File f = new File(System.getProperty("user.dir"), "stubs/backend/cn/zenronex/backend/" + name);
        return in != null ? readAll(in) : f.isFile() ? Files.readAllBytes(f.toPath()) : null;
    }

    // ---- protocol -------------------------------------------------------------------------------

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/") || path.startsWith("zhima/") || path.startsWith("pages/") || path.startsWith("img/")) {
                serveRaw(ex, path);
                return;
            }
            if (!path.endsWith("/")) path += "/";
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = parse(ex, path);
            JsonObject answer;
            try {
                synchronized (this) {
                    answer = h.handle(r);
                }
                if (!answer.has("code")) answer = ok(answer);
            } catch (Fail f) {
                answer = new JsonObject();
                answer.addProperty("code", f.code);
                answer.addProperty("detail", f.getMessage());
            }
            System.out.println("[backend] " + path + " " + r.p + " -> " + answer);
            JsonObject out = new JsonObject();
            out.addProperty("data", CryptoUtils.encryptDes(GSON.toJson(answer)));
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveRaw(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("zhima/")) {   // the real-name page the app opens; visiting it completes certification
            String html = accounts.finishCertification(this, query(ex).get("biz"));
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("pages/")) {   // web pages named in the catalogue (statements, store pages ...)
            JsonObject pg = catalogue.getAsJsonObject("pages").getAsJsonObject(path.substring(6).replace("/", ""));
            String html = "<html><head><meta charset=\"utf-8\"><title>" + (pg == null ? "" : pg.get("title").getAsString())
                    + "</title></head><body>" + (pg == null ? "" : pg.get("body").getAsString()) + "</body></html>";
            send(ex, pg == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("img/")) {   // the catalogue's pictures, in img/ beside catalogue.json
            byte[] b = resource("img/" + new File(path).getName());
            send(ex, b == null ? 404 : 200, "image/png", b == null ? new byte[0] : b);
            return;
        }
        File f = new File(uploadDir, new File(path.substring(6)).getName());
        if (f.isFile()) send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
        else send(ex, 404, "text/plain", new byte[0]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), unescape(kv.substring(i + 1)));
        }
        return q;
    }

    /** Percent-decoding that keeps '+' (a Base64 character). */
    private static String unescape(String s) throws IOException {
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    }

    private Req parse(HttpExchange ex, String path) throws Exception {
        JsonObject p = new JsonObject();
        Req r = new Req(path, p);
        merge(p, query(ex).get("data"), true);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(r, body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("data=")) merge(p, unescape(text.substring(5)), true);
            else if (text.startsWith("\"")) merge(p, JsonParser.parseString(text).getAsString(), true);
            else merge(p, text, false);
        }
        return r;
    }

    /** Adds the fields of a JSON object (decrypting it first if asked) to p. */
    private static void merge(JsonObject p, String text, boolean encrypted) throws Exception {
        if (text == null || text.isEmpty()) return;
        if (encrypted) text = CryptoUtils.decryptDes(text);
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("{"))
            e = JsonParser.parseString(e.getAsString());
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) p.add(f.getKey(), f.getValue());
    }

    private void parseMultipart(Req r, byte[] body, String boundary) throws Exception {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;                         // after boundary and CRLF
            int next = indexOf(body, sep, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                String fn = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : "";
                File f = new File(uploadDir, (nextId++) + "-" + Long.toHexString(random.nextLong()) + ext);
                Files.write(f.toPath(), content);
                r.files.add(f);
            } else if (name.equals("data")) {
                merge(r.p, new String(content, StandardCharsets.UTF_8), true);
            } else {
                r.p.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    // ---- helpers for the handlers ---------------------------------------------------------------

    static JsonObject ok(Object data) {
        JsonObject o = top();
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** Success with fields at the top level of the answer (like TokenResponse or ImgUrlResponse). */
    static JsonObject top(Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("detail", "成功");
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static Fail fail(String detail) {
        return new Fail(110, detail);
    }

    /** The user whose token the request carries, or 2001. */
    User user(Req r) {
        Object[] t = tokens.get(r.s("token"));
        if (t == null || (Long) t[1] < System.currentTimeMillis()) throw new Fail(2001, "登录已失效，请重新登录");
        return (User) t[0];
    }

    /** The token's user, or null when the request carries no valid token. */
    User userOrNull(Req r) {
        Object[] t = tokens.get(r.s("token"));
        return t == null || (Long) t[1] < System.currentTimeMillis() ? null : (User) t[0];
    }

    String issueToken(User u) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, new Object[]{u, System.currentTimeMillis() + TOKEN_LIFE});
        return t;
    }

    void revokeTokens(User u) {
        tokens.values().removeIf(t -> t[0] == u);
    }

    /** Makes and logs a 4-digit SMS code for this phone and purpose. */
    String sendSms(String kind, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(kind + ":" + phone, code);
        lastSms.put(phone, code);
        System.out.println("[backend] SMS to " + phone + " (" + kind + "): " + code);
        return code;
    }

    void checkSms(String kind, String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(kind + ":" + phone)))   // the wallet presenters know only 110
            throw new Fail(kind.equals("register") || kind.equals("reset") ? 2004 : 110, "验证码错误");
        smsCodes.remove(kind + ":" + phone);
    }

    void checkPayPassword(User u, String md5) {
        if (u.payPassword.isEmpty()) throw fail("请先设置支付密码");
        if (!u.payPassword.equalsIgnoreCase(md5)) throw fail("支付密码错误");
    }

    /** Adds a line to the wallet statement (amounts in cents; negative = out). */
    void record(User u, String type, long cents, long serviceCents) {
        u.records.add(0, obj("trade_type", type, "fee", yuan(cents), "service_fee", yuan(serviceCents),
                "out_trade_no", now("yyyyMMddHHmmss") + (nextId++), "time", now(null)));
    }

    void message(User u, String name, String content) {
        u.messages.add(0, obj("name", name, "content", content, "created_at", now(null)));
    }

    String url(File f) {
        return base + "files/" + f.getName();
    }

    static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }

    static String now(String fmt) {
        return new SimpleDateFormat(fmt == null ? "yyyy-MM-dd HH:mm:ss" : fmt).format(new Date());
    }

    /** One page of a list (page is 1-based). */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonArray arr(List<?> items) {
        return GSON.toJsonTree(items).getAsJsonArray();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    /** Catalogue links starting with "/" point at this server. */
    void absolutize(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) absolutize(x);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("/")) f.setValue(new com.google.gson.JsonPrimitive(base + v.getAsString().substring(1)));
            else absolutize(v);
        }
    }

    JsonArray cat(String key) {
        return catalogue.getAsJsonArray(key);
    }

    User newUser(String phone, String password) {
        User u = new User();
        u.uid = nextId++;
        u.openid = "o" + Long.toHexString(random.nextLong());
        u.phone = phone;
        u.password = password;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(phone, u);
        byUid.put(u.uid, u);
        for (JsonElement c : cat("coupons")) {   // new-user coupons from the catalogue's offers
            JsonObject o = c.getAsJsonObject().deepCopy();
            o.addProperty("user_coupon_id", nextId++);
            o.addProperty("uid", u.uid);
            o.addProperty("receive", now(null));
            o.addProperty("created_at", now(null));
            o.addProperty("updated_at", now(null));
            u.coupons.add(o);
        }
        message(u, "系统消息", "欢迎注册");
        return u;
    }

    User byOpenid(String openid) {
        for (User u : byUid.values()) if (u.openid.equals(openid)) return u;
        return null;
    }
}
