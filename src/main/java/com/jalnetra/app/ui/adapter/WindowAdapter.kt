/*
 * Binds WindowEntity rows with a rounded cover image and a title that falls back to the app name.
 * The row whose id matches WindowUtils().windowId gets an outlined background. Taps on the delete
 * icon and on the background reach the owner's child-click listener.
 */
package com.jalnetra.app.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.WindowEntity
import com.jalnetra.app.util.GlideUtils
import com.jalnetra.app.util.WindowUtils
import com.jalnetra.app.widget.RoundImageView

class WindowAdapter : BaseQuickAdapter<WindowEntity, BaseViewHolder>(R.layout.adapter_window) {

    init {
        addChildClickViewIds(R.id.iv_window_del, R.id.iv_bg)
    }

    override fun convert(holder: BaseViewHolder, item: WindowEntity) {
        val ivBg = holder.getView<RoundImageView>(R.id.iv_bg)
        val ivCover = holder.getView<RoundImageView>(R.id.iv_cover)
        ivBg.setRadio(24)
        ivCover.setRadio(0, 0, 24, 24)
        GlideUtils.loadImg(item.cover, ivCover, R.color.color_f5)
        // A background resource of 0 clears the outline, so a reused holder from a highlighted row
        // does not keep it.
        holder.setText(R.id.tv_title, if (!TextUtils.isEmpty(item.title)) item.title else context.resources.getString(R.string.app_name))
                .setBackgroundResource(
                        R.id.cl_bg,
                        if (item.id == WindowUtils().windowId) R.drawable.bg_0077ff_stoke_12 else 0
                )
    }

}
