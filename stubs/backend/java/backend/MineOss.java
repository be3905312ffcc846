/*
 * Backend stand-in (see Backend): Aliyun OSS, which can't be had here. getAliyunOssSTS hands out STS-style credentials
 * whose endpoint is this small HTTP server, on the backend's loopback address (daily-commons.service.example) and a
 * port of its own (plain HTTP: the SDK refuses an https endpoint whose host Robolectric takes for a numeric address). The app's real OSS SDK puts objects to it: the request's signature (OSS HMAC-SHA1) and security
 * token are checked, the key must lie under the credentials' upload path, and the object is kept in the state
 * (table ossObjects) and served back by GET at host/key.
 */
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class MineOss {
    static final String HOST = "daily-commons.service.example", BUCKET = "bottle-app";
    private static HttpServer server;
    private static State state;

    private MineOss() {
    }

    /** New upload credentials for one business: the user's own folder under it. */
    static synchronized JSONObject issue(State s, String uid, String business) throws Exception {
        String folder = "USER_VOICE".equals(business) ? "user/voice/" : "USER_PHOTO".equals(business) ? "user/photo/" : null;
        if (folder == null) throw new Backend.ApiError("500", "不支持的上传业务");
        state = s;
        if (server == null) listen();
        String endpoint = "http://" + HOST + ":" + server.getAddress().getPort();
        JSONObject t = new JSONObject();
        t.put("uid", uid);
        t.put("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        t.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        t.put("securityToken", UUID.randomUUID().toString());
        t.put("uploadPath", folder + uid + "/");
        s.table("ossTokens").add(t);
        JSONObject out = (JSONObject) t.clone();
        out.remove("uid");
        out.put("bucketName", BUCKET);
        out.put("endPoint", endpoint);
        out.put("host", endpoint);
        return out;
    }

    /** Whether a URL names an object that was put under the folder. */
    static boolean stored(State s, String url, String folder) {
        if (server == null || url == null) return false;
        String prefix = "http://" + HOST + ":" + server.getAddress().getPort() + "/";
        return url.startsWith(prefix + folder) && s.find("ossObjects", "key", url.substring(prefix.length())) != null;
    }

    private static void listen() throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), 0), 16);
        server.createContext("/", MineOss::serve);
        server.start();
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        int status = 200;
        byte[] out = new byte[0];
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        try {
            String key = ex.getRequestURI().getPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (state) {
                if (ex.getRequestMethod().equals("GET")) {
                    JSONObject o = state.find("ossObjects", "key", key);
                    if (o == null) throw new IllegalStateException("NoSuchKey");
                    out = (byte[]) o.get("data");
                    ex.getResponseHeaders().set("Content-Type", o.getString("contentType"));
                } else if (ex.getRequestMethod().equals("PUT")) {
                    JSONObject t = state.find("ossTokens", "securityToken", ex.getRequestHeaders().getFirst("x-oss-security-token"));
                    if (t == null || !("OSS " + t.getString("accessKeyId") + ":" + sign(ex, t.getString("accessKeySecret"), key)).equals(ex.getRequestHeaders().getFirst("Authorization")))
                        throw new IllegalStateException("SignatureDoesNotMatch");
                    if (!key.startsWith(t.getString("uploadPath"))) throw new IllegalStateException("AccessDenied");
                    JSONObject o = new JSONObject();
                    o.put("key", key);
                    o.put("uid", t.get("uid"));
                    o.put("contentType", ex.getRequestHeaders().getFirst("Content-Type"));
                    o.put("size", body.length);
                    o.put("data", body);
                    state.table("ossObjects").add(o);
                    StringBuilder md5 = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02X", b));
                    ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                } else {
                    throw new IllegalStateException("MethodNotAllowed");
                }
            }
        } catch (Exception e) {
            status = "NoSuchKey".equals(e.getMessage()) ? 404 : 403;
            out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + e.getMessage() + "</Code><Message>" + e.getMessage()
                    + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + HOST + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/xml");
        }
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /** OSS's V1 signature: HMAC-SHA1 over verb, Content-MD5, Content-Type, Date, the x-oss-* headers and /bucket/key. */
    private static String sign(HttpExchange ex, String secret, String key) throws Exception {
        StringBuilder text = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String h : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            text.append(v == null ? "" : v).append('\n');
        }
        TreeMap<String, String> oss = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-oss-")) oss.put(k.toLowerCase(), v.get(0).trim());
        });
        oss.forEach((k, v) -> text.append(k).append(':').append(v).append('\n'));
        text.append('/').append(BUCKET).append('/').append(key);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
