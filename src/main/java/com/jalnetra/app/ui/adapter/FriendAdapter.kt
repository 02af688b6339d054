/*
 * Binds friend entries to rows from their nested user info: avatar, name, email, coin and diamond
 * counts, and a state label. Card corners, dividers and spacers are chosen by the row's 0-based
 * position.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.FriendEntity
import com.jalnetra.app.util.CommonUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.util.PicassoHelper

class FriendAdapter : BaseQuickAdapter<FriendEntity.Item, BaseViewHolder>(R.layout.adapter_friend) {

    override fun convert(holder: BaseViewHolder, item: FriendEntity.Item) {
        // user_info may be null; every field below then receives null through the safe calls.
        val userInfo = item.user_info
        PicassoHelper.loadAvatar(userInfo?.avatar)
            .into(holder.getView(R.id.iv_avatar) as CircleImageView?, null);
        holder.setText(R.id.tv_name, userInfo?.name)
            .setText(R.id.tv_email, userInfo?.email)
            .setText(R.id.tv_coin, CommonUtils.getCoinAuto(userInfo?.gold_coin_num))
            .setText(R.id.tv_diamond, userInfo?.diamonds_num)
            .setVisible(R.id.tv_state, userInfo?.authorizer == "0")
        val position = holder.adapterPosition
        // Position 0 is the first row and data.size - 1 the last. With 3 items: 0 gets the
        // top-rounded background, 1 plain white, and 2 the bottom-rounded background with its
        // divider hidden. A single item gets the fully rounded background.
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
