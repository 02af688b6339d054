/*
 * Shows subscribed channels in a compact row with only the channel thumbnail and name.
 */
package com.jalnetra.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.util.PicassoHelper

class SubscriptionHomeAuthorAdapter : BaseQuickAdapter<ChannelInfoItem, BaseViewHolder>(
    R.layout.adapter_subscription_home_author, null
) {

    override fun convert(holder: BaseViewHolder, item: ChannelInfoItem) {
        // The thumbnail is loaded with a null callback, so a load error is not reported to this
        // adapter.
        PicassoHelper.loadThumbnail(item.thumbnailUrl)
            .into(holder.getView<ImageView>(R.id.subscription_home_author_logo), null)
        holder.setText(R.id.subscription_home_author_name, item.name)
    }

}
