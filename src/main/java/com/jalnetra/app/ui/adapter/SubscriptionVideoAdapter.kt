/*
 * Binds AdStreamIfo items into a list with two row types: type 0 uses the recommend layout and is
 * filled from the item's stream data, while type 1 inflates the native-ad layout and convert
 * writes nothing into it. Taps on the uploader avatar go to the child-click listener that the
 * owner registers.
 */
package com.jalnetra.app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.AdStreamIfo
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class SubscriptionVideoAdapter : BaseMultiItemQuickAdapter<AdStreamIfo, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.adapter_recommend)
        addItemType(1, R.layout.adapter_nativead)
        addChildClickViewIds(R.id.recommend_author_logo)
    }

    override fun convert(holder: BaseViewHolder, item: AdStreamIfo) {
        when (holder.itemViewType) {
            0 -> {
                PicassoHelper.loadThumbnail(item.streamInfoItem?.thumbnailUrl)
                    .into(holder.getView<ImageView>(R.id.recommend_logo), null)
                PicassoHelper.loadThumbnail(item.streamInfoItem?.uploaderAvatarUrl)
                    .into(holder.getView<CircleImageView>(R.id.recommend_author_logo), null)
                holder.setText(R.id.recommend_title, item.streamInfoItem?.name)
                    .setText(R.id.recommend_time, Localization.getDurationString(item.streamInfoItem!!.duration))
                    .setText(R.id.recommend_tips,
                        StringBuilder().append(item.streamInfoItem?.uploaderName).append(" · ")
                            .apply { if (item.streamInfoItem!!.viewCount >= 0) append(Localization.shortViewCount(context, item.streamInfoItem!!.viewCount)).append(" · ") }.append(
                                Localization.relativeTime(item.streamInfoItem?.uploadDate?.offsetDateTime())
                            )
                            .toString())
            }
        }

    }
}
