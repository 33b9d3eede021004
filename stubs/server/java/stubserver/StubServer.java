// Backend stand-in: the app's servers (main API, LSPaaS, lawn zones, AMS) can't be had here, so this
// one local server answers for all of them, for the tests and the start command.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Serves every base path the app calls, each service under its own production path: the main API
 * under /LawnApp/api/, LSPaaS under /lspaas/api/, lawn zones under /drupal/api/ and AMS at
 * root-absolute paths. Point the app at {@link #url()} with the system property
 * {@code velvitra.backend}. Routes are added as the app's jobs call them.
 */
public class StubServer {

    private final Gson gson = new Gson();
    private final StubState state = new StubState(gson);
    private final Map<String, Supplier<Object>> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public StubServer() {
        // AMS
        routes.put("GET /killswitch/status/example-app/android", state::appStatus);
        // LSPaaS
        routes.put("GET /lspaas/api/quiz", state::quiz);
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
        String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath();
        Supplier<Object> route = routes.get(key);
        int code = 200;
        Object body;
        if (route == null) {
            code = 404;
            JsonObject error = new JsonObject();
            error.addProperty("error", "No route for " + key);
            body = error;
        } else {
            body = route.get();
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
