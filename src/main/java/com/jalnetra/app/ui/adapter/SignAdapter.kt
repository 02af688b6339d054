/*
 * Draws each day of a sign-in reward calendar and finds the next day that is still unclaimed. Text
 * colors, icons and visibility all come from the item's type and its sign_in, today and reach
 * flags.
 */
package com.jalnetra.app.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.SignEntity

class SignAdapter : BaseQuickAdapter<SignEntity.Item, BaseViewHolder>(R.layout.adapter_sign, null) {
    override fun convert(holder: BaseViewHolder, item: SignEntity.Item) {
        // type 2 wins for the text color before sign-in is checked. For the icon, reach wins
        // first, then type 2, then sign-in.
        holder.setText(R.id.tv_gold_num, item.reward_value)
            .setTextColor(
                R.id.tv_gold_num,
                ContextCompat.getColor(
                    context,
                    if (item.type == 2) R.color.color_fff else if (item.isIs_sign_in) R.color.color_666 else R.color.color_793F11
                )
            )
            .setText(R.id.tv_reach, "+${item.reward_value}")
            .setText(R.id.tv_day, String.format(context.resources.getString(R.string.op_day), item.day))
            .setTextColor(
                R.id.tv_day,
                ContextCompat.getColor(context, if (item.isIs_today) R.color.color_222 else R.color.color_666)
            )
            .setImageDrawable(
                R.id.iv_sign_gold, ContextCompat.getDrawable(
                    context,
                    if (item.isIs_reach) R.mipmap.ic_sign_gift else if (item.type == 2) R.mipmap.ic_welfare_reward_diamond else if (item.isIs_sign_in) R.mipmap.ic_welfare_rewarded_gold else R.mipmap.ic_welfare_reward_gold
                )
            )
            .setVisible(R.id.tv_gold_num, !item.isIs_reach)
            .setVisible(R.id.tv_reach, item.isIs_reach)
            .setVisible(R.id.tv_reach_tag, item.isIs_reach)
            .setVisible(R.id.tv_day, !item.isIs_sign_in)
            .setVisible(R.id.iv_received, item.isIs_sign_in)
    }

    /**
     * Returns the day of the first item in list order that is not signed in. It returns an empty
     * string when the list is empty or every day is signed in.
     */
    fun getDay(): String {
        data.forEach {
            if (!it.isIs_sign_in) return it.day
        }
        return ""
    }
}
