/*
 * Binds daily sign-in entries to cells. Each cell's text colour and background image come from its
 * signed and reached flags. The adapter also reports which day is next to claim.
 */
package com.jalnetra.app.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.CollarFragmentEntity

class CollarFragmentAdapter :
    BaseQuickAdapter<CollarFragmentEntity.SignData.Item, BaseViewHolder>(R.layout.adapter_collar_fragment) {

    /**
     * Returns the day of the first entry in list order whose sign flag is false. Returns an empty
     * string when every entry is signed or the list is empty.
     */
    fun getDay(): String {
        data.forEach {
            if (!it.isIs_sign) {
                return it.day
            }
        }
        return ""
    }

    override fun convert(holder: BaseViewHolder, item: CollarFragmentEntity.SignData.Item) {
        holder.setTextColor(
            R.id.tv_day, ContextCompat.getColor(
                context, if (item.isIs_sign) R.color.color_666
                else R.color.color_222
            )
        )
        // Icon precedence is signed first, then reached, then the not-received image, so a signed
        // entry shows the received image even if it is also reached.
        holder.setText(R.id.tv_day, context.resources.getString(R.string.op_day, item.day).format())
            .setImageDrawable(R.id.iv_bg, ContextCompat.getDrawable(context, if (item.isIs_sign) R.mipmap.ic_welfare_fragment_receive
            else if (item.isIs_reach) R.mipmap.ic_welfare_fragments_frag else R.mipmap.ic_welfare_fragment_no_receive))

    }
}
