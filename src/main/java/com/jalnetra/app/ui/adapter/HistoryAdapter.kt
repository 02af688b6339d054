/*
 * Fills list rows for stream items with a thumbnail, title, duration and one detail line. convert
 * loads the thumbnail and sets the texts. getStreamInfoDetailLine builds the detail line from a
 * count whose wording depends on the stream type, then adds the date text from
 * getFormattedRelativeUploadDate.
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

class HistoryAdapter : BaseQuickAdapter<StreamInfoItem, BaseViewHolder>(R.layout.adapter_channel_video) {

    init {
        // Registers the more button so that its taps reach the child click listener instead of
        // counting as a tap on the whole row.
        addChildClickViewIds(R.id.channel_video_more)
    }

    /**
     * Uses a relative time built from the parsed upload date when one exists; only without it does
     * the result fall back to the textual date, or to an empty string.
     */
    private fun getFormattedRelativeUploadDate(item: StreamInfoItem): String {
        val uploadDate: String
        if (item.uploadDate != null) {
            uploadDate = Localization.relativeTime(item.uploadDate!!.offsetDateTime())
            // show also the exact upload date if preferred
            if (PreferenceManager.getDefaultSharedPreferences(context)
                            .getBoolean(context.getString(R.string.show_original_time_ago_key), false)
            ) {
                return uploadDate + " (" + item.textualUploadDate + ")"
            }
        } else {
            uploadDate = if (item.textualUploadDate != null) {
                item.textualUploadDate ?: ""
            } else {
                ""
            }
        }
        return uploadDate
    }

    private fun getStreamInfoDetailLine(item: StreamInfoItem): String {
        var viewsAndDate = ""
        // A negative count means the count is unknown, so no count text is made and the line may
        // hold only the date.
        if (item.viewCount >= 0) {
            viewsAndDate = when (item.streamType) {
                StreamType.AUDIO_LIVE_STREAM -> Localization.listeningCount(context, item.viewCount)
                StreamType.LIVE_STREAM -> Localization.shortWatchingCount(context, item.viewCount)
                else -> Localization.shortViewCount(context, item.viewCount)
            }
        }
        val uploadDate = getFormattedRelativeUploadDate(item)
        if (!TextUtils.isEmpty(uploadDate)) {
            // Joins the two parts only when both exist, so an empty count never leaves a stray
            // separator; an empty date leaves the count alone.
            viewsAndDate = if (viewsAndDate.isEmpty()) uploadDate else Localization.concatenateStrings(viewsAndDate, uploadDate)
        }
        return viewsAndDate
    }

    override fun convert(holder: BaseViewHolder, item: StreamInfoItem) {
        PicassoHelper.loadThumbnail(item.thumbnailUrl).into(holder.getView<ImageView>(R.id.channel_video_logo), null)
        holder.setText(R.id.channel_video_title, item.name)
                .setText(R.id.channel_video_content, getStreamInfoDetailLine(item))
                .setText(R.id.channel_video_time, Localization.getDurationString(item.duration))
    }
}
