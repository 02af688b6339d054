// Stands in for the video extractor library.
package org.schabi.newpipe.extractor;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Talks to the stand-in server: {api.base.url}video/... through NewPipe's downloader. Item URLs
 * (SITE/...) are identities only; images are served by the stand-in server.
 */
public final class VideoApi {
    public static final String SITE = "https://video.app-host.example/";

    private VideoApi() {
    }

    public static String base() {
        String b = System.getProperty("api.base.url", "https://api.app-host.example/");
        return b.endsWith("/") ? b : b + "/";
    }

    /** Server paths such as "video/img/x.png" become absolute URLs on the stand-in server. */
    public static String abs(String u) {
        return u == null || u.isEmpty() || u.contains("://") ? u : base() + u;
    }

    public static String lastSegment(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static JsonObject get(String path, String... params) throws IOException {
        return call("GET", path, params);
    }

    public static JsonObject post(String path, String... params) throws IOException {
        return call("POST", path, params);
    }

    /** params are key, value pairs; null values are left out. POST sends them as a form too. */
    private static JsonObject call(String method, String path, String[] params) throws IOException {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                q.append(q.length() == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8.name()));
            }
        }
        String url = base() + "video/" + path + (q.length() == 0 ? "" : "?" + q);
        Map<String, List<String>> headers = Collections.emptyMap();
        byte[] body = null;
        if ("POST".equals(method)) {
            headers = Collections.singletonMap("Content-Type",
                    Collections.singletonList("application/x-www-form-urlencoded"));
            body = q.toString().getBytes(StandardCharsets.UTF_8);
        }
        Response r = NewPipe.getDownloader().execute(new Request(method, url, headers, body));
        if (r.responseCode() != 200) {
            throw new IOException("HTTP " + r.responseCode() + " for " + url);
        }
        JsonObject o;
        try {
            o = JsonParser.object().from(r.responseBody());
        } catch (JsonParserException e) {
            throw new IOException("Bad JSON from " + url, e);
        }
        String error = o.getString("error", null);
        if (error != null) {
            if ("login".equals(error) && NewPipe.loginStatusCallback != null) {
                NewPipe.loginStatusCallback.logout();
            }
            throw new IOException(error + " (" + url + ")");
        }
        return o;
    }

    /** "items" of a response: StreamInfoItem rows, or ChannelInfoItem rows marked type=channel. */
    public static List<InfoItem> items(int serviceId, JsonObject response) {
        List<InfoItem> list = new ArrayList<>();
        for (Object x : response.getArray("items", new JsonArray())) {
            JsonObject o = (JsonObject) x;
            list.add("channel".equals(o.getString("type", null))
                    ? new ChannelInfoItem(serviceId, o) : new StreamInfoItem(serviceId, o));
        }
        return list;
    }

    public static Page nextPage(String url, JsonObject response) {
        String next = response.getString("next", null);
        return next == null ? null : new Page(url, next);
    }

    @SuppressWarnings("unchecked")
    public static <T> ListExtractor.InfoItemsPage<T> page(int serviceId, String url, JsonObject response) {
        return new ListExtractor.InfoItemsPage<>((List<T>) (List<?>) items(serviceId, response),
                nextPage(url, response));
    }

    public static <T> ListExtractor.InfoItemsPage<T> emptyPage() {
        return new ListExtractor.InfoItemsPage<>(new ArrayList<>(), null);
    }
}
