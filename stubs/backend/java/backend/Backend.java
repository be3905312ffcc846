/*
 * A small working replacement of the app's backend (the 8 services of UrlConfig), which can't be had here.
 * It serves the endpoints of ApiService that the jobs call, over HTTPS on port 443 (unless -Dbackend.port says
 * otherwise) of the loopback address that the tests' hosts file gives the service names (127.0.0.1), in the app's envelope {code, message, data}. Its state lives in memory,
 * seeded from the JSON files of stubs/backend/seed/; requests change it and answers are computed from it. Sign-in by SMS
 * code and payments are plain stand-ins: the code sent is logged, and nothing is ever paid here.
 * The host names reach it through -Djdk.net.hosts.file; its certificate is made at build time by keytool.
 * It also serves the image host (images.example), over HTTPS and plain HTTP on port 80: any path is one small PNG;
 * and the seeded users' voice signatures (cards' voiceSign).
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** One endpoint's work: the answer's data, or an {@link ApiError}. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** An error answered in the envelope: its code and message. */
    public static class ApiError extends RuntimeException {
        final Object code;

        public ApiError(Object code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a handler reads of a request. */
    public static final class Request {
        public final String method, path, token, contentType;
        public final Map<String, String> query;
        public final byte[] raw;
        private final State state;

        Request(String method, String path, String token, String contentType, Map<String, String> query, byte[] raw, State state) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.contentType = contentType;
            this.query = query;
            this.raw = raw;
            this.state = state;
        }

        /** The JSON body, or an empty object. */
        public JSONObject body() {
            if (raw.length == 0 || contentType == null || !contentType.contains("json")) return new JSONObject();
            JSONObject o = JSON.parseObject(new String(raw, StandardCharsets.UTF_8));
            return o == null ? new JSONObject() : o;
        }

        /** A parameter from the query or the JSON body. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            Object v = body().get(name);
            return v == null ? null : v.toString();
        }

        public int intParam(String name, int dflt) {
            String v = param(name);
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        }

        /** The signed-in user's uid, or null for a visitor (for what the app asks while signed out). */
        public String optUid() {
            return token == null ? null : state.tokens.get(token);
        }

        /** The signed-in user's uid; a request without a valid token is answered with code 401. */
        public String uid() {
            String uid = token == null ? null : state.tokens.get(token);
            if (uid == null) throw new ApiError(401, "登录失效");
            return uid;
        }
    }

    private static Backend instance;
    /** What the image host answers to any path: an 8×8 PNG of one colour. */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP4fMIVK2IYWhIALzaAAe6PppUAAAAASUVORK5CYII=");

    public final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpsServer server;
    /** Requests being answered now, and when the last one ended: a host waits for quiet before it reads the screen. */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    public volatile long lastAnswered;

    private Backend(State state) {
        this.state = state;
        Apis.register(this);
    }

    /** Starts the server once per JVM, with a fresh state from the seed files. */
    public static synchronized Backend start() throws Exception {
        if (instance == null) {
            instance = new Backend(State.seed());
            instance.listen();
        }
        return instance;
    }

    /** The running server, with its state set back to the seed. */
    public static synchronized Backend reset() throws Exception {
        start().state.reload();
        return instance;
    }

    public void route(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
    }

    private void listen() throws Exception {
        int port = Integer.getInteger("backend.port", 443);
        // Where the hosts file puts the service names: 127.0.0.1, or another loopback address of this machine.
        server = HttpsServer.create(new InetSocketAddress(java.net.InetAddress.getByName("daily-commons.service.example"), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
        // Plain HTTP on the same address, for the image URLs that the app writes with http://.
        HttpServer plain = HttpServer.create(new InetSocketAddress(server.getAddress().getAddress(), Integer.getInteger("backend.httpPort", 80)), 64);
        plain.setExecutor(pool);
        plain.createContext("/", this::serve);
        plain.start();
    }

    /** Built from the providers in force now: under Robolectric, Conscrypt comes first and the JDK's own TLS breaks. */
    private static SSLContext sslContext() throws Exception {
        String path = System.getProperty("backend.keystore", System.getProperty("javax.net.ssl.trustStore"));
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = Security.getProvider("Conscrypt") != null
                ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        inFlight.incrementAndGet();
        if (String.valueOf(ex.getRequestHeaders().getFirst("Host")).startsWith("images.example")) {
            answer(ex, "image/png", PNG);
            return;
        }
        // A seeded voice signature: a take of its length, as a phone's microphone writes one (AAC, 4000 bytes a second).
        JSONObject voice;
        synchronized (state) {
            voice = state.find("cards", "voiceSign", "https://" + MineOss.HOST + ex.getRequestURI().getPath());
        }
        if (voice != null) {
            answer(ex, "audio/aac", new byte[voice.getIntValue("voiceDuration") * 4000]);
            return;
        }
        try {
            String path = ex.getRequestURI().getPath();
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) throw new ApiError("404", "接口不存在：" + path);
            Request r = new Request(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRequestHeaders().getFirst("Content-Type"), query(ex.getRequestURI().getRawQuery()),
                    readAll(ex.getRequestBody()), state);
            System.out.println("[backend] " + r.method + " " + path + " " + r.query + " " + shorten(new String(r.raw, StandardCharsets.UTF_8).replaceAll("[^\\p{Print}\\p{IsHan}]", "")));
            Object data;
            synchronized (state) {
                data = h.handle(r);
            }
            envelope.put("code", "200");
            envelope.put("message", "");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("message", e.getMessage());
        } catch (Exception e) {
            envelope.put("code", "500");
            envelope.put("message", "服务器异常：" + e);
        }
        answer(ex, "application/json; charset=UTF-8", JSON.toJSONString(envelope, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private void answer(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One request a connection: the app's client keeps idle connections longer than this server does.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
        lastAnswered = System.currentTimeMillis();
        inFlight.decrementAndGet();
    }

    private static String shorten(String text) {
        return text.length() > 200 ? text.substring(0, 200) : text;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
