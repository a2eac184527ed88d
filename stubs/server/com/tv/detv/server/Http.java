package com.tv.detv.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the small router and JSON helpers that every area (AccountApi, VideoApi, …) uses.
 * Answers are {code, msg, data}; code 0 is success, as the app's callers test it.
 */
public class Http implements HttpHandler {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final int NOT_LOGGED_IN = 401;

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A rule the request broke: answered as {code, msg}. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A raw answer (bytes with a content type) instead of the {code, msg, data} envelope. */
    public static class Raw {
        final String type;
        final byte[] bytes;
        final int status;

        public Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static class Req {
        public final String method, path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] bytes;
        public JsonObject body;
        final Store store;

        Req(String method, String path, String rawQuery, byte[] bytes, Store store) {
            this.method = method;
            this.path = path;
            this.bytes = bytes;
            this.store = store;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        /** A field of the JSON body, or else of the query; null when absent or empty. */
        public String str(String name) {
            JsonElement e = body != null ? body.get(name) : null;
            String value = e == null || e.isJsonNull() ? query.get(name) : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return value == null || value.isEmpty() ? null : value;
        }

        public String need(String name) {
            String value = str(name);
            if (value == null) {
                throw new Fail(1, name + " is required");
            }
            return value;
        }

        public int num(String name, int def) {
            String value = str(name);
            try {
                return value == null ? def : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Fail(1, name + " is not a number");
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The account of the session token, or null for a guest. */
        public Store.Account account() {
            String token = header("token");
            if (token == null && header("authorization") != null) {
                token = header("authorization").replaceFirst("^Bearer ", "");
            }
            return store.session(token);
        }

        /** The account of the session token; a guest gets code 401. */
        public Store.Account user() {
            Store.Account account = account();
            if (account == null) {
                throw new Fail(NOT_LOGGED_IN, "Please log in");
            }
            return account;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String[]> prefixes = new ArrayList<>();
    private final Store store;

    Http(Store store) {
        this.store = store;
    }

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    /** A handler for every path under the prefix (e.g. uploaded files) that has no route of its own; the longest wins. */
    public void prefix(String method, String prefix, Handler handler) {
        prefixes.add(new String[]{method, prefix});
        routes.put(method + " " + prefix + "*", handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // the app writes a few paths without the leading "/" (resolved against the base URL); both reach one route
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        Req req = new Req(method, decode(path), exchange.getRequestURI().getRawQuery(), bytes, store);
        exchange.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        Handler handler = routes.get(method + " " + req.path);
        String longest = null;
        for (String[] p : prefixes) {
            if (handler == null && p[0].equals(method) && req.path.startsWith(p[1]) && (longest == null || p[1].length() > longest.length())) {
                longest = p[1];
            }
        }
        if (longest != null) {
            handler = routes.get(method + " " + longest + "*");
        }
        Object answer;
        if (handler == null) {
            answer = new Raw(404, "text/plain", ("no route " + method + " " + req.path).getBytes(StandardCharsets.UTF_8));
            Store.log("404 " + method + " " + req.path);
        } else {
            try {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (bytes.length > 0 && (type == null || type.contains("json"))) {
                    JsonElement parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                    req.body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
                } else if (type != null && type.contains("x-www-form-urlencoded")) {
                    req.body = new JsonObject();
                    for (String pair : new String(bytes, StandardCharsets.UTF_8).split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) {
                            req.body.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                        }
                    }
                }
                synchronized (store) {
                    answer = handler.handle(req);
                }
                if (!(answer instanceof Raw)) {
                    answer = envelope(0, "success", answer);
                }
            } catch (Fail f) {
                answer = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                Store.log("error on " + req.path + ": " + e);
                answer = envelope(500, String.valueOf(e.getMessage()), null);
            }
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A JSON object from alternating names and values. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** One page (1-based) of a list. */
    public static <T> JsonArray page(List<T> all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            out.add(GSON.toJsonTree(all.get(i)));
        }
        return out;
    }
}
