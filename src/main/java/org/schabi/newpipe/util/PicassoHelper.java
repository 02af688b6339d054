/*
 * Keeps one process-wide Picasso, which init builds over an OkHttp client with a 50 MiB disk cache
 * in the cache directory's picasso folder. init must run before any load method, since they
 * dereference picassoInstance directly. Thumbnail, avatar and banner requests go through loadImage
 * and its shouldLoadImages check, but loadPhoto skips it. The setters replace single fields, so a
 * new cache or client does not rebuild the Picasso instance.
 */
package org.schabi.newpipe.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.jalnetra.app.R;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/** The app's one Picasso, with its own disk cache; image loads honour "load thumbnails". */
public final class PicassoHelper {
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, the size OkHttp's Cache keeps the folder under.
     */
    private static final long CACHE_SIZE = 50L * 1024 * 1024;

    private static Cache picassoCache;
    private static OkHttpClient picassoDownloaderClient;
    private static Picasso picassoInstance;
    private static boolean shouldLoadImages = true;

    private PicassoHelper() {
    }

    public static void init(Context context) {
        picassoCache = new Cache(new File(context.getCacheDir(), "picasso"), CACHE_SIZE);
        picassoDownloaderClient = new OkHttpClient.Builder().cache(picassoCache).build();
        picassoInstance = new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(picassoDownloaderClient))
                .build();
    }

    public static void setPicassoCache(Cache cache) {
        picassoCache = cache;
    }

    public static void setPicassoDownloaderClient(OkHttpClient client) {
        picassoDownloaderClient = client;
    }

    public static Picasso getPicassoInstance() {
        return picassoInstance;
    }

    public static void setPicassoInstance(Picasso picasso) {
        picassoInstance = picasso;
    }

    public static void setShouldLoadImages(boolean load) {
        shouldLoadImages = load;
    }

    public static RequestCreator loadThumbnail(String url) {
        return loadImage(url, R.mipmap.ic_default_cover);
    }

    public static RequestCreator loadAvatar(String url) {
        return loadImage(url, R.mipmap.ic_avatar);
    }

    public static RequestCreator loadBanner(String url) {
        return loadImage(url, R.mipmap.ic_default_cover);
    }

    public static RequestCreator loadPhoto(Uri uri) {
        return picassoInstance.load(uri);
    }

    /** No url, or images turned off: only the placeholder is shown. */
    private static RequestCreator loadImage(String url, int placeholder) {
        // The flag is read on each call, so turning images off affects only requests made
        // afterwards; the same drawable is the error image, so a failed download looks like a
        // missing url.
        String path = shouldLoadImages && !TextUtils.isEmpty(url) ? url : null;
        return picassoInstance.load(path).placeholder(placeholder).error(placeholder);
    }
}
