/*
 * Replacement for the learning platform's servers (API host, certificate host and CDN), which
 * cannot be reached here. A small HTTP server on a loopback port that answers every call the app
 * makes, computing each answer from the state in Store (seeded from seed.json beside it). Written
 * from the app's own callers only. The payment gateway is a billing service: PaymentPage is a plain
 * stand-in that always answers unpaid. Reset codes are not delivered; Store keeps them.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One call: its method, path parts, query and body fields, and the signed-in user if any. */
    public static class Request {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json;
        public Store.User user;
        public Matcher path;

        Request(String method) {
            this.method = method;
        }

        public String param(String name) {
            String value = params.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull())
                value = json.get(name).getAsString();
            return value == null ? "" : value;
        }

        public String group(int i) {
            return path.group(i);
        }
    }

    /** An answer: a status and a JSON value, HTML text or file bytes. */
    public static class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        public static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? value.toString() : new Gson().toJson(value);
            return new Reply(status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        public static Reply ok(Object value) {
            return json(200, value);
        }

        public static Reply message(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", false);
            o.addProperty("message", message);
            return json(status, o);
        }

        public static Reply html(String html) {
            return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        }

        public static Reply bytes(byte[] body, String type) {
            return new Reply(200, body, type);
        }
    }

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String regex, boolean signedIn, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    public final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        new Api(this).register();
        new LegacyApi(this).register();
    }

    /** Starts on a free loopback port with freshly seeded state. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer(Store.seeded());
        stub.server.start();
        return stub;
    }

    /** The root to hand to the app's server setting, e.g. "http://127.0.0.1:40123". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void route(String method, String regex, boolean signedIn, Handler handler) {
        routes.add(new Route(method, regex, signedIn, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.message(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Request request = new Request(exchange.getRequestMethod());
        parseFields(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType != null && contentType.contains("json") && !text.isEmpty()) {
            request.json = JsonParser.parseString(text).getAsJsonObject();
        } else {
            parseFields(text, request.params);
        }
        request.user = store.userForToken(exchange.getRequestHeaders().getFirst("Authorization"));
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(request.method) || !m.matches()) continue;
            if (route.signedIn && request.user == null) return Reply.message(401, "Unauthenticated.");
            request.path = m;
            synchronized (store) {
                return route.handler.handle(request);
            }
        }
        return Reply.message(404, "Not found: " + request.method + " " + path);
    }

    private static void parseFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
