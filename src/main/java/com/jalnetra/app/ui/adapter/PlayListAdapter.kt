/*
 * Lists the streams of a playlist, each with a thumbnail, its title and a formatted duration.
 */
package com.jalnetra.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class PlayListAdapter :
    BaseQuickAdapter<StreamInfoItem, BaseViewHolder>(R.layout.adapter_channel_video, null) {

    override fun convert(holder: BaseViewHolder, item: StreamInfoItem) {
        PicassoHelper.loadThumbnail(item.thumbnailUrl)
            .into(holder.getView<ImageView>(R.id.channel_video_logo), null)

        // channel_video_content is set to an empty string on every bind, so a recycled row never
        // keeps earlier text.
        holder.setText(R.id.channel_video_title, item.name)
            .setText(R.id.channel_video_content, "")
            .setText(R.id.channel_video_time, Localization.getDurationString(item.duration))
    }

}
