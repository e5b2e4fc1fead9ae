/*
 * Stand-in for the app's own backend, which cannot be had here: a JDK HttpServer on 127.0.0.1 and a free port,
 * holding its data in memory. It answers HTTP 200 with the {code,msg,data} envelope that http/HttpUtils reads.
 * Routes are registered per area (AccountRoutes, VipRoutes, ...); AI text is composed by Generation from the
 * request's own values. Started by the tests and by the start command; HttpApi.BASE_URL is pointed at baseUrl().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {

    /** A route's answer: the envelope's code, msg and data, or a plain page. */
    public static class Reply {
        final int code;
        final String msg;
        final Object data;
        final String page;

        Reply(int code, String msg, Object data, String page) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.page = page;
        }
    }

    public interface Route {
        Reply handle(Request request);
    }

    /** One request: its path, query and form (or JSON) values, and the user its token names. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json;
        /** The whole JSON body, also when it is an array. */
        public JsonElement body;
        public User user;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String name) {
            if (params.containsKey(name)) return params.get(name);
            JsonElement e = json == null ? null : json.get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public String get(String name, String fallback) {
            String value = get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public long getLong(String name, long fallback) {
            String value = get(name);
            try {
                return value == null ? fallback : (long) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The last path segment, for routes that take an id there. */
        public String tail() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    /** An account: its quotas and VIP state, and whatever each area keeps for it. */
    public static class User {
        public final long id;
        public String nickname;
        public String phone;
        public boolean vip;
        public String vipType = "common";
        public String expirationDate = "";
        public int freeWordCount = 2000;
        public int wnum = 5;
        public int freeReduce = 500;
        public int payReduce = 0;
        public int imgFrequency = 2;
        public int vipImgFrequency = 0;
        /** The invitation code this user bound; promoterCode is the one a promoter hands out. */
        public String inviteCode = "";
        public String promoterCode;
        public boolean invite;
        public boolean signIn;
        public final Map<String, List<Map<String, Object>>> lists = new ConcurrentHashMap<>();

        User(long id) {
            this.id = id;
        }

        /** The user's list of one kind (works, records, orders ...), created on first use. */
        public List<Map<String, Object>> list(String kind) {
            return lists.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    public static final Gson GSON = new Gson();

    final HttpServer http;
    final Map<String, Route> routes = new ConcurrentHashMap<>();
    final Map<String, Route> prefixRoutes = new ConcurrentHashMap<>();
    /** Routes that answer without a token. */
    final Map<String, Boolean> open = new ConcurrentHashMap<>();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** Accounts by login identity ("wx:openid", "phone:number"). */
    public final Map<String, User> accounts = new ConcurrentHashMap<>();
    /** WeChat auth codes and SMS codes handed out, each naming the account it logs into. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final AtomicLong ids = new AtomicLong(105076081806000L);
    public final Generation generation = new Generation(this);
    /** The latest release the version check offers (versionCode, versionName, description, compel); none by default. */
    public volatile Map<String, Object> release;

    StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        AccountRoutes.register(this);
        VipRoutes.register(this);
        UserRoutes.register(this);
        ChaiShuRoutes.register(this);
        AixhRoutes.register(this);
        WriteToolRoutes.register(this);
        AnswerRoutes.register(this);
        CourseRoutes.register(this);
        WorksRoutes.register(this);
        RecommendRoutes.register(this);
        NewsRoutes.register(this);
        HomeRoutes.register(this);
        NovelRoutes.register(this);
        NovelLongRoutes.register(this);
        ScriptRoutes.register(this);
        generation.register();
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/rest";
    }

    public String webUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** A route that needs a logged-in user. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route that answers everyone (the /novel/public/ ones, logins). */
    public void publicRoute(String path, Route route) {
        routes.put(path, route);
        open.put(path, true);
    }

    /** A route for every path under a prefix (ids in the path). */
    public void prefixRoute(String prefix, boolean isPublic, Route route) {
        prefixRoutes.put(prefix, route);
        if (isPublic) open.put(prefix, true);
    }

    public static Reply ok(Object data) {
        return new Reply(200, "操作成功", data, null);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, null, null);
    }

    public static Reply page(String html) {
        return new Reply(200, null, null, html);
    }

    /** A PNG image, served as its bytes. */
    public static Reply png(byte[] image) {
        return new Reply(200, null, image, null);
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public long newId() {
        return ids.incrementAndGet();
    }

    public User newUser(String nickname, String phone) {
        User user = new User(newId());
        user.nickname = nickname;
        user.phone = phone;
        users.put(user.id, user);
        return user;
    }

    /** Logs a user in: a fresh token that the Authorization header then carries. */
    public String issueToken(User user) {
        String token = "tk" + newId();
        tokens.put(token, user);
        return token;
    }

    /** Only a test's own call makes a user VIP: no route does. */
    public void makeVip(User user, String vipType) {
        user.vip = true;
        user.vipType = vipType;
        user.expirationDate = "2099-12-31";
    }

    /** Only a test's own call publishes a newer release: no route does. */
    public void publishRelease(int versionCode, String versionName, String description, boolean compel) {
        release = Map.of("versionCode", versionCode, "versionName", versionName, "description", description, "compel", compel);
    }

    public User userOf(String token) {
        return tokens.get(token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/rest")) path = path.substring(5);
        Request request = new Request(exchange.getRequestMethod(), path);
        try {
            parse(exchange, request);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) request.user = tokens.get(auth.substring(7));
            if (request.user == null && request.params.containsKey("token")) request.user = tokens.get(request.params.get("token"));
            reply = dispatch(request);
        } catch (RuntimeException e) {
            reply = fail(500, "服务器错误：" + e);
        }
        byte[] body;
        String type;
        if (reply.page != null) {
            body = reply.page.getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (reply.data instanceof byte[]) {
            body = (byte[]) reply.data;
            type = "image/png";
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("code", reply.code);
            envelope.put("msg", reply.msg);
            envelope.put("data", reply.data);
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    Reply dispatch(Request request) {
        String key = request.path;
        Route route = routes.get(key);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (request.path.startsWith(e.getKey()) && (route == null || e.getKey().length() > key.length())) {
                    route = e.getValue();
                    key = e.getKey();
                }
            }
        }
        if (route == null) return fail(404, "接口不存在：" + request.path);
        if (request.user == null && !open.containsKey(key)) return fail(401, "请先登录");
        return route.handle(request);
    }

    private static void parse(HttpExchange exchange, Request request) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) form(query, request.params);
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (bytes.length == 0) return;
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(bytes, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/json")) {
            JsonElement e = GSON.fromJson(body, JsonElement.class);
            request.body = e;
            if (e != null && e.isJsonObject()) request.json = e.getAsJsonObject();
        } else if (contentType.startsWith("multipart/form-data")) {
            multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), request.params);
        } else {
            form(body, request.params);
        }
    }

    private static void form(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts by name; a file part is kept as its file name. */
    private static void multipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            into.put(name.group(1), file.find() ? file.group(1) : value);
        }
    }
}
