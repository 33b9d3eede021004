// Backend stand-in: the app's servers (main API, LSPaaS, lawn zones, AMS) can't be had here, so this
// one local server answers for all of them, for the tests and the start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every base path the app calls, each service under its own production path: the main API
 * under /LawnApp/api/, LSPaaS under /lspaas/api/, lawn zones under /drupal/api/ and AMS at
 * root-absolute paths. Point the app at {@link #url()} with the system property
 * {@code velvitra.backend}. Routes are added as the app's jobs call them.
 */
public class StubServer {

    /** Answers one request; the result is sent as JSON, unless it is a {@link Reply}. */
    public interface Route {
        Object answer(Request request) throws IOException;
    }

    /** A request as a route sees it: the query, the path's {names} and the body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, List<String>> headers;
        public final byte[] body;
        private final Gson gson;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers,
                byte[] body, Gson gson) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
            this.gson = gson;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (header.getKey() != null && header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) {
                    return header.getValue().get(0);
                }
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public <T> T json(Class<T> type) {
            return gson.fromJson(text(), type);
        }
    }

    /** A raw answer: any status, content type and bytes. */
    public static final class Reply {
        final int code;
        final String contentType;
        final byte[] bytes;
        /** Response headers to add, e.g. Location. */
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int code, String contentType, byte[] bytes) {
            this.code = code;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Gson gson = new Gson();
    private final StubState state = new StubState(gson);
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        // Lawn care plan wizard (main API)
        new LawnPlan(this);
        // AMS
        route("GET /killswitch/status/example-app/android", request -> state.appStatus());
        // LSPaaS
        state.lspaas = new Lspaas(this, state);
        state.accounts = new Accounts(this);
        state.chat = new Chat(this);
        new Content(this);
        state.dashboard = new Dashboard(this);
        new BranchLinks(this);
        new Products(this);
        state.notes = new Notes(this);
        // Product images of the catalog (data/images)
        route("GET /images/{name}", request -> image(request.path("name")));
        // The wizard's purchase category and bundle images, under the app's image base URL (/app/)
        route("GET /app/{name}", request -> image(request.path("name")));
    }

    /** Adds a route, e.g. {@code "GET /LawnApp/api/lawn"}; a path segment {name} matches any value. */
    public void route(String verbAndPath, Route route) {
        routes.put(verbAndPath, route);
    }

    /** The main API's envelope (core.data.model.BaseResponse) around data, with status "success". */
    public JsonObject ok(Object data) {
        return envelope("success", data);
    }

    /** The main API's failure answer: HTTP 400 with status "failure" and the message as data. */
    public Reply failure(String message) {
        return json(400, envelope("failure", message));
    }

    public Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject envelope(String status, Object data) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.add("responseData", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        JsonObject body = new JsonObject();
        body.add("response", response);
        return body;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.url());
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns this server. */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        // The catalog names its images by path; the app loads them as given, so from this server.
        for (JsonElement product : state.products()) {
            for (String field : new String[]{"thumbnailImage", "primaryCatalogImage"}) {
                String path = text(product.getAsJsonObject(), field);
                if (path != null && path.startsWith("images/")) product.getAsJsonObject().addProperty(field, url() + path);
            }
        }
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public StubState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Request request = new Request(method, path, query(exchange.getRequestURI().getRawQuery()),
                exchange.getRequestHeaders(), read(exchange.getRequestBody()), gson);
        Route route = find(method, path, request.pathParams);
        Reply reply;
        if (route == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "No route for " + method + " " + path);
            reply = json(404, error);
        } else {
            Object body = route.answer(request);
            reply = body instanceof Reply ? (Reply) body : json(200, body);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.code, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** The route for the verb and path; the values of its {name} segments go into params. */
    private Route find(String method, String path, Map<String, String> params) {
        String[] segments = path.split("/", -1);
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] key = entry.getKey().split(" ", 2);
            String[] pattern = key[1].split("/", -1);
            if (!key[0].equals(method) || pattern.length != segments.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < pattern.length && matches; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), decode(segments[i]));
                } else {
                    matches = pattern[i].equals(segments[i]);
                }
            }
            if (matches) {
                params.putAll(found);
                return entry.getValue();
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            query.put(decode(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decode(pair.substring(equals + 1)));
        }
        return query;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A member of a JSON object as text; null where the object or the member is missing or null. */
    static String text(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? null : object.get(name).getAsString();
    }

    /** An image of data/images (PNG) as served, or 404. */
    public Reply image(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/images/" + name);
        if (in == null) return json(404, "No image " + name);
        try (InputStream image = in) {
            return new Reply(200, "image/png", read(image));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
