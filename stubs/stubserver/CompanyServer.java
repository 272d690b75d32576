package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the company server behind Services_Interface, which can't be had here. It serves,
 * on a free port of 127.0.0.1, the two paths the app calls:
 * /main/QueryVersion answers the newest version from version.json beside this file;
 * /main/MobileLogin checks the query's username and password against users.json and answers that
 * user's record with a fresh token, or a refusal with a message.
 */
public class CompanyServer {
    private final HttpServer server;
    private final File dir;

    /** Starts serving the files of dir (stubs/stubserver). */
    public CompanyServer(File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/main/QueryVersion", exchange -> reply(exchange, queryVersion()));
        server.createContext("/main/MobileLogin", exchange -> reply(exchange, mobileLogin(query(exchange))));
        server.start();
    }

    /** The prefix to hand to Services_Interface.setZSorTEST. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject queryVersion() throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.add("version", read("version.json"));
        return answer;
    }

    private JsonObject mobileLogin(Map<String, String> query) throws IOException {
        JsonObject user = read("users.json").getAsJsonObject(query.getOrDefault("username", ""));
        if (user == null || !user.get("password").getAsString().equals(query.get("password"))) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("code", 0);
            refusal.addProperty("msg", "用户名或密码错误");
            return refusal;
        }
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.addProperty("code", 1);
        answer.addProperty("token", UUID.randomUUID().toString());
        return answer;
    }

    private JsonObject read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void reply(HttpExchange exchange, JsonObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
