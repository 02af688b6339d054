/*
 * Binds bill records to rows, choosing a reward icon by award type and rounding the card corners
 * by position.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.BillEntity

class BillAdapter : BaseQuickAdapter<BillEntity.Item, BaseViewHolder>(R.layout.adapter_bill) {

    override fun convert(holder: BaseViewHolder, item: BillEntity.Item) {
        // Award type "2" shows a diamond icon, "3" shows a fragments icon, and any other value,
        // null included, shows gold.
        val is_award_type = item.is_award_type
        // The checks below treat position 1 as the first row and data.size as the last. With 3
        // items, position 1 gets the top-rounded background, position 2 plain white, and position
        // 3 the bottom-rounded background with its divider hidden. With 1 item, position 1 gets
        // the fully rounded background, and both spacers show.
        val position = holder.adapterPosition
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_time, item.created_at)
            .setText(R.id.tv_reward, item.reward_value)
            .setBackgroundResource(
                R.id.iv_reward,
                if (is_award_type == "2") {
                    R.mipmap.ic_diamond
                } else if (is_award_type == "3"){
                    R.mipmap.ic_fragments
                }else{
                    R.mipmap.ic_gold
                }
            ).setBackgroundResource(
                R.id.cl_bg, if (position == 1) {
                    if (data.size == 1) R.drawable.bg_fff_12
                    else R.drawable.bg_fff_12_top
                } else if (position == data.size) {
                    R.drawable.bg_fff_12_bottom
                } else R.color.color_fff
            ).setVisible(R.id.v_bt_line, holder.adapterPosition != data.size)
        // The top and bottom spacer views pad only the first and last rows, using the same
        // position rules.
        holder.getView<View>(R.id.v_top_empty).visibility = if (holder.adapterPosition == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.v_bottom_empty).visibility = if (holder.adapterPosition == data.size) View.VISIBLE else View.GONE
    }

}
