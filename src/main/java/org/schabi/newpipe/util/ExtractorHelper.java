package org.schabi.newpipe.util;

import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.channel.ChannelInfo;
import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.playlist.PlaylistInfo;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * The extractor's calls as Rx Singles. They run on the thread that subscribes (the view models
 * subscribe on their IO dispatcher). Nothing is cached, so forceLoad changes nothing.
 */
public final class ExtractorHelper {
    private ExtractorHelper() {
    }

    public static Single<KioskInfo> getKioskInfo(int serviceId, String url, boolean forceLoad) {
        return Single.fromCallable(() -> KioskInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    /** Rows are StreamInfoItems, except in the ChannelList kiosk (ChannelInfoItems). */
    public static Single<InfoItemsPage<StreamInfoItem>> getMoreKioskItems(int serviceId, String url,
                                                                         Page nextPage) {
        return Single.fromCallable(() ->
                KioskInfo.<StreamInfoItem>getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<ChannelInfo> getChannelInfo(int serviceId, String url, boolean forceLoad) {
        return Single.fromCallable(() -> ChannelInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage<StreamInfoItem>> getMoreChannelItems(int serviceId, String url,
                                                                            Page nextPage) {
        return Single.fromCallable(() ->
                ChannelInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    public static Single<PlaylistInfo> getPlaylistInfo(int serviceId, String url, boolean forceLoad) {
        return Single.fromCallable(() -> PlaylistInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    public static Single<InfoItemsPage<StreamInfoItem>> getMorePlaylistItems(int serviceId, String url,
                                                                             Page nextPage) {
        return Single.fromCallable(() ->
                PlaylistInfo.getMoreItems(NewPipe.getService(serviceId), url, nextPage));
    }

    /** Emits the new state: true. */
    public static Single<Boolean> subscribe(int serviceId, String channelId) {
        return Single.fromCallable(() -> ChannelInfo.subscribe(NewPipe.getService(serviceId), channelId));
    }

    /** Emits the new state: false. */
    public static Single<Boolean> unsubscribe(int serviceId, String channelId) {
        return Single.fromCallable(() -> ChannelInfo.unsubscribe(NewPipe.getService(serviceId), channelId));
    }

    public static Single<StreamInfo> getStreamInfo(int serviceId, String url, boolean forceLoad) {
        return Single.fromCallable(() -> StreamInfo.getInfo(NewPipe.getService(serviceId), url));
    }

    /** Adds the stream to the signed-in user's History kiosk. */
    public static Completable markAsWatched(int serviceId, String url) {
        return Completable.fromAction(() -> StreamInfo.markWatched(NewPipe.getService(serviceId), url));
    }

    /** Emits the new state of the stream in the signed-in user's LikeList kiosk. */
    public static Single<Boolean> setLiked(int serviceId, String url, boolean liked) {
        return Single.fromCallable(() -> StreamInfo.setLiked(NewPipe.getService(serviceId), url, liked));
    }
}
