// Stands in for the remote video service: answers the stand-in server's /video/... requests.
package standin.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;

/**
 * Video catalogue from /standin/server/videos.json plus per-user subscriptions, history and likes
 * (in memory). Item URLs are SITE/watch/{id}, SITE/channel/{id}, SITE/playlist/{id}; image
 * paths are relative to the server ("video/img/..."). Lists come in pages of 20 and the
 * cursor "next" is the next offset.
 */
public class VideoCatalog {
    static final String SITE = "https://video.app-host.example/";
    static final int PAGE_SIZE = 20;

    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();
    private final Map<String, JsonObject> playlists = new LinkedHashMap<>();
    /** userId -> ids, newest first. */
    private final Map<String, List<String>> subscriptions = new HashMap<>();
    private final Map<String, List<String>> history = new HashMap<>();
    private final Map<String, List<String>> likes = new HashMap<>();

    public VideoCatalog() {
        try (InputStream in = VideoCatalog.class.getResourceAsStream("/standin/server/videos.json")) {
            JsonObject root = JsonParser.object().from(in);
            put(channels, root.getArray("channels"));
            put(videos, root.getArray("videos"));
            put(playlists, root.getArray("playlists"));
        } catch (IOException | JsonParserException | NullPointerException e) {
            throw new IllegalStateException("Cannot load /standin/server/videos.json", e);
        }
    }

    private static void put(Map<String, JsonObject> map, JsonArray rows) {
        for (Object o : rows) {
            map.put(((JsonObject) o).getString("id"), (JsonObject) o);
        }
    }

    public String contentType(String path) {
        return path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
    }

    /** Returns the response body, or null for "not found". */
    public synchronized byte[] handle(String method, String path, Map<String, String> params, String userId) {
        String p = path.substring("/video/".length());
        if (p.startsWith("img/") && p.endsWith(".png")) {
            return ApiServer.png(p);
        }
        String id = params.containsKey("url") ? lastSegment(params.get("url")) : params.get("channelId");
        JsonObject out;
        switch (method + " " + (p.startsWith("kiosk/") ? "kiosk" : p)) {
            case "GET kiosk":
                out = kiosk(p.substring("kiosk/".length()), params, userId);
                break;
            case "GET channel":
                out = channel(id, params, userId);
                break;
            case "GET playlist":
                out = playlist(id, params);
                break;
            case "GET stream":
                out = stream(id, userId);
                break;
            case "POST subscribe":
            case "POST unsubscribe":
                out = userId == null ? error("login") : !channels.containsKey(id) ? null
                        : subscribe(userId, id, p.equals("subscribe"));
                break;
            case "POST watch":
                out = userId == null ? error("login") : !videos.containsKey(id) ? null : watch(userId, id);
                break;
            case "POST like":
                out = userId == null ? error("login") : !videos.containsKey(id) ? null
                        : like(userId, id, params.get("liked"));
                break;
            default:
                out = null;
        }
        return out == null ? null : JsonWriter.string(out).getBytes(StandardCharsets.UTF_8);
    }

    // ---- lists

    private JsonObject kiosk(String id, Map<String, String> params, String userId) {
        Comparator<JsonObject> byViews = Comparator.comparingLong(v -> -v.getLong("views"));
        List<JsonObject> rows;
        switch (id) {
            case "Trending":
                rows = videos(v -> v.getArray("kiosks").contains("Trending"), byViews);
                break;
            case "Homepage":
                rows = videos(v -> v.getArray("kiosks").contains("Homepage"), newest());
                break;
            case "Music":
            case "Games":
            case "Movies":
                rows = videos(v -> id.equals(v.getString("category")), newest());
                break;
            case "Subscription":
                List<String> subs = list(subscriptions, userId);
                rows = videos(v -> subs.contains(v.getString("channel")), newest());
                break;
            case "ChannelList":
                return with(page(list(subscriptions, userId).stream()
                        .map(c -> channelItem(channels.get(c), true)).collect(Collectors.toList()), params),
                        "name", id, "url", SITE + "kiosk/" + id);
            case "History":
                rows = list(history, userId).stream().map(videos::get).collect(Collectors.toList());
                break;
            case "LikeList":
                rows = list(likes, userId).stream().map(videos::get).collect(Collectors.toList());
                break;
            default:
                return null;
        }
        return with(streams(rows, params), "name", id, "url", SITE + "kiosk/" + id);
    }

    private JsonObject channel(String id, Map<String, String> params, String userId) {
        JsonObject c = channels.get(id);
        if (c == null) {
            return null;
        }
        JsonObject info = with(channelItem(c, list(subscriptions, userId).contains(id)),
                "avatar", img(id + "-avatar"), "banner", img(id + "-banner"),
                "description", c.getString("description"));
        return with(streams(videos(v -> id.equals(v.getString("channel")), newest()), params), "info", info);
    }

    private JsonObject playlist(String id, Map<String, String> params) {
        JsonObject pl = playlists.get(id);
        if (pl == null) {
            return null;
        }
        JsonArray ids = pl.getArray("videos");
        JsonObject c = channels.get(pl.getString("channel"));
        JsonObject info = with(new JsonObject(), "url", SITE + "playlist/" + id, "name", pl.getString("name"),
                "thumbnail", img(ids.getString(0)), "uploaderName", c.getString("name"),
                "uploaderUrl", SITE + "channel/" + c.getString("id"),
                "uploaderAvatar", img(c.getString("id") + "-avatar"), "streamCount", ids.size());
        List<JsonObject> rows = ids.stream().map(videos::get).collect(Collectors.toList());
        return with(streams(rows, params), "info", info);
    }

    // ---- one stream and the per-user calls

    private JsonObject stream(String id, String userId) {
        JsonObject v = videos.get(id);
        if (v == null) {
            return null;
        }
        String cid = v.getString("channel");
        JsonArray related = new JsonArray();
        videos(o -> o != v && o.getString("category").equals(v.getString("category")),
                Comparator.comparingLong(o -> -o.getLong("views")))
                .stream().limit(10).forEach(o -> related.add(streamItem(o)));
        return with(streamItem(v), "description", v.getString("description"),
                "likeCount", v.getLong("likes") + (list(likes, userId).contains(id) ? 1 : 0),
                "channelId", cid, "subscribed", list(subscriptions, userId).contains(cid),
                "subscribers", channels.get(cid).getLong("subscribers"), "items", related);
    }

    private JsonObject subscribe(String userId, String channelId, boolean on) {
        List<String> subs = userList(subscriptions, userId);
        subs.remove(channelId);
        if (on) {
            subs.add(0, channelId);
        }
        return with(new JsonObject(), "ok", true, "subscribed", on);
    }

    private JsonObject watch(String userId, String videoId) {
        List<String> h = userList(history, userId);
        h.remove(videoId);
        h.add(0, videoId);
        return with(new JsonObject(), "ok", true);
    }

    /** liked = "true"/"false" sets; without it the like is toggled. */
    private JsonObject like(String userId, String videoId, String liked) {
        List<String> l = userList(likes, userId);
        boolean on = liked == null ? !l.contains(videoId) : Boolean.parseBoolean(liked);
        l.remove(videoId);
        if (on) {
            l.add(0, videoId);
        }
        return with(new JsonObject(), "ok", true, "liked", on);
    }

    // ---- helpers

    private List<JsonObject> videos(Predicate<JsonObject> filter, Comparator<JsonObject> order) {
        return videos.values().stream().filter(filter).sorted(order).collect(Collectors.toList());
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject v) -> v.getString("uploaded")).reversed();
    }

    private static List<String> list(Map<String, List<String>> map, String userId) {
        return userId == null ? new ArrayList<>() : map.getOrDefault(userId, new ArrayList<>());
    }

    private static List<String> userList(Map<String, List<String>> map, String userId) {
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private JsonObject streams(List<JsonObject> rows, Map<String, String> params) {
        return page(rows.stream().map(this::streamItem).collect(Collectors.toList()), params);
    }

    private static JsonObject page(List<JsonObject> items, Map<String, String> params) {
        int from;
        try {
            from = Math.max(0, Integer.parseInt(params.getOrDefault("page", "0")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int to = Math.min(items.size(), from + PAGE_SIZE);
        JsonArray rows = new JsonArray();
        rows.addAll(items.subList(Math.min(from, to), to));
        return with(new JsonObject(), "items", rows, "next", to < items.size() ? String.valueOf(to) : null);
    }

    private JsonObject streamItem(JsonObject v) {
        String cid = v.getString("channel");
        String date = v.getString("uploaded");
        return with(new JsonObject(), "type", "stream", "url", SITE + "watch/" + v.getString("id"),
                "name", v.getString("title"), "thumbnail", img(v.getString("id")),
                "uploaderName", channels.get(cid).getString("name"), "uploaderUrl", SITE + "channel/" + cid,
                "uploaderAvatar", img(cid + "-avatar"), "duration", v.getLong("duration"),
                "viewCount", v.getLong("views"), "streamType", v.getString("type"),
                "uploadDate", date, "textualUploadDate", date.substring(0, 10));
    }

    private static JsonObject channelItem(JsonObject c, boolean subscribed) {
        String id = c.getString("id");
        return with(new JsonObject(), "type", "channel", "url", SITE + "channel/" + id,
                "name", c.getString("name"), "thumbnail", img(id + "-avatar"),
                "subscribers", c.getLong("subscribers"), "channelId", id, "subscribed", subscribed);
    }

    /** Puts key, value pairs into o and returns it. */
    private static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String img(String name) {
        return "video/img/" + name + ".png";
    }

    private static String lastSegment(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    private static JsonObject error(String code) {
        return with(new JsonObject(), "error", code);
    }
}
