package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote server that the app asks for its ad switch (Urls.API_BASE_OFF_URL) and
 * for a newer version (Urls.API_REMOTE_URL). Plain JDK, on a loopback port.
 * Start: java stubs/server/RemoteServer.java [port=8080] [appid=YOUR_APP_ID] [status=1] [latestVersion=1.0.0]
 */
public class RemoteServer {

    private final HttpServer server;
    private final String appId;
    private final int status;
    private final String latestVersion;

    public RemoteServer(int port, String appId, int status, String latestVersion) throws IOException {
        this.appId = appId;
        this.status = status;
        this.latestVersion = latestVersion;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/zy/v1/app/ad/status", exchange -> answer(exchange, adStatus(readForm(exchange))));
        server.createContext("/checkVersion.php", exchange -> answer(exchange, checkVersion(readForm(exchange))));
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The token is the MD5 of rtype_uuid_uuid_appid_date, the date as yyyy-MM-dd. */
    private String adStatus(Map<String, String> form) {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String uuid = form.get("uuid");
        String token = md5(form.get("rtype") + "_" + uuid + "_" + uuid + "_" + form.get("appid") + "_" + date);
        if (!appId.equals(form.get("appid"))) {
            return "{\"code\":0,\"message\":\"unknown appid\"}";
        }
        if (!token.equals(form.get("token"))) {
            return "{\"code\":0,\"message\":\"token does not match\"}";
        }
        return "{\"code\":1,\"message\":\"ok\",\"data\":" + status + "}";
    }

    private String checkVersion(Map<String, String> form) {
        String version = form.get("version");
        if (version == null) {
            return "{\"code\":0,\"message\":\"version is missing\"}";
        }
        try {
            boolean update = compareVersions(version, latestVersion) < 0;
            return "{\"code\":1,\"update\":" + update + ",\"version\":\"" + latestVersion + "\"}";
        } catch (NumberFormatException e) {
            return "{\"code\":0,\"message\":\"version is not numeric\"}";
        }
    }

    /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String appId = args.length > 1 ? args[1] : "YOUR_APP_ID";
        int status = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        String latest = args.length > 3 ? args[3] : "1.0.0";
        RemoteServer server = new RemoteServer(port, appId, status, latest);
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort());
    }
}
