// Backend stand-in: the app's servers (main API, LSPaaS, lawn zones, AMS) can't be had here, so this
// one local server answers for all of them, for the tests and the start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every base path the app calls, each service under its own production path: the main API
 * under /LawnApp/api/, LSPaaS under /lspaas/api/, lawn zones under /drupal/api/ and AMS at
 * root-absolute paths. Point the app
 * at {@link #url()} with the system property {@code velvitra.backend}.
 */
public class StubServer {

    private final Gson gson = new GsonBuilder().create();
    private final StubState state = new StubState(gson);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        // AMS
        route("GET", "/killswitch/status/example-app/android", this::killSwitchStatus);
    }

    // ---- Handlers

    private Reply killSwitchStatus(Request request) {
        return json(state.appStatus());
    }

    // ---- Replies

    /** A bare JSON body (AMS, LSPaaS, lawn zones). */
    Reply json(Object body) {
        return new Reply(200, gson.toJsonTree(body));
    }

    static Reply error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return new Reply(code, body);
    }

    // ---- Server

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
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public StubState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Adds a route; {name} in the pattern matches one path segment or part of one. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (JsonSyntaxException e) {
            reply = error(400, "Bad JSON: " + e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, e.toString());
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        for (Route route : routes) {
            if (!route.method.equals(method)) continue;
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), decode(matcher.group(i + 1)));
            }
            Request request = new Request(exchange, params, parseQuery(exchange.getRequestURI().getRawQuery()),
                    readBody(exchange.getRequestBody()));
            synchronized (state) {
                return route.handler.handle(request);
            }
        }
        return error(404, "No route for " + method + " " + path);
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String raw) {
        try {
            return URLDecoder.decode(raw, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    interface Handler {
        Reply handle(Request request) throws IOException;
    }

    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        final Map<String, List<String>> query;
        final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, Map<String, String> params, Map<String, List<String>> query, String body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.params = params;
            this.query = query;
            this.body = body;
        }

        /** A {name} segment of the route. */
        String param(String name) {
            return params.get(name);
        }

        /** The first value of a query parameter, or null. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body as an object; an empty body reads as {}. */
        JsonObject json() {
            if (body.trim().isEmpty()) return new JsonObject();
            return JsonParser.parseString(body).getAsJsonObject();
        }

        <T> T body(Class<T> type) {
            return gson.fromJson(body, type);
        }
    }

    private static final class Route {
        private static final Pattern PARAM = Pattern.compile("\\{(\\w+)\\}");

        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher matcher = PARAM.matcher(template);
            int last = 0;
            while (matcher.find()) {
                regex.append(Pattern.quote(template.substring(last, matcher.start()))).append("([^/]+?)");
                names.add(matcher.group(1));
                last = matcher.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }
}
