/*
 * Binds a friend's reward records to rows showing name, formatted time, signed reward value and a
 * reward icon. Card corners, dividers and spacers follow the same 0-based position rules as the
 * friend list.
 */
package com.jalnetra.app.ui.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.FriendDetailEntity
import com.jalnetra.app.util.DateUtil

class FriendDetailAdapter : BaseQuickAdapter<FriendDetailEntity.Item, BaseViewHolder>(R.layout.adapter_friend_detail) {

    override fun convert(holder: BaseViewHolder, item: FriendDetailEntity.Item) {
        holder.setText(R.id.tv_title, item.name)
            .setText(
                R.id.tv_time, DateUtil.formatDate(
                    if (!TextUtils.isEmpty(item.created_at)) item.created_at.toLong() * 1000L
                    else 0, "dd/MM/yyyy HH:mm:ss"
                )
            )
            .setText(R.id.tv_reward, "+" + item.reward_value)
            .setBackgroundResource(
                R.id.iv_reward, if (item.is_award_type == "2")
                    R.mipmap.ic_diamond else R.mipmap.ic_gold
            )
        val position = holder.adapterPosition
        // With 2 items, position 0 gets the top-rounded background and position 1 the
        // bottom-rounded one with no divider. The spacers below show only on those first and last
        // rows.
        holder.setBackgroundResource(
            R.id.cl_bg, if (position == 0) {
                if (data.size == 1) R.drawable.bg_fff_12
                else R.drawable.bg_fff_12_top
            } else if (position == data.size - 1) {
                R.drawable.bg_fff_12_bottom
            } else R.color.color_fff
        ).setVisible(R.id.v_bt_line, holder.adapterPosition != data.size - 1)

        holder.getView<View>(R.id.v_top_empty).visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.v_bottom_empty).visibility = if (holder.adapterPosition == data.size - 1) View.VISIBLE else View.GONE

    }

}
