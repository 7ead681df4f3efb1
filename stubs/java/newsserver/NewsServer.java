// Stand-in for the news reader's backend (the service behind the app's Retrofit WebService),
// used because the real server can't be had here. It serves the endpoints the app calls from a
// small JSON data file (stubs/data/news.json), doing real filtering, ordering and search, and it
// listens on 127.0.0.1 only. Plain Java 17: com.sun.net.httpserver + Gson 2.8.9.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class NewsServer {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    /** One news item from the data file. */
    private static final class Item {
        int id;
        int baseId;
        int categoryId;
        String title;
        String image;
        String publishedDate;
        LocalDateTime published;
        int likes;
        int trend;

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("ID", id);
            o.addProperty("baseId", baseId);
            o.addProperty("categoryId", categoryId);
            o.addProperty("title", title);
            o.addProperty("image", image);
            o.addProperty("publishedDate", publishedDate);
            o.addProperty("likes", likes);
            o.addProperty("trend", trend);
            return o;
        }
    }

    private final Map<Integer, JsonObject> sources = new LinkedHashMap<>();   // ID -> {"ID","source"}
    private final List<JsonObject> categories = new ArrayList<>();           // {"ID","name"}
    private final List<Item> items = new ArrayList<>();

    private final List<String> requestLog = new ArrayList<>();
    private final Map<String, String> devices = new ConcurrentHashMap<>();    // device_uuid -> device_key
    private volatile JsonObject lastPolicy;
    private final SecureRandom random = new SecureRandom();

    private HttpServer server;
    private ExecutorService executor;

    public NewsServer(Path dataFile) {
        JsonObject root;
        try {
            root = GSON.fromJson(Files.readString(dataFile, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + dataFile, e);
        }
        for (JsonElement e : root.getAsJsonArray("sources")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("ID", s.get("ID").getAsInt());
            out.addProperty("source", s.get("source").getAsString());
            sources.put(s.get("ID").getAsInt(), out);
        }
        for (JsonElement e : root.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("ID", c.get("ID").getAsInt());
            out.addProperty("name", c.get("name").getAsString());
            categories.add(out);
        }
        for (JsonElement e : root.getAsJsonArray("items")) {
            JsonObject o = e.getAsJsonObject();
            Item it = new Item();
            it.id = o.get("ID").getAsInt();
            it.baseId = o.get("baseId").getAsInt();
            it.categoryId = o.get("categoryId").getAsInt();
            it.title = o.get("title").getAsString();
            it.image = o.has("image") && !o.get("image").isJsonNull() ? o.get("image").getAsString() : "";
            it.publishedDate = o.get("publishedDate").getAsString();
            it.published = LocalDateTime.parse(it.publishedDate, DATE);
            it.likes = o.get("likes").getAsInt();
            it.trend = o.get("trend").getAsInt();
            if (!sources.containsKey(it.baseId)) {
                throw new IllegalArgumentException("item " + it.id + " has unknown baseId " + it.baseId);
            }
            items.add(it);
        }
    }

    public synchronized void start(int port) {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "NewsServer");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The port actually bound (useful after start(0)). */
    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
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
        JsonObject p = lastPolicy;
        return p == null ? null : p.deepCopy();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            String line = method + " " + rawPath + (rawQuery != null ? "?" + rawQuery : "");
            synchronized (requestLog) {
                requestLog.add(line);
            }
            System.out.println(line);

            String path = rawPath.length() > 1 && rawPath.endsWith("/")
                    ? rawPath.substring(0, rawPath.length() - 1) : rawPath;
            Map<String, List<String>> query = parseQuery(rawQuery);

            if ("GET".equals(method)) {
                switch (path) {
                    case "/news": {
                        JsonObject o = new JsonObject();
                        o.add("NewsCollection", toArray(new ArrayList<>(sources.values())));
                        send(ex, 200, o);
                        return;
                    }
                    case "/feeds":
                        send(ex, 200, feeds(it -> true, byNewest()));
                        return;
                    case "/categories": {
                        JsonObject o = new JsonObject();
                        o.add("categories", toArray(categories));
                        send(ex, 200, o);
                        return;
                    }
                    case "/categories/getfeeds": {
                        Set<Integer> ids = new HashSet<>();
                        for (String v : query.getOrDefault("ids", List.of())) {
                            for (String part : v.split(",")) {
                                String p = part.trim();
                                if (p.isEmpty()) {
                                    continue;
                                }
                                try {
                                    ids.add(Integer.parseInt(p));
                                } catch (NumberFormatException e) {
                                    send(ex, 400, message("Bad ids"));
                                    return;
                                }
                            }
                        }
                        send(ex, 200, feeds(it -> ids.contains(it.categoryId), byNewest()));
                        return;
                    }
                    case "/feeds/getlikes":
                        send(ex, 200, feeds(it -> true,
                                Comparator.comparingInt((Item it) -> it.likes).reversed()
                                        .thenComparingInt(it -> it.id)));
                        return;
                    case "/feeds/gettrends":
                        send(ex, 200, feeds(it -> true,
                                Comparator.comparingInt((Item it) -> it.trend).reversed()
                                        .thenComparingInt(it -> it.id)));
                        return;
                    case "/feeds/search": {
                        List<String> kw = query.getOrDefault("keyword", List.of());
                        String needle = (kw.isEmpty() ? "" : kw.get(0)).toLowerCase(Locale.ROOT);
                        send(ex, 200, feeds(it -> it.title.toLowerCase(Locale.ROOT).contains(needle), byNewest()));
                        return;
                    }
                    default:
                        break;
                }
            } else if ("POST".equals(method)) {
                switch (path) {
                    case "/register": {
                        if (readJson(ex) == null) {
                            send(ex, 400, message("Malformed JSON"));
                            return;
                        }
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
                        JsonElement body = readJson(ex);
                        if (body == null) {
                            send(ex, 400, message("Malformed JSON"));
                            return;
                        }
                        String uuid = null;
                        if (body.isJsonObject()) {
                            JsonElement u = body.getAsJsonObject().get("device_uuid");
                            if (u != null && u.isJsonPrimitive()) {
                                uuid = u.getAsString();
                            }
                        }
                        if (uuid == null || !devices.containsKey(uuid)) {
                            send(ex, 401, message("Unknown device"));
                            return;
                        }
                        JsonObject o = new JsonObject();
                        o.addProperty("enc_token", randomHex(16));
                        o.addProperty("rnd_number", randomDigits(6));
                        send(ex, 200, o);
                        return;
                    }
                    case "/policy": {
                        JsonElement body = readJson(ex);
                        if (body == null) {
                            send(ex, 400, message("Malformed JSON"));
                            return;
                        }
                        if (!body.isJsonObject()) {
                            send(ex, 400, message("Expected a JSON object"));
                            return;
                        }
                        lastPolicy = body.getAsJsonObject();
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

    // ---------------------------------------------------------------- helpers

    private static Comparator<Item> byNewest() {
        return Comparator.comparing((Item it) -> it.published).reversed().thenComparingInt(it -> it.id);
    }

    /** {"FeedBase":[sources of the listed items, by ID],"FeedInfo":[matching items, ordered]}. */
    private JsonObject feeds(Predicate<Item> filter, Comparator<Item> order) {
        List<Item> picked = new ArrayList<>();
        for (Item it : items) {
            if (filter.test(it)) {
                picked.add(it);
            }
        }
        picked.sort(order);
        Set<Integer> baseIds = new TreeSet<>();
        JsonArray info = new JsonArray();
        for (Item it : picked) {
            baseIds.add(it.baseId);
            info.add(it.toJson());
        }
        JsonArray base = new JsonArray();
        for (int id : baseIds) {
            base.add(sources.get(id).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("FeedBase", base);
        o.add("FeedInfo", info);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o.deepCopy());
        }
        return a;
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

    /** The request body as strict JSON, or null when it is empty or malformed. */
    private static JsonElement readJson(HttpExchange ex) throws IOException {
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(false);
            JsonElement e = GSON.getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                return null;
            }
            return e;
        } catch (IOException | JsonParseException | IllegalStateException e) {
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

    private String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append((char) ('0' + random.nextInt(10)));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- command line

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data/news.json");
        NewsServer s = new NewsServer(data);
        s.start(port);
        System.out.println("NewsServer listening on http://127.0.0.1:" + s.port() + "/ (data " + data + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
