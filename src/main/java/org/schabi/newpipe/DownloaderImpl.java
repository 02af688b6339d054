/*
 * Implements the extractor's Downloader by turning each extractor Request into a blocking OkHttp
 * call, then wrapping the reply as an extractor Response whose body has been read fully into a
 * string. Cookies stored through setCookie, including the one driven by the restricted-mode
 * preference, are joined into a single Cookie header on every request. The user token is read from
 * MMKV on each call and checked against the api.base.url system property, so a change to either
 * takes effect on the next request.
 */
package org.schabi.newpipe;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.torlanex.mylib.utils.MMKVUtil;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The extractor's downloader on OkHttp. Every request carries the cookies set here; those to the
 * app's own server (api.base.url) also carry the signed-in user's token (header "token"), so the
 * video service knows the user.
 */
public final class DownloaderImpl extends Downloader {
    public static final String RESTRICTED_MODE_COOKIE_KEY = "restricted_mode_cookie";
    private static final String RESTRICTED_MODE_PREF_KEY = "youtube_restricted_mode_enabled";

    /** Set by App.getDownloader(). */
    public static DownloaderImpl instance;

    private final OkHttpClient client;
    /**
     * Maps each key to a full cookie string, and the LinkedHashMap keeps the keys in the order
     * they were first added, which is also their order in the header.
     */
    private final Map<String, String> cookies = new LinkedHashMap<>();

    public DownloaderImpl(OkHttpClient.Builder builder) {
        // Only the read timeout is set here, so every other setting comes from the caller's
        // builder.
        client = builder.readTimeout(30, TimeUnit.SECONDS).build();
    }

    /** An empty or null value removes the cookie. */
    public synchronized void setCookie(String key, String value) {
        if (value == null || value.isEmpty()) {
            cookies.remove(key);
        } else {
            cookies.put(key, value);
        }
    }

    public void updateYoutubeRestrictedModeCookies(Context context) {
        boolean on = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(RESTRICTED_MODE_PREF_KEY, false);
        // Stores the whole name=value pair as the value. Turning the preference off passes null,
        // which removes the cookie.
        setCookie(RESTRICTED_MODE_COOKIE_KEY, on ? "restricted_mode=1" : null);
    }

    private synchronized String cookieHeader() {
        // For example, the values a=1 and b=2 give "a=1; b=2", and an empty map gives an empty
        // string, so no header is sent.
        return String.join("; ", cookies.values());
    }

    @Override
    public Response execute(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url());
        String contentType = null;
        for (Map.Entry<String, List<String>> header : request.headers().entrySet()) {
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
                // The name is compared without regard to case, and if several values are sent the
                // last one becomes the body's media type.
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentType = value;
                }
            }
        }
        String cookie = cookieHeader();
        if (!cookie.isEmpty()) {
            // Uses header rather than addHeader, so this replaces any Cookie header copied from
            // the request above.
            builder.header("Cookie", cookie);
        }
        String token = MMKVUtil.Companion.decodeString("userToken", "");
        HttpUrl api = HttpUrl.get(System.getProperty("api.base.url", "https://api.app-host.example/"));
        // resolve("/") reduces both URLs to scheme, host and port with a root path. Any path on
        // the API host therefore matches, while a different scheme or port does not.
        if (!token.isEmpty() && HttpUrl.get(request.url()).resolve("/").equals(api.resolve("/"))) {
            builder.header("token", token);
        }
        RequestBody body = null;
        if (request.dataToSend() != null) {
            // With no Content-Type header, the body is sent without a media type.
            body = RequestBody.create(request.dataToSend(),
                    contentType == null ? null : MediaType.parse(contentType));
        }
        builder.method(request.httpMethod(), body);
        // try-with-resources closes the OkHttp response only after its body has been read into a
        // string.
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            // A missing body becomes an empty string.
            return new Response(response.code(), response.message(), response.headers().toMultimap(),
                    responseBody == null ? "" : responseBody.string());
        }
    }
}
