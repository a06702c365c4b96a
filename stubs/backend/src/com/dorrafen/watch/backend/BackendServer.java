// Stand-in for the app's backend server: an HTTP server on loopback that routes the app's API paths to Handlers.
package com.dorrafen.watch.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    /** An error answer: code goes into the envelope, the HTTP status stays 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, String[] parts, boolean auth, Handler handler) {
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        List<String> contentTypes;
        String id;
        Store.User user;
        String message = "success";

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String required(String key) {
            String v = str(key);
            if (v == null || v.isBlank()) throw new ApiError(400, "缺少参数 " + key);
            return v;
        }

        int integer(String key, Integer fallback) {
            String v = str(key);
            if ((v == null || v.isBlank()) && fallback != null) return fallback;
            try {
                return Integer.parseInt(v == null ? "" : v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + key + " 应为整数");
            }
        }

        int query(String key, int fallback) {
            try {
                return Integer.parseInt(query.getOrDefault(key, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数 " + key + " 应为整数");
            }
        }
    }

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        new Handlers(store, this).register();
    }

    public static BackendServer start(int port) throws IOException {
        Path dir = Path.of(System.getProperty("watch.backend.data", "stubs/backend/data"));
        BackendServer server = new BackendServer(port, new Store(dir));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code sent to this phone, as an SMS gateway would deliver it; null if none was sent. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsLast.get(phone);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path.substring(1).split("/"), auth, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Object data = null;
        int code = 200;
        String message;
        try {
            Req r = new Req();
            try {
                r.method = ex.getRequestMethod();
                r.raw = ex.getRequestBody().readAllBytes();
                r.contentTypes = ex.getRequestHeaders().getOrDefault("Content-Type", List.of());
                String q = ex.getRequestURI().getRawQuery();
                if (q != null) {
                    for (String pair : q.split("&")) {
                        int i = pair.indexOf('=');
                        if (i > 0) r.query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                    }
                }
                Route route = match(r, ex.getRequestURI().getPath());
                if (!r.contentTypes.toString().contains("multipart") && r.raw.length > 0) {
                    JsonElement body = parse(new String(r.raw, StandardCharsets.UTF_8));
                    if (body.isJsonObject()) r.body = body.getAsJsonObject();
                }
                synchronized (store) {
                    if (route.auth()) r.user = authorize(ex.getRequestHeaders().getFirst("Authorization"));
                    Object result = route.handler().handle(r);
                    data = result instanceof Store.Upload ? result : GSON.toJsonTree(result);
                }
                message = r.message;
            } catch (ApiError e) {
                code = e.code;
                message = e.getMessage();
            } catch (RuntimeException e) {
                code = 500;
                message = "服务器内部错误: " + e;
            }
            byte[] bytes;
            if (data instanceof Store.Upload up) {
                bytes = up.bytes();
                ex.getResponseHeaders().set("Content-Type", up.type());
            } else {
                JsonObject answer = new JsonObject();
                answer.addProperty("code", code);
                answer.addProperty("message", message);
                answer.add("data", data == null ? JsonNull.INSTANCE : (JsonElement) data);
                bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private Route match(Req r, String path) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts().length != parts.length) continue;
            String id = null;
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (route.parts()[i].equals("{id}")) id = decode(parts[i]);
                else ok = route.parts()[i].equals(parts[i]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (route.method().equals(r.method)) {
                r.id = id;
                return route;
            }
        }
        throw pathKnown ? new ApiError(405, "不支持的请求方式 " + r.method) : new ApiError(404, "接口不存在: " + path);
    }

    private Store.User authorize(String header) {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        Integer uid = store.tokens.get(token);
        Store.User user = uid == null ? null : store.users.get(uid);
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    private static JsonElement parse(String text) {
        try {
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new ApiError(400, "请求内容不是有效的 JSON");
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
