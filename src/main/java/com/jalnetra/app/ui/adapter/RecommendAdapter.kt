/*
 * Mixes video rows with medium native ad rows in one recommendation list.
 * BaseMultiItemQuickAdapter picks the layout from each AdStreamIfo's item type. Type 0 fills the
 * thumbnail, uploader avatar, title, duration and a tips line from streamInfoItem. Type 1 loads a
 * "video_list" native ad and adjusts visibility through the ad listener callbacks.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.AdStreamIfo
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.widget.admob.IMediumNativeAdView
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.util.Localization
import org.schabi.newpipe.util.PicassoHelper

class RecommendAdapter : BaseMultiItemQuickAdapter<AdStreamIfo, BaseViewHolder>(null) {

    init {
        // Type 0 uses adapter_recommend and type 1 uses adapter_nativead; any other type gets no
        // layout here.
        addItemType(0, R.layout.adapter_recommend)
        addItemType(1, R.layout.adapter_nativead)
        // Taps on the uploader avatar go to the child-click listener.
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
                    .setText(R.id.recommend_time, Localization.getDurationString(item.streamInfoItem?.duration!!))
                    .setText(
                        R.id.recommend_tips, StringBuilder().apply {
                            // Tips line reads "uploader · view count · relative upload time"; a
                            // negative (unknown) view count is left out.
                            append(item.streamInfoItem?.uploaderName).append(" · ")
                            if (item.streamInfoItem?.viewCount!! >= 0) {
                                append(Localization.shortViewCount(context, item.streamInfoItem?.viewCount!!)).append(" · ")
                            }
                            append(Localization.relativeTime(item.streamInfoItem?.uploadDate?.offsetDateTime()))
                        }.toString()
                    )
            }
            1 -> {
                // Both views are made visible again on each bind, because an earlier callback may
                // have hidden them in this recycled holder.
                holder.getView<IMediumNativeAdView>(R.id.adapter_ad).visibility = View.VISIBLE
                holder.getView<ConstraintLayout>(R.id.ad_include_medium).visibility = View.VISIBLE
                holder.getView<IMediumNativeAdView>(R.id.adapter_ad)
                    .loadNativeAd("video_list", object : AdListenerAdapter() {
                        // With no ad to show, the ad view itself is hidden.
                        override fun onInvalid() {
                            holder.getView<IMediumNativeAdView>(R.id.adapter_ad).visibility = View.GONE
                        }

                        // Once the ad is shown, the ad_include_medium layout is hidden.
                        override fun onNativeShow() {
                            holder.getView<ConstraintLayout>(R.id.ad_include_medium).visibility = View.GONE
                        }

                    })
            }
        }
    }
}
