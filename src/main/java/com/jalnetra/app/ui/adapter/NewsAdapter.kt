/*
 * Binds news rows, and ad slots mixed among them, into the adapter_news_list layout. An item whose
 * news_id is "-1" is treated as an ad. For an ad, the title, source and image views are hidden and
 * a small native ad loads into ad_layout. For any other item, the ad container is hidden and the
 * text and optional image are shown.
 */
package com.jalnetra.app.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.NewsEntity
import com.jalnetra.app.util.GlideUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.widget.RoundImageView
import com.jalnetra.app.widget.admob.ISmallNativeAdView

/**
 * showTopLine only matters when false, and adType is passed through unchanged as the placement
 * name for each native ad request.
 */
class NewsAdapter(
    private val showTopLine: Boolean = true,
    private val adType: String = "news_list"
) :
    BaseQuickAdapter<NewsEntity.Item, BaseViewHolder>(R.layout.adapter_news_list, null) {
    override fun convert(holder: BaseViewHolder, item: NewsEntity.Item) {
        if (!showTopLine) {
            // Only the row at adapter position 1 loses its v_line; when showTopLine is true the
            // line's visibility is never set here.
            holder.setVisible(R.id.v_line, holder.adapterPosition != 1)
        }

        val ivNewsImage = holder.getView<RoundImageView>(R.id.iv_news_image)

        holder.setText(R.id.tv_news_title, item.title)
            .setText(R.id.tv_news_source, item.source)


        val isAd = item.news_id == "-1"

        holder.getView<TextView>(R.id.tv_news_title).visibility =
            if (isAd) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.tv_news_source).visibility =
            if (isAd) View.GONE else View.VISIBLE
        holder.getView<ImageView>(R.id.iv_news_image).visibility =
            if (isAd) View.GONE else View.VISIBLE
        holder.getView<ConstraintLayout>(R.id.ad_layout).visibility =
            if (isAd) View.VISIBLE else View.GONE


        // This runs after the ad visibility block, so an ad item that has a media_src ends up with
        // its image visible again and loaded.
        if (TextUtils.isEmpty(item.media_info?.media_src)) {
            ivNewsImage.visibility = View.GONE
        } else {
            ivNewsImage.visibility = View.VISIBLE
            GlideUtils.loadImg(item.media_info?.media_src, ivNewsImage)
        }

        if (isAd) {
            holder.getView<ISmallNativeAdView>(R.id.ad_native)
                .loadNativeAd(adType, object : AdListenerAdapter() {
                    // Once the ad renders, its title, description and source views are hidden.
                    override fun onNativeShow() {
                        holder.getView<View>(R.id.ad_native_title).visibility = View.GONE
                        holder.getView<View>(R.id.ad_native_desc).visibility = View.GONE
                        holder.getView<View>(R.id.ad_native_source).visibility = View.GONE
                    }

                    // If no ad can be shown, the whole ad_layout collapses, so the row shows
                    // nothing.
                    override fun onInvalid() {
                        holder.getView<View>(R.id.ad_layout).visibility = View.GONE
                    }
                })
        }
    }
}
