/*
 * Stand-in for the resource server (not served): the wallpaper and call-show categories and items
 * the app reads from http://res.example/api/tag/... and http://res-api.example/api/tag/...
 * It reads its data from a directory (system property resserver.dir, default stubs/resserver/data):
 * res.json (the tag tree, items with id, name, url, thumbUrl) and files/ (the images and videos
 * the items' url/thumbUrl name, served under /files/).
 *
 *   GET /api/tag/getChildTagList/<hashid>?page=&pageSize=              -> data: [{hashid, name}]
 *   GET /api/tag/getTagResourceList/<hashid>?page=&pageSize=           -> data: [{id, name, url, thumbUrl}]
 *   GET /api/tag/getTagResourceSetsList/<hashid>?keyword=&page=&pageSize=
 *       -> data: {imageList, videoList}: the items under <hashid> whose name holds the keyword
 *   Answers are {"code":0,"message":"...","data":...}; code 1 for an unknown hashid.
 *
 * The setting that maps the hosts the app names to this server: the JDK's proxy properties
 *   -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>
 * (or System.setProperty before the first request). Every HttpURLConnection (StkResApi, Glide,
 * the downloader) then sends its absolute-URI request here, and the server answers by the path.
 *
 * Start: ResServer.start(port) (port 0 = a free port) -> getPort(), getRequests(), stop();
 * or main: java resserver.ResServer [port], port also from -Dresserver.port (default 8790).
 */
package resserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ResServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final File dir;
    private final Map<String, JsonObject> tags = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private ResServer(File dir, int port) throws IOException {
        this.dir = dir;
        try (Reader reader = Files.newBufferedReader(new File(dir, "res.json").toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement tag : GSON.fromJson(reader, JsonObject.class).getAsJsonArray("tags")) {
                tags.put(tag.getAsJsonObject().get("hashid").getAsString(), tag.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ResServer start(int port) throws IOException {
        return new ResServer(new File(System.getProperty("resserver.dir", "stubs/resserver/data")), port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The requests received so far, as path?query. */
    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("resserver.port", 8790);
        ResServer server = start(port);
        System.out.println("Resource server on 127.0.0.1:" + server.getPort()
                + " (use -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.getPort() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        requests.add(uri.getRawQuery() == null ? path : path + "?" + uri.getRawQuery());
        try {
            if (path.startsWith("/files/")) {
                File file = new File(new File(dir, "files"), path.substring("/files/".length()));
                if (!file.isFile()) {
                    send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, HttpURLConnection.HTTP_OK, path.endsWith(".mp4") ? "video/mp4" : "image/png", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            String[] parts = path.split("/");
            if (parts.length != 5 || !parts[1].equals("api") || !parts[2].equals("tag")) {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> query = query(uri.getRawQuery());
            JsonObject tag = tags.get(parts[4]);
            JsonObject answer = new JsonObject();
            if (tag == null) {
                answer.addProperty("code", 1);
                answer.addProperty("message", "标签不存在: " + parts[4]);
            } else if (parts[3].equals("getChildTagList")) {
                JsonArray list = new JsonArray();
                for (JsonElement child : array(tag, "children")) {
                    JsonObject bean = new JsonObject();
                    bean.addProperty("hashid", child.getAsString());
                    bean.add("name", tags.get(child.getAsString()).get("name"));
                    list.add(bean);
                }
                answer = ok(page(list, query));
            } else if (parts[3].equals("getTagResourceList")) {
                answer = ok(page(array(tag, "items"), query));
            } else if (parts[3].equals("getTagResourceSetsList")) {
                String keyword = query.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                Map<Integer, JsonObject> found = new LinkedHashMap<>();
                collect(tag, keyword, found);
                JsonArray images = new JsonArray();
                JsonArray videos = new JsonArray();
                for (JsonObject item : found.values()) {
                    (item.get("url").getAsString().endsWith(".mp4") ? videos : images).add(item);
                }
                JsonObject set = new JsonObject();
                set.add("imageList", page(images, query));
                set.add("videoList", page(videos, query));
                answer = ok(set);
            } else {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The items under tag and its descendants whose name contains keyword, each once. */
    private void collect(JsonObject tag, String keyword, Map<Integer, JsonObject> found) {
        for (JsonElement item : array(tag, "items")) {
            JsonObject bean = item.getAsJsonObject();
            if (bean.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.putIfAbsent(bean.get("id").getAsInt(), bean);
            }
        }
        for (JsonElement child : array(tag, "children")) {
            collect(tags.get(child.getAsString()), keyword, found);
        }
    }

    private static JsonArray array(JsonObject tag, String name) {
        return tag.has(name) ? tag.getAsJsonArray(name) : new JsonArray();
    }

    /** Page (1-based) of pageSize entries; without paging parameters the whole list. */
    private static JsonArray page(JsonArray list, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", String.valueOf(Math.max(1, list.size()))));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < list.size() && i < page * pageSize; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "成功");
        answer.add("data", data);
        return answer;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
