/*
 * Lists channels with a subscribe button whose text and style follow each item's isSubscribed
 * flag. Taps on the button reach the child-click listener. The caller then reports the new state
 * through changeSubscriptionState, which changes the matching items in place and redraws those
 * rows.
 */
package com.jalnetra.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class SubscriptionAuthorAdapter :
    BaseQuickAdapter<ChannelInfoItem, BaseViewHolder>(R.layout.adapter_subscription_author, null) {

    init {
        addChildClickViewIds(R.id.subscription_btn)
    }

    /**
     * Every item with a matching channelId is changed and notified, so duplicates of a channel all
     * update; with no match, nothing happens.
     */
    fun changeSubscriptionState(channelId: String, isSubscribed: Boolean) {
        data.forEachIndexed { index, item ->
            if (item.channelId == channelId) {
                item.isSubscribed = isSubscribed
                notifyItemChanged(index)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ChannelInfoItem) {
        PicassoHelper.loadThumbnail(item.thumbnailUrl)
            .into(holder.getView<ImageView>(R.id.subscription_logo), null)

        holder.setText(R.id.subscription_name, item.name)

        // A negative subscriber count is shown as an empty string, not a number.
        if (item.subscriberCount >= 0) {
            holder.setText(
                R.id.subscription_num,
                Localization.shortSubscriberCount(context, item.subscriberCount)
            )
        } else {
            holder.setText(R.id.subscription_num, "")
        }
        // The subscribed state uses bg_btn2 with color_6A6E80 text, and the unsubscribed state
        // uses bg_btn with white text. Both branches set all three values so recycled rows never
        // mix styles.
        if (item.isSubscribed) {
            holder.setText(
                R.id.subscription_btn,
                context.resources.getString(R.string.subscribed_button_title)
            )
                .setBackgroundResource(R.id.subscription_btn, R.drawable.bg_btn2)
                .setTextColor(R.id.subscription_btn, context.resources.getColor(R.color.color_6A6E80))
        } else {
            holder.setText(
                R.id.subscription_btn,
                context.resources.getString(R.string.subscribe_button_title)
            )
                .setBackgroundResource(R.id.subscription_btn, R.drawable.bg_btn)
                .setTextColor(R.id.subscription_btn, context.resources.getColor(R.color.color_FFFFFF))
        }
    }
}
