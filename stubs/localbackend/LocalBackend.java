// Local replacement for the app's backend server: speaks the app's HTTP protocol on 127.0.0.1, state in memory.
package localbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wire format (what the app's interceptors send and its ResponseEntry reads):
 * <ul>
 * <li>Any path under the base URL; the endpoint is the path's last segment (the API's @ApiPath,
 * e.g. {@code .../api/login}, {@code api/next-activation/get_did2}). PUT {@code /upload/<name>}
 * stores a file that GET {@code /files/<name>} serves.</li>
 * <li>Parameters: query string plus an {@code application/x-www-form-urlencoded} body (a JSON
 * object body is read too). {@code request_data} (FormEncrypt: Base64 of AES/CBC/NoPadding with
 * key and IV the key-table entry named by the last byte, zero padded) and {@code request_compress}
 * (FormCompress: Base64 of gzip) each hold a JSON object of the fields and are unpacked.
 * {@code sign} (SignForm: md5 hex of the sorted {@code k=v} pairs joined by {@code &}, then
 * {@code &} and the sign key) is checked when a sign key is set. The caller is the {@code token}
 * field (common params) or header.</li>
 * <li>Answer: {@code {"status":1,"msg":"success","data":...}}; 1 is success, any other status is an
 * error ({@link Services} lists the codes). With {@code response_compress=1} the data is Base64 of
 * gzip and the header {@code X-Data-Encoding: gzip} is set; with {@code Accept-Encoding: gzip}
 * the whole body is gzipped.</li>
 * </ul>
 */
public final class LocalBackend {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    final Services services;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile String signKey;
    private final Map<Character, String> cipherKeys = new ConcurrentHashMap<>();

    private LocalBackend(HttpServer server) {
        this.server = server;
        this.services = new Services(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static LocalBackend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            LocalBackend backend = new LocalBackend(server);
            server.createContext("/", backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("local backend cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/}: every service host of the app may point here. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The key SignFormInterceptor signs with; null (the default) leaves signatures unchecked. */
    public void setSignKey(String key) {
        signKey = key;
    }

    /** The key table FormEncryptInterceptor encrypts with (ISPCrypto's char map). */
    public void setCipherKeys(Map<Character, String> keys) {
        cipherKeys.clear();
        cipherKeys.putAll(keys);
    }

    /** The one-time code that getOTP last sent to this number, as the SMS would carry it. */
    public String lastOtp(String phone) {
        return services.lastOtp(phone);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/upload/") && ("PUT".equals(method) || "POST".equals(method))) {
                files.put(path.substring("/upload/".length()), ex.getRequestBody().readAllBytes());
                send(ex, 200, "text/plain", new byte[0]);
                return;
            }
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring("/files/".length()));
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/octet-stream", file);
                return;
            }
            Map<String, String> params = new HashMap<>();
            JsonObject envelope;
            try {
                readParams(ex, params);
                String token = params.get("token");
                if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("token");
                String[] segments = path.split("/");
                String endpoint = segments.length == 0 ? "" : segments[segments.length - 1];
                JsonElement data = services.call(endpoint, params, token);
                envelope = envelope(Services.OK, "success", data);
            } catch (ApiException e) {
                envelope = envelope(e.status, e.getMessage(), JsonNull.INSTANCE);
            }
            boolean compressData = "1".equals(params.get("response_compress"))
                    && envelope.has("data") && !envelope.get("data").isJsonNull();
            if (compressData) {
                envelope.addProperty("data", Base64.getEncoder().encodeToString(gzip(GSON.toJson(envelope.get("data")).getBytes(StandardCharsets.UTF_8))));
                ex.getResponseHeaders().set("X-Data-Encoding", "gzip");
            }
            byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
            if (accept != null && accept.contains("gzip")) {
                body = gzip(body);
                ex.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            send(ex, 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, "server error: " + e, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void readParams(HttpExchange ex, Map<String, String> params) throws IOException {
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            mergeJson(body, params);
        } else {
            parseForm(body, params);
        }
        String sign = params.remove("sign");
        String key = signKey;
        if (key != null && sign != null && !sign.equals(sign(params, key))) {
            throw new ApiException(Services.SIGN_ERROR, "sign mismatch");
        }
        for (int round = 0; round < 2; round++) {
            String encrypted = params.remove("request_data");
            if (encrypted != null) mergeJson(decrypt(encrypted), params);
            String compressed = params.remove("request_compress");
            if (compressed != null) mergeJson(gunzip(Base64.getMimeDecoder().decode(compressed)), params);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private static void mergeJson(String json, Map<String, String> params) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new ApiException(Services.BAD_PARAM, "body is no JSON object");
        }
        if (!parsed.isJsonObject()) throw new ApiException(Services.BAD_PARAM, "body is no JSON object");
        for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    /** SignFormInterceptor's digest: md5 of sorted non-blank {@code k=v} joined by '&', then '&key'. */
    static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getKey().isBlank() || e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(key.startsWith("&") ? key : "&" + key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses the app's EncryptString: the last byte names the key, which is also the IV. */
    private String decrypt(String text) {
        try {
            byte[] all = Base64.getMimeDecoder().decode(text);
            String key = cipherKeys.get((char) all[all.length - 1]);
            if (key == null) throw new ApiException(Services.DECRYPT_ERROR, "unknown request_data key");
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
            byte[] plain = cipher.doFinal(all, 0, all.length - 1);
            int end = plain.length;
            while (end > 0 && plain[end - 1] == 0) end--;
            return new String(plain, 0, end, StandardCharsets.UTF_8);
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(Services.DECRYPT_ERROR, "request_data cannot be decrypted");
        }
    }

    static byte[] gzip(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String gunzip(byte[] data) {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new ApiException(Services.BAD_PARAM, "request_compress is no gzip");
        }
    }

    /** Runs standalone: {@code java -cp <classes>:gson.jar localbackend.LocalBackend [port]}. */
    public static void main(String[] args) throws InterruptedException {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("local backend listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    /** An answer with a status other than success. */
    static final class ApiException extends RuntimeException {
        final int status;

        ApiException(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
