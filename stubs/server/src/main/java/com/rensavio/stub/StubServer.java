// Stand-in for the shop's REST server (test/dev only): HTTP plumbing, auth, envelope, Qiniu-style uploads, public API.
package com.rensavio.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * In-memory stand-in for the shop's REST API at {@code <base>/api/}. Every answer is the envelope
 * {@code {"status","code","message","data"}}; business errors are HTTP 200 with status "error" and code 422,
 * a missing product code 551, a bad or missing token HTTP 401. Uploads: {@code POST <root>/qiniu/upload}
 * (also {@code POST <root>/}, where Qiniu's SDK posts when this server is its up host; multipart fields
 * token, key, file) and {@code GET <root>/qiniu/files/<key>}; product/news pages under {@code <root>/h5/}, the
 * About-us page at {@code <base>/api/services/h5/about}; a user's QR image (PNG) at {@code <root>/qrcode/<id>.png}.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;
    private String root;
    private final Shop shop;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile boolean down;

    private StubServer() {
        shop = new Shop(this);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port). */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.root = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.http.createContext("/", s::handle);
        s.pool = Executors.newFixedThreadPool(4, job -> {
            Thread t = new Thread(job, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    /** Base URL of the API, ending with "/api/" like the app's. */
    public String baseUrl() {
        return root + "api/";
    }

    /** Root of this server ("http://127.0.0.1:port/"). */
    String rootUrl() {
        return root;
    }

    /** URL the Qiniu-style form upload goes to. */
    public String uploadUrl() {
        return root + "qiniu/upload";
    }

    /** Prefix of stored files' URLs; a file uploaded under key K is served at this + K. */
    public String filesUrl() {
        return root + "qiniu/files/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code sent to this phone (any type), or null. */
    public String lastSmsCode(String phone) {
        synchronized (shop) {
            return shop.lastSmsCode(phone);
        }
    }

    /** While down, every API call fails with HTTP 503, as when the server is out of service. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** Payment arrives from outside the app: moves a waiting_pay order to waiting_deliver. */
    public void markPaid(String orderSn) {
        synchronized (shop) {
            shop.markPaid(orderSn);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---- request handling ----

    /** One API request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        String[] seg;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        Data.User user;

        /** Query or form parameter, or a body field of that name; null when absent. */
        String p(String name) {
            List<String> v = params.get(name);
            if (v != null && !v.isEmpty()) {
                return v.get(0);
            }
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        List<String> list(String name) {
            List<String> v = params.get(name);
            if (v != null) {
                return v;
            }
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(name);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            }
            return out;
        }

        int page() {
            String p = p("page");
            try {
                return p == null ? 1 : Math.max(1, Integer.parseInt(p));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        boolean is(String m, String pattern) {
            if (!method.equals(m)) {
                return false;
            }
            String[] ps = pattern.split("/");
            if (ps.length != seg.length) {
                return false;
            }
            for (int i = 0; i < ps.length; i++) {
                if (!ps[i].equals("*") && !ps[i].equals(seg[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/api/services/h5/about")) {
                path = "/h5/about"; // an H5 page, not a JSON answer
            }
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if ((path.equals("/qiniu/upload") || path.equals("/")) && ex.getRequestMethod().equals("POST")) {
                upload(ex);
            } else if (path.startsWith("/h5/")) {
                String html;
                synchronized (shop) {
                    html = shop.h5(path.substring(4).split("/"));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/qrcode/") && path.endsWith(".png")) {
                String link;
                synchronized (shop) {
                    link = shop.inviteLink(decode(path.substring(8, path.length() - 4)));
                }
                if (link == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "image/png", qrPng(link));
                }
            } else if (path.startsWith("/qiniu/files/")) {
                byte[] f = files.get(decode(path.substring("/qiniu/files/".length())));
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", f);
                }
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope("error", 500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        if (down) {
            readAll(ex.getRequestBody());
            send(ex, 503, "text/plain", "service unavailable".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String[] raw = r.path.split("/");
        r.seg = new String[raw.length];
        for (int i = 0; i < raw.length; i++) {
            r.seg[i] = decode(raw[i]);
        }
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] in = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(in, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, r.params);
        } else if (text.startsWith("{")) {
            r.body = JsonParser.parseString(text).getAsJsonObject();
        }
        Object data;
        synchronized (shop) {
            r.user = shop.userByAuth(ex.getRequestHeaders().getFirst("Authorization"));
            try {
                data = shop.handle(r);
            } catch (Data.Fail f) {
                sendJson(ex, f.http, envelope("error", f.code, f.getMessage(), null));
                return;
            }
        }
        sendJson(ex, 200, envelope("success", 0, "", data));
    }

    /** Qiniu's form upload: fields token, key, file; answers {"key","hash"}. */
    private void upload(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        byte[] body = readAll(ex.getRequestBody());
        if (b < 0) {
            sendJson(ex, 400, Data.o("error", "multipart/form-data expected"));
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        Map<String, byte[]> parts = multipart(body, boundary);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        byte[] file = parts.get("file");
        boolean ok;
        synchronized (shop) {
            ok = shop.validUploadToken(token);
        }
        if (!ok) {
            sendJson(ex, 401, Data.o("error", "bad token"));
            return;
        }
        if (file == null) {
            sendJson(ex, 400, Data.o("error", "file is empty"));
            return;
        }
        // The hash is the Java hash code of the bytes in hex followed by their length in hex,
        // unlike Qiniu, whose hash is a digest of the content.
        String hash = Integer.toHexString(java.util.Arrays.hashCode(file)) + Integer.toHexString(file.length);
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
        String stored = key.startsWith(filesUrl()) ? key.substring(filesUrl().length()) : key;
        files.put(stored, file);
        sendJson(ex, 200, Data.o("key", key, "hash", hash));
    }

    /** Splits a multipart body into name -> content. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> out = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int n = headers.indexOf("name=\"");
            if (n >= 0) {
                String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
                int contentEnd = next - 2; // strip CRLF before the delimiter
                byte[] content = new byte[Math.max(0, contentEnd - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                out.put(name, content);
            }
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, Object> envelope(String status, int code, String message, Object data) {
        return Data.o("status", status, "code", code, "message", message, "data", data);
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static void parseForm(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The text as a QR code in a PNG (zxing core draws the matrix, ImageIO writes it). */
    private static byte[] qrPng(String text) throws IOException {
        BitMatrix m;
        try {
            m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Decodes "Basic base64(username:token)" into the token, or null. */
    static String tokenOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        try {
            String s = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
            int c = s.indexOf(':');
            return c < 0 ? null : s.substring(c + 1);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
