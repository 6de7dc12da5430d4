// Stand-in for the app's HTTP backend, which can't be had here: a small in-memory server on 127.0.0.1
// (JDK HttpServer + Gson) that answers every endpoint of com.pelbelor.lib_network.inter.ApiService from
// the store loaded from seed.json. Nothing is persisted; every start begins again from the seed.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelbelor.lib_network.inter.ApiService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server and its router. {@link #start(int)} / {@link #stop()} run one default instance (what
 * tests and the app's start use); {@link #launch(int, String)} runs further instances, e.g. one per
 * region. Replies are the app's envelope {code, msg, data}: code 200 on success, 201 when a call
 * needs a token and the "token" header carries none that is valid, other codes with a message.
 */
public final class BackendServer {
    /** The prefix every ApiService path carries. */
    static final String START = ApiService.START;
    static final Gson GSON = new Gson();

    private static BackendServer current;

    private final Store store;
    private final String region;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<Class<?>>> beans = beanClasses();
    private HttpServer http;
    private ExecutorService pool;
    /** A port bound but never listening: connecting to it is refused (see Req#otherRegion). */
    private Socket deadPort;

    private BackendServer(String region) {
        this.store = Store.load();
        this.region = region != null ? region : store.meta("defaultRegion", "cn");
        AccountApi.register(this);
        StudyApi.register(this);
        ShopApi.register(this);
        ReadApi.register(this);
        ServiceApi.register(this);
    }

    /** Starts the default instance (region from the seed) on 127.0.0.1; port 0 = any free port. */
    public static synchronized String start(int port) {
        if (current != null) {
            throw new IllegalStateException("the stand-in backend is already running at " + current.url());
        }
        current = launch(port, null);
        return current.url();
    }

    /** Stops the default instance, if running. */
    public static synchronized void stop() {
        if (current != null) {
            current.close();
            current = null;
        }
    }

    /** The default instance, or null. */
    public static synchronized BackendServer current() {
        return current;
    }

    /** Starts a further instance serving the accounts of {@code region} (null = the seed's default). */
    public static BackendServer launch(int port, String region) {
        BackendServer s = new BackendServer(region);
        try {
            InetAddress lo = InetAddress.getByName("127.0.0.1");
            s.http = HttpServer.create(new InetSocketAddress(lo, port), 0);
            s.deadPort = new Socket();
            s.deadPort.bind(new InetSocketAddress(lo, 0));
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        List<String> missing = s.unanswered();
        if (!missing.isEmpty()) {
            System.err.println("standin.backend: no route for " + missing);
        }
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String region() {
        return region;
    }

    public Store store() {
        return store;
    }

    public void close() {
        http.stop(0);
        pool.shutdownNow();
        try {
            deadPort.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * For tests only: the order is paid, as the pay provider's notice would tell the real backend. The stand-in takes
     * no payment, so nothing else pays an order.
     */
    public void markPaid(int orderId) {
        synchronized (store) {
            JsonObject ord = store.byId("orders", orderId);
            if (ord == null) {
                throw new IllegalArgumentException("no order " + orderId);
            }
            ord.addProperty("orderState", ShopApi.PAID);
        }
    }

    /** ApiService endpoints ("VERB path") this server has no route for; empty when all are answered. */
    public List<String> unanswered() {
        List<String> out = new ArrayList<>();
        for (String key : beans.keySet()) {
            String[] vp = key.split(" ", 2);
            if (find(vp[0], vp[1]) == null) {
                out.add(key);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A reply with a code other than 200 (and the message the app shows). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Answered with an HTTP 307 to {@link #location} instead of an envelope. */
    static final class Redirect {
        final String location;

        Redirect(String location) {
            this.location = location;
        }
    }

    private static final class Route {
        final String verb;
        final String path;
        final String[] segs;
        final boolean auth;
        final Handler h;

        Route(String verb, String path, boolean auth, Handler h) {
            this.verb = verb;
            this.path = path;
            this.segs = path.split("/");
            this.auth = auth;
            this.h = h;
        }

        Map<String, String> match(String verb, String[] p) {
            if (!this.verb.equals(verb) || p.length != segs.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (segs[i].startsWith("{")) {
                    vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
                } else if (!segs[i].equals(p[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** A route that needs a logged-in account (token). Path as in ApiService, without START. */
    void user(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, true, h));
    }

    /** A route anyone may call; the account is still known if a valid token comes along. */
    void open(String verb, String path, Handler h) {
        routes.add(new Route(verb, path, false, h));
    }

    private Object[] find(String verb, String path) {
        String[] p = path.split("/");
        for (Route r : routes) {
            Map<String, String> vars = r.match(verb, p);
            if (vars != null) {
                return new Object[]{r, vars};
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String verb = ex.getRequestMethod();
            if (verb.equals("GET") && raw.startsWith("/files/")) {
                byte[] file = store.file(raw.substring("/files/".length()));
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            Object[] found = raw.startsWith(START) ? find(verb, raw.substring(START.length())) : null;
            if (found == null) {
                send(ex, 404, "text/plain", ("no such endpoint: " + verb + " " + raw).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = (Route) found[0];
            Req req = new Req(this, ex, (Map<String, String>) found[1]);
            JsonObject reply = new JsonObject();
            synchronized (store) {
                req.account = store.accountByToken(ex.getRequestHeaders().getFirst("token"));
                if (route.auth && req.account == null) {
                    reply.addProperty("code", 201);
                    reply.addProperty("msg", "Not logged in or the login has expired, please log in again");
                } else {
                    try {
                        Object data = route.h.handle(req);
                        if (data instanceof Redirect) {
                            ex.getResponseHeaders().set("Location", ((Redirect) data).location);
                            send(ex, 307, "text/plain", new byte[0]);
                            return;
                        }
                        reply.addProperty("code", 200);
                        reply.addProperty("msg", "success");
                        if (data != null) {
                            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
                        }
                    } catch (Fail f) {
                        reply.addProperty("code", f.code);
                        reply.addProperty("msg", f.getMessage());
                    }
                }
            }
            String problem = checkShape(reply, beans.get(verb + " " + route.path));
            if (problem != null) {
                System.err.println("standin.backend: " + verb + " " + route.path + ": " + problem);
                send(ex, 500, "text/plain", problem.getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- reply shape = the app's beans

    /** "VERB path" (path without START) -> the bean class(es) ApiService reads the reply into. */
    private static Map<String, List<Class<?>>> beanClasses() {
        Map<String, List<Class<?>>> out = new LinkedHashMap<>();
        for (Method m : ApiService.class.getDeclaredMethods()) {
            String verb = null;
            String path = null;
            if (m.isAnnotationPresent(retrofit2.http.GET.class)) {
                verb = "GET";
                path = m.getAnnotation(retrofit2.http.GET.class).value();
            } else if (m.isAnnotationPresent(retrofit2.http.POST.class)) {
                verb = "POST";
                path = m.getAnnotation(retrofit2.http.POST.class).value();
            } else if (m.isAnnotationPresent(retrofit2.http.PUT.class)) {
                verb = "PUT";
                path = m.getAnnotation(retrofit2.http.PUT.class).value();
            } else if (m.isAnnotationPresent(retrofit2.http.DELETE.class)) {
                verb = "DELETE";
                path = m.getAnnotation(retrofit2.http.DELETE.class).value();
            }
            if (verb == null) {
                continue;
            }
            Type bean = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
            out.computeIfAbsent(verb + " " + path.substring(START.length()), k -> new ArrayList<>()).add((Class<?>) bean);
        }
        return out;
    }

    /**
     * Null when the reply reads cleanly into one of the beans: every key is a field the bean maps
     * (a bean that maps no data at all lets data through) and Gson parses it. Else what is wrong.
     */
    static String checkShape(JsonObject reply, List<Class<?>> candidates) {
        if (candidates == null) {
            return null;
        }
        String problem = null;
        for (Class<?> bean : candidates) {
            problem = unknownKey(reply, bean, "");
            if (problem == null) {
                try {
                    GSON.fromJson(reply, bean);
                    return null;
                } catch (RuntimeException e) {
                    problem = bean.getSimpleName() + ": " + e.getMessage();
                }
            } else {
                problem = bean.getSimpleName() + " has no field " + problem;
            }
        }
        return problem;
    }

    private static String unknownKey(JsonElement e, Type t, String where) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            if (List.class.isAssignableFrom((Class<?>) p.getRawType()) && e.isJsonArray()) {
                for (JsonElement item : e.getAsJsonArray()) {
                    String bad = unknownKey(item, p.getActualTypeArguments()[0], where + "[]");
                    if (bad != null) {
                        return bad;
                    }
                }
            }
            return null;
        }
        Class<?> c = (Class<?>) t;
        if (!e.isJsonObject() || c.isPrimitive() || c.getName().startsWith("java.")) {
            return null;
        }
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    SerializedName sn = f.getAnnotation(SerializedName.class);
                    fields.put(sn != null ? sn.value() : f.getName(), f);
                }
            }
        }
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            Field f = fields.get(kv.getKey());
            if (f == null) {
                if (where.isEmpty() && kv.getKey().equals("data")) {
                    continue; // the bean reads only the envelope
                }
                return where + "." + kv.getKey();
            }
            String bad = unknownKey(kv.getValue(), f.getGenericType(), where + "." + kv.getKey());
            if (bad != null) {
                return bad;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- the request

    /** One request: query, @Path values, JSON body or multipart parts, and the caller's account. */
    static final class Req {
        final BackendServer server;
        final Store store;
        final HttpExchange ex;
        final Map<String, String> path;
        final Map<String, String> query = new HashMap<>();
        JsonObject account;
        private byte[] raw;
        private JsonObject body;

        Req(BackendServer server, HttpExchange ex, Map<String, String> path) {
            this.server = server;
            this.store = server.store;
            this.ex = ex;
            this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int eq = kv.indexOf('=');
                    String k = eq < 0 ? kv : kv.substring(0, eq);
                    String v = eq < 0 ? "" : kv.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        String q(String name) {
            return query.getOrDefault(name, "");
        }

        int qi(String name) {
            return Store.toInt(query.get(name));
        }

        long ql(String name) {
            return Store.toLong(query.get(name));
        }

        int pathInt(String name) {
            return Store.toInt(path.get(name));
        }

        /** Page number from "page" (1 if absent or below 1). */
        int page() {
            return Math.max(1, qi("page"));
        }

        int pageSize() {
            int n = qi("pageSize");
            return n <= 0 ? 10 : n;
        }

        byte[] raw() throws IOException {
            if (raw == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ex.getRequestBody().transferTo(out);
                raw = out.toByteArray();
            }
            return raw;
        }

        /** The JSON body; an empty object when the body is empty or not a JSON object. */
        JsonObject body() throws IOException {
            if (body == null) {
                String text = new String(raw(), StandardCharsets.UTF_8).trim();
                JsonElement e = null;
                try {
                    e = text.isEmpty() ? null : JsonParser.parseString(text);
                } catch (RuntimeException ignored) {
                }
                body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        String b(String key) throws IOException {
            return Store.s(body(), key);
        }

        int bi(String key) throws IOException {
            return Store.i(body(), key);
        }

        /** The caller's account (routes declared with user() always have one). */
        JsonObject account() {
            if (account == null) {
                throw new Fail(201, "Not logged in or the login has expired, please log in again");
            }
            return account;
        }

        /** One child of the caller, by id or uid; a Fail when it is not one of theirs. */
        JsonObject child(int idOrUid) {
            JsonObject c = store.child(account(), idOrUid);
            if (c == null) {
                throw new Fail(404, "No such student under this account");
            }
            return c;
        }

        /** One child of the caller, by id or uid, or null. */
        JsonObject childOrNull(int idOrUid) {
            return store.child(account(), idOrUid);
        }

        /**
         * The reply for an account registered in another region. The app's only path for that is its
         * "cannot reach the server, switch line?" prompt (error 9005, which ExceptionEngine gives for a
         * ConnectException), so the login is redirected (307, method and body kept) to a local port
         * where nothing listens: OkHttp follows it and its connect is refused.
         */
        Redirect otherRegion() {
            return new Redirect("http://127.0.0.1:" + server.deadPort.getLocalPort() + ex.getRequestURI().getRawPath());
        }

        String region() {
            return server.region;
        }

        String baseUrl() {
            return server.url();
        }

        /** Multipart parts as name -> {filename, contentType, bytes}. */
        List<Object[]> parts() throws IOException {
            List<Object[]> out = new ArrayList<>();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return out;
            }
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] all = raw();
            String latin = new String(all, StandardCharsets.ISO_8859_1);
            String delim = "--" + boundary;
            int pos = latin.indexOf(delim);
            while (pos >= 0) {
                int headStart = pos + delim.length();
                if (latin.startsWith("--", headStart)) {
                    break;
                }
                int headEnd = latin.indexOf("\r\n\r\n", headStart);
                int next = latin.indexOf("\r\n" + delim, headEnd);
                if (headEnd < 0 || next < 0) {
                    break;
                }
                String head = latin.substring(headStart, headEnd);
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                String ctype = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        ctype = line.substring(13).trim();
                    }
                }
                byte[] content = java.util.Arrays.copyOfRange(all, headEnd + 4, next);
                out.add(new Object[]{name, filename == null ? null : new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), ctype, content});
                pos = next + 2;
            }
            return out;
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }
    }
}
