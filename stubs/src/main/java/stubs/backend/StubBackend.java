/*
 * Backend stand-in (stubs/): a small working HTTP server for the REST API the app's Retrofit
 * services call. It is not part of the app. The JDK's HTTP server, a route table
 * (method + path pattern -> handler) and Moshi for JSON; the app's endpoints are registered by
 * AppRoutes, the state they work on lives in BackendState (seeded from stubs/backend-data.json).
 *
 * Start in-process:  StubBackend b = StubBackend.start(0);  ... b.baseUrl() ... b.close();
 * Start from a shell: see stubs/README.md (Main class stubs.backend.StubBackend, argument PORT).
 */
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend implements AutoCloseable {

    /** The seed file used when no other is given. */
    public static final String DEFAULT_DATA = "stubs/backend-data.json";

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    public final BackendState state;

    private StubBackend(int port, BackendState state) throws IOException {
        this.state = state;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        this.server.createContext("/", this::serve);
        AppRoutes.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the default seed file. */
    public static StubBackend start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_DATA));
    }

    public static StubBackend start(int port, Path dataFile) throws IOException {
        StubBackend backend = new StubBackend(port, BackendState.load(dataFile));
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value to give the app (see README) or a Retrofit builder. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- route table

    public interface Handler {
        Object handle(Call call) throws HttpError;
    }

    private static final class Route {
        final String method;
        final String template;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.template = template;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder regex = new StringBuilder();
            for (String part : trim(template).split("/", -1)) {
                if (regex.length() > 0) regex.append('/');
                if (part.startsWith("{") && part.endsWith("}")) {
                    names.add(part.substring(1, part.length() - 1));
                    regex.append("([^/]+)");
                } else {
                    regex.append(Pattern.quote(part));
                }
            }
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /**
     * Adds an endpoint. The path is written as in the Retrofit annotation, e.g.
     * "api/tenant/v1/buildings/{buildingUuid}/companies"; leading and trailing slashes don't matter.
     */
    public StubBackend route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
        return this;
    }

    /** Every registered endpoint as "METHOD path", in registration order. */
    public List<String> endpoints() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) out.add(r.method + " " + r.template);
        return out;
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    // ---------------------------------------------------------------- request / reply

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams;
        public final Map<String, String> query;
        public final Headers headers;
        public final byte[] body;
        private final StubBackend backend;

        Call(StubBackend backend, String method, String path, Map<String, String> pathParams,
             Map<String, String> query, Headers headers, byte[] body) {
            this.backend = backend;
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public BackendState state() {
            return backend.state;
        }

        public StubBackend backend() {
            return backend;
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public Integer queryInt(String name, Integer fallback) throws HttpError {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Query parameter " + name + " is not a number");
            }
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The JSON body as a map; 400 when it is missing or not an object. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() throws HttpError {
            Object parsed = body.length == 0 ? null : parseJson(new String(body, StandardCharsets.UTF_8));
            if (!(parsed instanceof Map)) throw new HttpError(400, "A JSON object body is required");
            return (Map<String, Object>) parsed;
        }

        /** The JSON body, or an empty map when there is none. */
        public Map<String, Object> jsonOrEmpty() throws HttpError {
            return body.length == 0 ? new LinkedHashMap<>() : json();
        }
    }

    /** A reply with a status other than 200, or with no body (204). */
    public static final class Reply {
        public final int status;
        public final Object body;

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply noContent() {
            return new Reply(204, null);
        }
    }

    /** Thrown by handlers: the status and message go back as a JSON error body. */
    public static final class HttpError extends Exception {
        public final int status;
        public final Object body;

        public HttpError(int status, String message) {
            this(status, message, null);
        }

        public HttpError(int status, String message, Object body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    /** Required fields: 400 naming the first one missing or blank. */
    public static Object require(Map<String, Object> json, String field) throws HttpError {
        Object v = json.get(field);
        if (v == null || (v instanceof String && ((String) v).isBlank())) {
            throw new HttpError(400, "Missing field: " + field);
        }
        return v;
    }

    public static String requireString(Map<String, Object> json, String field) throws HttpError {
        Object v = require(json, field);
        if (!(v instanceof String)) throw new HttpError(400, "Field " + field + " must be a string");
        return (String) v;
    }

    public static Object parseJson(String text) throws HttpError {
        try {
            return normalize(JSON.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new HttpError(400, "Malformed JSON: " + e.getMessage());
        }
    }

    public static String toJson(Object value) {
        return JSON.toJson(value);
    }

    /** Moshi reads every number as Double: integral ones become Long, so ids stay "5001". */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return (long) d;
            return d;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), normalize(e.getValue()));
            }
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) value) out.add(normalize(o));
            return out;
        }
        return value;
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            String path = trim(decode(rawPath));
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            Result result = dispatch(method, path, query, exchange.getRequestHeaders(), body);
            send(exchange, result.status, result.body);
        } catch (RuntimeException e) {
            send(exchange, 500, error(500, "Internal error: " + e, exchange.getRequestURI().getPath()));
        } finally {
            exchange.close();
        }
    }

    static final class Result {
        final int status;
        final Object body;

        Result(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Runs one request through the route table; also used by the mini-app proxy endpoint. */
    Result dispatch(String method, String path, Map<String, String> query, Headers headers, byte[] body) {
        String p = trim(path);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(p);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(method)) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
            Call call = new Call(this, method, p, Collections.unmodifiableMap(params), query, headers, body);
            try {
                Object out;
                synchronized (state) {
                    out = route.handler.handle(call);
                }
                if (out instanceof Reply) return new Result(((Reply) out).status, ((Reply) out).body);
                return new Result(200, out);
            } catch (HttpError e) {
                return new Result(e.status, e.body != null ? e.body : error(e.status, e.getMessage(), "/" + p));
            }
        }
        return pathKnown
                ? new Result(405, error(405, "Method not allowed", "/" + p))
                : new Result(404, error(404, "No such endpoint", "/" + p));
    }

    /** The error body: the fields of the app's SignUpResponse / PasswordHasBeenUsedError. */
    static Map<String, Object> error(int status, String message, String path) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", status);
        m.put("message", message);
        m.put("path", path);
        m.put("timestamp", Instant.now().toString());
        return m;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        if (status == 204 || body == null) {
            exchange.sendResponseHeaders(status == 200 ? 204 : status, -1);
            return;
        }
        byte[] bytes;
        if (body instanceof byte[]) {
            bytes = (byte[]) body;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            bytes = toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(decodeQuery(k), decodeQuery(v));
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String decodeQuery(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- shell start

    /** Arguments: PORT [DATA_FILE]. Runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA);
        StubBackend backend = start(port, data);
        System.out.println("Stub backend listening on " + backend.baseUrl() + " (data " + data + ")");
        for (String e : backend.endpoints()) System.out.println("  " + e);
        Thread.currentThread().join();
    }
}
