/*
 * Draws a ranking list styled as one card by comparing each row's adapter position with data.size.
 * Positions 1 to 3 get medal backgrounds instead of a number. Position 1 takes the top background,
 * position data.size takes the bottom one, and the rows between are plain. The first data row is
 * therefore expected at position 1.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.InviteRankEntity
import com.jalnetra.app.util.CommonUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.util.PicassoHelper

class InviteRankAdapter : BaseQuickAdapter<InviteRankEntity.Item, BaseViewHolder>(R.layout.adapter_invite_rank) {
    override fun convert(holder: BaseViewHolder, item: InviteRankEntity.Item) {
        PicassoHelper.loadThumbnail(item.user_info?.avatar)
            .into(holder.getView<CircleImageView>(R.id.iv_avatar), null)
        // Positions 3 and below show no number, since a medal background takes its place; from
        // position 4 on, the position itself is shown, so position 7 reads "7".
        val pos_bg = if (holder.adapterPosition <= 3) "" else holder.adapterPosition.toString()

        holder.setText(R.id.tv_name, item.user_info?.name)
            .setText(R.id.tv_num, item.friend_total)
            .setText(R.id.tv_coin, CommonUtils.getCoinAuto(item.gold_coin_num))
            .setText(R.id.tv_pos_bg, pos_bg)
            .setBackgroundResource(R.id.tv_pos_bg, if (holder.adapterPosition <= 3) {
                // Position 3 falls through to the else branch and gets the third medal.
                when (holder.adapterPosition) {
                    1 -> R.mipmap.ic_invite_rank_1
                    2 -> R.mipmap.ic_invite_rank_2
                    else -> R.mipmap.ic_invite_rank_3
                }
            } else R.color.color_fff)
            .setBackgroundResource(R.id.cl_bg, when (holder.adapterPosition) {
                // A one-row list takes the background that is both top and bottom; there, position
                // 1 also equals data.size, but the first branch wins.
                1 -> if (data.size == 1) R.drawable.bg_fff_12 else R.drawable.bg_fff_12_top
                data.size -> R.drawable.bg_fff_12_bottom
                else -> R.color.color_fff
            })
            .setVisible(R.id.v_bt_line, holder.adapterPosition != data.size)
        holder.getView<View>(R.id.v_top_empty).visibility =
            if (holder.adapterPosition == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.v_bottom_empty).visibility =
            if (holder.adapterPosition == data.size) View.VISIBLE else View.GONE

    }

}
