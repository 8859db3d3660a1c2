/*
 * Stand-in for the shop's HTTP API, used in tests and by the README's run command. It runs on the
 * JDK's own HTTP server on 127.0.0.1, keeps its state in memory (seeded from
 * shopserver/seed.json) and answers every request from that state in the app's BaseResponse shape
 * {"code":0,"msg":...,"data":...,"serverTime":millis}; code 0 means success.
 */
package shopserver;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ShopServer {

    /** Answers one request with a BaseResponse map (see ok and fail). */
    interface Handler {
        Map<String, Object> handle(Request req);
    }

    /** A request after routing: its path without the api prefix, and its query and form fields. */
    static final class Request {
        final String path;
        private final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        /** The parameter's value, or "" when it was not sent. */
        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        long getLong(String name, long def) {
            try {
                return Long.parseLong(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int getInt(String name, int def) {
            return (int) getLong(name, def);
        }
    }

    private static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();
    final Store store;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(url());
        HomeRoutes.register(this);
        CatalogRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        CouponRoutes.register(this);
        WalletRoutes.register(this);
        MessageRoutes.register(this);
        UserRoutes.register(this);
        AccountRoutes.register(this);
        GoodsRoutes.register(this);
        CheckoutRoutes.register(this);
        AfterSaleRoutes.register(this);
        ProfileRoutes.register(this);
        ServiceRoutes.register(this);
        WelfareRoutes.register(this);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the given port of 127.0.0.1; 0 picks a free port. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers the handler for a path such as "api/banner/findStartBannen". */
    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /**
     * Calls a route in this process, as a request with these name, value pairs would, and returns
     * its reply. Tests use it for what the shop's staff would do (the routes under "staff/") and to
     * read the server's state.
     */
    public Map<String, Object> call(String path, String... namesAndValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        synchronized (store) {
            return routes.get(path).handle(new Request(path, params));
        }
    }

    /** The last SMS code sent to the phone for the purpose (the route's name, e.g. "register"), or null. */
    public String smsCode(String phone, String purpose) {
        synchronized (store) {
            return store.smsCodes.get(phone + "/" + purpose);
        }
    }

    static Map<String, Object> ok(Object data) {
        return reply(0, "成功", data);
    }

    static Map<String, Object> fail(int code, String msg) {
        return reply(code, msg, null);
    }

    /** The failure for a userId that names no user (also an empty one: nobody logged in). */
    static Map<String, Object> noUser() {
        return fail(1, "用户不存在");
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    /** A JSON object from key, value pairs, in that order. */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            // Duplicate slashes are collapsed, so "mall-api//user/..." routes like "mall-api/user/...".
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.startsWith("/upload/")) {
                byte[] image;
                synchronized (store) {
                    image = store.uploads.get(path.substring("/upload/".length()));
                }
                if (image != null) {
                    send(exchange, 200, "image/jpeg", image);
                    return;
                }
            }
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path.substring(5, path.length() - 4)));
                return;
            }
            // The app's prefixes (app-api/, mall-api/, shop-api/, ddkj-api/ …) name no route of their own.
            path = path.replaceFirst("^/([A-Za-z]+-api/)?", "");
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain;charset=UTF-8", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            readFields(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                readFields(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Map<String, Object> reply;
            synchronized (store) {
                reply = handler.handle(new Request(path, params));
            }
            reply.put("serverTime", System.currentTimeMillis());
            send(exchange, 200, "application/json;charset=UTF-8", JSON.writeValueAsBytes(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Adds the fields of "a=1&b=2" (URL-encoded, UTF-8); a later value wins. */
    private static void readFields(String encoded, Map<String, String> into) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A small solid-colour PNG; the colour follows from the name, so each image looks the same every time. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = start(port);
        System.out.println("shop server stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
