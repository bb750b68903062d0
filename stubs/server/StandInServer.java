// Stand-in for the app's server, which can't be had here: a small HTTP server on localhost (the JDK's
// com.sun.net.httpserver). It answers the paths of the app's request classes with JSON in the shape of
// the matching response class ({resultCode, message, data}), computed from an in-memory store seeded
// from seed.json beside this file and from what each request sends.
package server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** Answers one path: returns the data of a successful answer, or throws Refused. */
    public interface Route {
        Object answer(Call call) throws Refused;
    }

    /** A refusal: the app shows its message. */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its fields (form or JSON) and the user id and token headers. */
    public static class Call {
        public final Map<String, Object> params;
        public final String userId;
        public final String token;

        Call(Map<String, Object> params, String userId, String token) {
            this.params = params;
            this.userId = userId;
            this.token = token;
        }

        public String get(String name) {
            Object value = params.get(name);
            return value == null ? null : String.valueOf(value);
        }

        public String need(String name) throws Refused {
            String value = get(name);
            if (value == null || value.isEmpty()) {
                throw new Refused(1, "missing " + name);
            }
            return value;
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name));
            } catch (Exception e) {
                return fallback;
            }
        }

        public double getDouble(String name, double fallback) {
            try {
                return Double.parseDouble(get(name));
            } catch (Exception e) {
                return fallback;
            }
        }
    }

    static final ObjectMapper JSON = new ObjectMapper();

    public final Store store;
    private final Map<String, Route> routes = new HashMap<String, Route>();
    private final List<String> calls = new ArrayList<String>();
    private HttpServer http;

    public StandInServer() {
        store = Store.seeded();
        Routes.registerAll(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Paths called so far, in order. */
    public synchronized List<String> calls() {
        return new ArrayList<String>(calls);
    }

    /** The newest SMS code made for the phone (app/user/getCode), or null. */
    public String lastCode(String phone) {
        List<Map<String, Object>> sent = store.where("smsCodes", "phone", phone);
        return sent.isEmpty() ? null : String.valueOf(sent.get(sent.size() - 1).get("code"));
    }

    /** Starts on localhost at the given port (0: any free one) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> upload = path.startsWith("uploads/") ? store.find("uploads", "id", path.substring(8)) : null;
        if (upload != null) {
            byte[] bytes = (byte[]) upload.get("bytes");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            return;
        }
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        readQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(exchange.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            readParts(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params);
        } else if (type != null && type.contains("json") && !body.trim().isEmpty()) {
            params.putAll(JSON.readValue(body, Map.class));
        } else {
            readQuery(body, params);
        }
        Call call = new Call(params, exchange.getRequestHeaders().getFirst("userId"),
                exchange.getRequestHeaders().getFirst("token"));
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        Route route = routes.get(path);
        synchronized (this) {
            calls.add(path);
            try {
                if (route == null) {
                    throw new Refused(404, "no such path: " + path);
                }
                Object data = route.answer(call);
                answer.put("resultCode", 0);
                answer.put("message", "ok");
                answer.put("data", data);
            } catch (Refused refused) {
                answer.put("resultCode", refused.code);
                answer.put("message", refused.getMessage());
            }
        }
        byte[] out = JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream stream = exchange.getResponseBody();
        stream.write(out);
        stream.close();
    }

    private static void readQuery(String query, Map<String, Object> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    /**
     * Reads a multipart/form-data body (as ISO-8859-1, one char a byte): a file part's bytes are
     * kept as a row of "uploads" and its field is the URL on this server that serves them (GET
     * uploads/id); the other parts are text fields.
     */
    private void readParts(String body, String boundary, Map<String, Object> into) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find()) {
                continue;
            }
            byte[] value = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, end).contains("filename=")) {
                Map<String, Object> row = store.insert("uploads", new LinkedHashMap<String, Object>());
                row.put("bytes", value);
                row.put("imgUrl", "http://localhost:" + http.getAddress().getPort() + "/uploads/" + row.get("id"));
                into.put(name.group(1), row.get("imgUrl"));
            } else {
                into.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server and keeps it running: java server.StandInServer [port]. */
    public static void main(String[] args) throws Exception {
        int port = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on localhost:" + port);
    }
}
