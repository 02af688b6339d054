// Stands in for the app's API server (https://api.app-host.example/): envelope, AES data, RSA fields, signed headers.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torlanex.mylib.net.ApiException;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ApiServer {
    /** The header keys AbstractHeaderInterceptor signs, in its (case-sensitive, sorted) order. */
    static final String[] SIGNED = {"apiUrl", "appId", "appVersion", "client", "lang", "nonceStr", "signMethod", "timestamp", "uuid"};
    static final Properties PROPS = new Properties();
    static final PrivateKey RSA_KEY;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Map<String, byte[]> PNGS = new ConcurrentHashMap<>();

    static {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api.properties");
             InputStream key = ApiServer.class.getResourceAsStream("/standin/server/server-key.txt")) {
            PROPS.load(in);
            String b64 = new String(key.readAllBytes(), StandardCharsets.UTF_8).lines()
                    .filter(l -> !l.startsWith("#")).collect(Collectors.joining()).trim();
            RSA_KEY = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(b64)));
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final ApiState state;
    private final VideoCatalog videos = new VideoCatalog();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-standin");
            t.setDaemon(true);
            return t;
        });
        state = new ApiState(this::baseUrl);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The server's state, for tests that look at or change it. */
    public ApiState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            List<ApiState.Upload> files = new ArrayList<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params, files);
            }
            Headers h = ex.getRequestHeaders();
            if (path.startsWith("/video/")) {
                byte[] out = videos.handle(ex.getRequestMethod(), path, params, state.userId(h.getFirst("token")));
                send(ex, out == null ? 404 : 200, videos.contentType(path), out);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5)));
            } else if (path.startsWith("/page/") || path.startsWith("/agreement/")) {
                String html = state.page(path.substring(path.startsWith("/page/") ? 6 : 1));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? null : html.getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".json")) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 5);
                JsonObject env = new JsonObject();
                Object data = null;
                int code = 0;
                String msg = "";
                try {
                    if (!signed(h)) throw new ApiState.Refusal(ApiException.BAD_SIGNATURE, "bad signature");
                    data = state.call(name, new ApiState.Req(params, files, h));
                } catch (ApiState.Refusal r) {
                    code = r.code;
                    msg = r.getMessage();
                }
                env.addProperty("code", code);
                env.addProperty("msg", msg);
                env.addProperty("data", aes(data == null ? "null" : GSON.toJson(data)));
                send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", null);
            }
        } catch (NoSuchElementException e) {
            send(ex, 404, "text/plain", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Rebuilds AbstractHeaderInterceptor's signature: key+value of the signed headers, HMAC-SHA1, hex. */
    static boolean signed(Headers h) {
        String signature = h.getFirst("signature");
        if (signature == null) return false;
        StringBuilder sb = new StringBuilder();
        for (String key : SIGNED) {
            String value = h.getFirst(key);
            if (value == null) return false;
            sb.append(key).append(value);
        }
        return hmacHex(sb.toString()).equalsIgnoreCase(signature);
    }

    static String hmacHex(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(PROPS.getProperty("sign.hmac.key").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/CBC/PKCS5Padding with aes.key and aes.iv, Base64: what AesUtils.decrypt reads. */
    static String aes(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(PROPS.getProperty("aes.key").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(PROPS.getProperty("aes.iv").getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field as sent: RsaUtils ciphertext is decrypted with the private key, anything else is kept. */
    static String plain(String value) {
        if (value.length() < 172 || !value.matches("[A-Za-z0-9+/= ]+")) return value;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, RSA_KEY);
            return new String(c.doFinal(Base64.getDecoder().decode(value.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return value;
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<ApiState.Upload> files) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = PART_NAME.matcher(head);
            Matcher file = PART_FILE.matcher(head);
            if (!name.find()) continue;
            if (file.find()) files.add(new ApiState.Upload(file.group(1), bytes));
            else params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A small generated picture, its colour taken from the name. */
    static byte[] png(String name) {
        return PNGS.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.5f, 0.9f);
            for (int y = 0; y < 90; y++) {
                for (int x = 0; x < 160; x++) img.setRGB(x, y, (x / 20 + y / 20) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }
}
