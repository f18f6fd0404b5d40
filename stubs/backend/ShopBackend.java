// Stand-in for the shop's backend (not the real one): HTTP server on 127.0.0.1, routing, placeholder images.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves every route at /v3/apis/name and /apis/name (and the root-level ones at /v3/name and /name), with
 * or without ".json". Bodies are read as JSON whatever the Content-Type; query parameters are added to the
 * body. Images are tiny solid-colour PNGs made on request at /images/name.png.
 */
public final class ShopBackend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService pool;
    private volatile Shop shop;

    private ShopBackend(HttpServer server, ExecutorService pool) {
        this.server = server;
        this.pool = pool;
        this.shop = new Shop(Shop.loadSeed(), "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts a backend with fresh seed state on 127.0.0.1; port 0 picks a free port. */
    public static ShopBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-backend");
                t.setDaemon(true);
                return t;
            });
            ShopBackend backend = new ShopBackend(server, pool);
            server.createContext("/", backend::handle);
            server.setExecutor(pool);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's Retrofit clients use: http://127.0.0.1:port/v3/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/v3/";
    }

    /**
     * The live state: suppliers (with categories, products, banners, featured, cms_pages, links), users (each
     * with my_list and cart), orders (with lines), devices, password_resets, deleted_users. Read it while no
     * request is running, or synchronize on it.
     */
    public JsonObject state() {
        return shop.state;
    }

    /** Goes back to the seed state. */
    public void reset() {
        shop = new Shop(Shop.loadSeed(), "http://127.0.0.1:" + port());
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        ShopBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(8, path.length() - 4)));
                return;
            }
            if (path.startsWith("/files/") && path.endsWith(".pdf")) {
                send(ex, 200, "application/pdf", pdf(path.substring(7)));
                return;
            }
            JsonObject body = body(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                JsonObject q = form(query);
                for (String k : q.keySet()) if (!body.has(k)) body.add(k, q.get(k));
            }
            JsonObject out;
            synchronized (shop.state) {
                out = shop.call(route(path), body);
            }
            if (out == null) {
                out = new JsonObject();
                out.addProperty("status", 0);
                out.addProperty("message", "Unknown endpoint " + path);
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject out = new JsonObject();
            out.addProperty("status", 0);
            out.addProperty("message", "Backend stand-in error: " + e);
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** "/v3/apis/get_outlets.json", "/apis/get_outlets", "/v3/orderNew" ... become "get_outlets", "orderNew". */
    static String route(String path) {
        String p = path;
        if (p.startsWith("/v3/")) p = p.substring(3);
        if (p.startsWith("/apis/")) p = p.substring(5);
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.endsWith(".json") ? p.substring(0, p.length() - 5) : p;
    }

    private static JsonObject body(String text) {
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: fall back to form fields below
        }
        return form(text.trim());
    }

    private static JsonObject form(String text) {
        JsonObject o = new JsonObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                o.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed pair is left out
            }
        }
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A 16×16 PNG in one colour picked from the name, so each image looks different. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(name.hashCode(), 360) / 360f, 0.45f, 0.9f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF with the file's name as its text. */
    static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9 ._-]", "");
        String stream = "BT /F1 18 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int k = 0; k < objs.length; k++) {
            offsets[k] = sb.length();
            sb.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
