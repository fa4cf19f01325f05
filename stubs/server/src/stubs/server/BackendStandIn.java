// Stands in for the app's backend HTTP server, on loopback (127.0.0.1), for tests and the local
// start command. It answers only what a run or test gives it, in the app's JSON envelope
// {"code":...,"msg":...,"data":...}, and records every request it receives.
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** One request as it arrived. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final String contentType;

        Recorded(String method, String path, String query, String body, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType == null ? "" : contentType;
        }

        public Map<String, String> queryParams() {
            return decode(query);
        }

        public Map<String, String> form() {
            if (!contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                return Collections.emptyMap();
            }
            return decode(body);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }

        private static Map<String, String> decode(String text) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Recorded> recorded = new ArrayList<>();
    private final Map<String, Integer> awaited = new HashMap<>();
    private final HttpServer server;

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendStandIn start() {
        try {
            BackendStandIn standIn = new BackendStandIn();
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public BackendStandIn answer(String path, Object data) {
        return answerJson(path, gson.toJson(data));
    }

    public BackendStandIn answerJson(String path, String dataJson) {
        answers.put(normalize(path), envelope(200, "success", dataJson == null ? "null" : dataJson));
        return this;
    }

    public BackendStandIn fail(String path, int code, String msg) {
        answers.put(normalize(path), envelope(code, msg, "null"));
        return this;
    }

    public synchronized List<Recorded> requests() {
        return new ArrayList<>(recorded);
    }

    public synchronized Recorded last(String path) {
        String wanted = normalize(path);
        for (int i = recorded.size() - 1; i >= 0; i--) {
            if (recorded.get(i).path.equals(wanted)) {
                return recorded.get(i);
            }
        }
        return null;
    }

    /** Returns the first request to the path not yet returned by an earlier await for that path. */
    public synchronized Recorded await(String path, long timeoutMs) {
        String wanted = normalize(path);
        long deadline = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            int skip = awaited.getOrDefault(wanted, 0);
            for (Recorded request : recorded) {
                if (request.path.equals(wanted) && skip-- == 0) {
                    awaited.merge(wanted, 1, Integer::sum);
                    return request;
                }
            }
            long leftMs = (deadline - System.nanoTime()) / 1_000_000L;
            if (leftMs <= 0) {
                throw new AssertionError("no request to " + wanted + " within " + timeoutMs + " ms; got " + recorded);
            }
            try {
                wait(leftMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted while waiting for " + wanted, e);
            }
        }
    }

    /** Forgets the recorded requests and the answers, so the next test starts from nothing. */
    public synchronized void clear() {
        recorded.clear();
        awaited.clear();
        answers.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            String path = normalize(exchange.getRequestURI().getPath());
            record(new Recorded(exchange.getRequestMethod(), path, query == null ? "" : query, body,
                    exchange.getRequestHeaders().getFirst("Content-Type")));
            String answer = answers.get(path);
            byte[] bytes = (answer != null ? answer : envelope(404, "no data for " + path, "null")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized void record(Recorded request) {
        recorded.add(request);
        notifyAll();
    }

    private String envelope(int code, String msg, String dataJson) {
        return "{\"code\":" + code + ",\"msg\":" + gson.toJson(msg) + ",\"data\":" + dataJson + "}";
    }

    private static String normalize(String path) {
        int q = path.indexOf('?');
        String bare = q < 0 ? path : path.substring(0, q);
        while (bare.startsWith("/")) {
            bare = bare.substring(1);
        }
        return bare;
    }
}
