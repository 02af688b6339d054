/*
 * Binds NewPipe stream items to rows showing a thumbnail, title, duration and one detail line.
 * That line joins a view or listener count with an upload date. Clicks on the "more" view are
 * reported to the adapter's child-click listener.
 */
package com.jalnetra.app.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.preference.PreferenceManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class ChannelVideoAdapter : BaseQuickAdapter<StreamInfoItem, BaseViewHolder>(R.layout.adapter_channel_video) {

    init {
        // Registers the more button so the host's item-child-click listener receives its taps.
        addChildClickViewIds(R.id.channel_video_more)
    }

    /**
     * Prefers a localized relative time computed from the parsed upload date. When the user
     * preference is enabled, the site's own textual date is appended in parentheses. Without a
     * parsed date it falls back to the textual date, or an empty string.
     */
    private fun getFormattedRelativeUploadDate(item: StreamInfoItem): String {
        if (item.uploadDate != null) {
            val relativeTime = Localization.relativeTime(item.uploadDate!!.offsetDateTime())
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            return if (prefs.getBoolean(context.getString(R.string.show_original_time_ago_key), false)) {
                relativeTime + " (" + item.textualUploadDate + ")"
            } else {
                relativeTime
            }
        } else {
            return item.textualUploadDate ?: ""
        }
    }

    /**
     * Builds the detail line. Example: a regular video with viewCount 1500 and a date gives the
     * short view count and the date concatenated. With viewCount -1 the counts are skipped and
     * only the date is returned. With no date, only the count is returned.
     */
    private fun getStreamInfoDetailLine(item: StreamInfoItem): String {
        var viewsInfo = ""
        if (item.viewCount >= 0) {
            viewsInfo = when (item.streamType) {
                // Live audio counts listeners, live video counts watchers, and every other stream
                // type counts views.
                StreamType.AUDIO_LIVE_STREAM -> Localization.listeningCount(context, item.viewCount)
                StreamType.LIVE_STREAM -> Localization.shortWatchingCount(context, item.viewCount)
                else -> Localization.shortViewCount(context, item.viewCount)
            }
        }

        val dateInfo = getFormattedRelativeUploadDate(item)
        if (!TextUtils.isEmpty(dateInfo)) {
            if (viewsInfo.isEmpty()) {
                return dateInfo
            } else {
                return Localization.concatenateStrings(viewsInfo, dateInfo)
            }
        }

        return viewsInfo
    }

    override fun convert(holder: BaseViewHolder, item: StreamInfoItem) {
        // The thumbnail loads asynchronously into the logo view with no callback.
        PicassoHelper.loadThumbnail(item.thumbnailUrl).into(holder.getView(R.id.channel_video_logo) as ImageView?, null)
        holder.setText(R.id.channel_video_title, item.name)
            .setText(R.id.channel_video_content, getStreamInfoDetailLine(item))
            .setText(R.id.channel_video_time, Localization.getDurationString(item.duration));

    }

}
