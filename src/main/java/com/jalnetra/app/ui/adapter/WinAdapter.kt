/*
 * Shows reward rounds. Each row has a gold amount or a fragment label, a round label or a received
 * mark, and an icon chosen from the item's reach and pass flags. getRound lets callers find the
 * first round that has not been passed.
 */
package com.jalnetra.app.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.WelfareEntity

class WinAdapter : BaseQuickAdapter<WelfareEntity.BreakThroughData.Item, BaseViewHolder>(R.layout.adapter_win) {

    override fun convert(holder: BaseViewHolder, item: WelfareEntity.BreakThroughData.Item) {
        holder.setText(R.id.tv_gold_num, item.gold_coin_num)
                .setTextColor(
                        R.id.tv_gold_num,
                        ContextCompat.getColor(context, if (item.isIs_pass) R.color.color_666 else R.color.color_793F11)
                )
                .setText(R.id.tv_round, String.format(context.resources.getString(R.string.op_round, item.day)))
                .setImageDrawable(
                        R.id.iv_welfare_gold,
                        ContextCompat.getDrawable(
                                context, when {
                            // is_reach is checked before is_pass, so a row with both flags set
                            // shows the fragment icon.
                            item.isIs_reach -> R.mipmap.ic_welfare_fragments
                            item.isIs_pass -> R.mipmap.ic_welfare_rewarded_gold
                            else -> R.mipmap.ic_welfare_reward_gold
                        }
                        )
                )
                .setVisible(R.id.tv_gold_num, !item.isIs_reach)
                .setVisible(R.id.tv_fragment, item.isIs_reach)
                .setVisible(R.id.tv_fragment_tag, item.isIs_reach)
                .setVisible(R.id.tv_round, !item.isIs_pass)
                .setVisible(R.id.iv_received, item.isIs_pass)
        // Size the fragment label to fit its text plus padding
        val tvFragment = holder.getView<TextView>(R.id.tv_fragment)
        // The width is left padding + the measured width of the pieces string at the view's text
        // size + right padding + 5 px. For example, 10 px of padding on each side and a 40 px
        // measurement give 65 px.
        val paint = Paint()
        paint.textSize = tvFragment.textSize
        val measureText = paint.measureText(context.getString(R.string.op_pieces))
        val layoutParams = tvFragment.layoutParams
        layoutParams.width = tvFragment.paddingLeft + measureText.toInt() + tvFragment.paddingRight + 5
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tvFragment.layoutParams = layoutParams
    }

    /**
     * Returns the day of the first item in list order whose is_pass is false. It returns "" when
     * every item has passed or the list is empty.
     */
    fun getRound(): String {
        data.forEach {
            if (!it.isIs_pass) {
                return it.day
            }
        }
        return ""
    }

}
