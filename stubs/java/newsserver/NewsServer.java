// Stand-in for the news reader's backend (the service behind the app's Retrofit WebService),
// used because the real server can't be had here. It serves the endpoints the app calls from a
// small JSON data file (stubs/data/news.json), doing real filtering, ordering and search, and it
// listens on 127.0.0.1 only. Plain Java 17: com.sun.net.httpserver + Gson 2.8.9.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class NewsServer {

    private static final Gson GSON = new Gson();

    private final Map<Integer, JsonObject> sources = new LinkedHashMap<>();   // ID -> {"ID","source"}
    private final JsonArray categories;                                       // [{"ID","name"}]
    private final List<JsonObject> items = new ArrayList<>();                 // {"ID","baseId","categoryId",...}

    private final List<String> requestLog = new ArrayList<>();
    private final Map<String, String> devices = new ConcurrentHashMap<>();    // device_uuid -> device_key
    private volatile JsonObject lastPolicy;
    private final SecureRandom random = new SecureRandom();

    private HttpServer server;

    public NewsServer(Path dataFile) {
        JsonObject root;
        try {
            root = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile, e);
        }
        for (JsonElement e : root.getAsJsonArray("sources")) {
            sources.put(e.getAsJsonObject().get("ID").getAsInt(), e.getAsJsonObject());
        }
        categories = root.getAsJsonArray("categories");
        for (JsonElement e : root.getAsJsonArray("items")) {
            items.add(e.getAsJsonObject());
        }
    }

    public synchronized void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "NewsServer");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Log lines "METHOD /path?query" (path and query as sent, not decoded), in arrival order. */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** The last body POSTed to /policy, or null. */
    public JsonObject lastPolicy() {
        return lastPolicy;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            String line = method + " " + path + (rawQuery != null ? "?" + rawQuery : "");
            synchronized (requestLog) {
                requestLog.add(line);
            }
            System.out.println(line);
            Map<String, List<String>> query = parseQuery(rawQuery);

            if ("GET".equals(method)) {
                switch (path) {
                    case "/news": {
                        JsonObject o = new JsonObject();
                        o.add("NewsCollection", GSON.toJsonTree(sources.values()));
                        send(ex, 200, o);
                        return;
                    }
                    case "/feeds":
                        send(ex, 200, feeds(it -> true, byNewest()));
                        return;
                    case "/categories": {
                        JsonObject o = new JsonObject();
                        o.add("categories", categories);
                        send(ex, 200, o);
                        return;
                    }
                    case "/categories/getfeeds": {
                        List<String> ids = query.getOrDefault("ids", List.of());
                        send(ex, 200, feeds(it -> ids.contains(it.get("categoryId").getAsString()), byNewest()));
                        return;
                    }
                    case "/feeds/getlikes":
                        send(ex, 200, feeds(it -> true, byMost("likes")));
                        return;
                    case "/feeds/gettrends":
                        send(ex, 200, feeds(it -> true, byMost("trend")));
                        return;
                    case "/feeds/search": {
                        String needle = query.getOrDefault("keyword", List.of("")).get(0).toLowerCase(Locale.ROOT);
                        send(ex, 200, feeds(it -> it.get("title").getAsString().toLowerCase(Locale.ROOT).contains(needle),
                                byNewest()));
                        return;
                    }
                    default:
                        break;
                }
            } else if ("POST".equals(method)) {
                JsonObject body = readJson(ex);
                if (body == null) {
                    send(ex, 400, message("Malformed JSON"));
                    return;
                }
                switch (path) {
                    case "/register": {
                        String uuid = UUID.randomUUID().toString();
                        String key = randomHex(16);
                        devices.put(uuid, key);
                        JsonObject o = new JsonObject();
                        o.addProperty("device_uuid", uuid);
                        o.addProperty("device_key", key);
                        o.addProperty("Message", "Device registered");
                        send(ex, 200, o);
                        return;
                    }
                    case "/session": {
                        JsonElement uuid = body.get("device_uuid");
                        if (uuid == null || !devices.containsKey(uuid.getAsString())) {
                            send(ex, 401, message("Unknown device"));
                            return;
                        }
                        JsonObject o = new JsonObject();
                        o.addProperty("enc_token", randomHex(16));
                        o.addProperty("rnd_number", String.valueOf(100000 + random.nextInt(900000)));
                        send(ex, 200, o);
                        return;
                    }
                    case "/policy": {
                        lastPolicy = body;
                        JsonObject o = new JsonObject();
                        o.addProperty("isupdated", true);
                        send(ex, 200, o);
                        return;
                    }
                    default:
                        break;
                }
            }
            send(ex, 404, message("Not found"));
        } catch (RuntimeException e) {
            send(ex, 500, message("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    /** publishedDate is "yyyy-MM-dd HH:mm:ss", so its text sorts as its time does. */
    private static Comparator<JsonObject> byNewest() {
        return Comparator.comparing((JsonObject it) -> it.get("publishedDate").getAsString()).reversed();
    }

    private static Comparator<JsonObject> byMost(String field) {
        return Comparator.comparingInt((JsonObject it) -> it.get(field).getAsInt()).reversed();
    }

    /** {"FeedBase":[sources of the listed items, by ID],"FeedInfo":[matching items, ordered]}. */
    private JsonObject feeds(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject it : items) {
            if (filter.test(it)) {
                picked.add(it);
            }
        }
        picked.sort(order);
        Set<Integer> baseIds = new TreeSet<>();
        for (JsonObject it : picked) {
            baseIds.add(it.get("baseId").getAsInt());
        }
        JsonArray base = new JsonArray();
        for (int id : baseIds) {
            base.add(sources.get(id));
        }
        JsonObject o = new JsonObject();
        o.add("FeedBase", base);
        o.add("FeedInfo", GSON.toJsonTree(picked));
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", text);
        return o;
    }

    /** Query parameters, URL-decoded; a repeated key keeps every value; empty pieces ("?&a=1") are skipped. */
    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (rawQuery == null) {
            return out;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    /** The request body as a JSON object, or null when it is not one. */
    private static JsonObject readJson(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            JsonElement e = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data/news.json");
        NewsServer s = new NewsServer(data);
        s.start(port);
        System.out.println("NewsServer listening on http://127.0.0.1:" + port + "/ (data " + data + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
