/*
 * Binds InfoItem entries into video rows. Only StreamInfoItem entries are drawn, showing
 * thumbnail, avatar, title, duration and an uploader, views and time line. getStreamInfoDetailLine
 * builds an alternative detail line: it takes a count worded by stream type and adds the date that
 * getFormattedRelativeUploadDate produces.
 */
package com.jalnetra.app.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.preference.PreferenceManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.extractor.InfoItem
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class VideoListAdapter : BaseQuickAdapter<InfoItem, BaseViewHolder>(R.layout.adapter_video_list) {

    /**
     * Returns the relative time from uploadDate, with the textual date appended in brackets when
     * the show-original-time-ago preference is on. Without uploadDate it falls back to
     * textualUploadDate. Non-stream items, and items with neither date, get "".
     */
    private fun getFormattedRelativeUploadDate(item: InfoItem): String {
        var uploadDate = ""
        if (item is StreamInfoItem) {
            if (item.uploadDate != null) {
                uploadDate = Localization.relativeTime(item.uploadDate?.offsetDateTime())
                if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                        context.getString(R.string.show_original_time_ago_key),
                        false
                    )
                ) {
                    uploadDate += " (" + item.textualUploadDate + ")"
                }
            } else if (item.textualUploadDate != null) {
                uploadDate = item.textualUploadDate
            }
        }
        return uploadDate
    }

    private fun getStreamInfoDetailLine(item: InfoItem): String {
        var viewsAndDate = ""
        if (item is StreamInfoItem) {
            // A negative viewCount leaves the count empty. Audio live streams use a listening
            // count, live streams use a watching count, and every other type uses a short view
            // count.
            if (item.viewCount >= 0) viewsAndDate = when (item.streamType) {
                StreamType.AUDIO_LIVE_STREAM -> Localization.listeningCount(context, item.viewCount)
                StreamType.LIVE_STREAM -> Localization.shortWatchingCount(context, item.viewCount)
                else -> Localization.shortViewCount(context, item.viewCount)
            }
            val uploadDate = getFormattedRelativeUploadDate(item)
            if (!TextUtils.isEmpty(uploadDate)) {
                // With no count the date stands alone; otherwise the count and date are joined by
                // Localization.concatenateStrings.
                if (viewsAndDate.isEmpty()) {
                    viewsAndDate = uploadDate
                } else {
                    viewsAndDate = Localization.concatenateStrings(viewsAndDate, uploadDate)
                }
            }
        }
        return viewsAndDate
    }

    override fun convert(holder: BaseViewHolder, item: InfoItem) {
        if (item is StreamInfoItem) {
            PicassoHelper.loadThumbnail(item.thumbnailUrl).into(holder.getView<ImageView>(R.id.videolist_logo), null)
            PicassoHelper.loadThumbnail(item.uploaderAvatarUrl).into(holder.getView<CircleImageView>(R.id.videolist_author_logo), null)
            holder.setText(R.id.videolist_title, item.name)
                    .setText(R.id.videolist_time, Localization.getDurationString(item.duration))
                    .setText(
                        R.id.videolist_tips,
                        StringBuilder().append(item.uploaderName).append(" · ")
                            .apply { if (item.viewCount >= 0) append(Localization.shortViewCount(context, item.viewCount)).append(" · ") }
                            .append(Localization.relativeTime(item.uploadDate?.offsetDateTime())).toString()
                    )
        }

    }

}
