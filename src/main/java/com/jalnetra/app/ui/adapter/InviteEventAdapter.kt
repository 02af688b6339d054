/*
 * Binds invite-event rows: the avatar, the name, the friend count followed by a localized suffix,
 * the coin amount and a rank number.
 */
package com.jalnetra.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.InviteEventEntity
import com.jalnetra.app.util.CommonUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.schabi.newpipe.util.PicassoHelper

class InviteEventAdapter : BaseQuickAdapter<InviteEventEntity.Item, BaseViewHolder>(R.layout.adapter_invite_event) {
    override fun convert(holder: BaseViewHolder, item: InviteEventEntity.Item) {
        PicassoHelper.loadThumbnail(item.user_info?.avatar)
            .into(holder.getView<CircleImageView>(R.id.iv_avatar), null)
        holder.setText(R.id.tv_name, item.user_info?.name)
            .setText(R.id.tv_num, "${item.friend_total} " + context.resources.getString(R.string.op_x_friends))
            .setText(R.id.tv_coin, CommonUtils.getCoinAuto(item.gold_coin_num))
            .setText(R.id.tv_pos, (holder.adapterPosition + 4).toString())

    }

}
