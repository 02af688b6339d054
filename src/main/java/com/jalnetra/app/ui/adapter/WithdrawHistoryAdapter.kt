/*
 * Shows withdrawal history rows. Status "1" maps to success, "2" to failed and anything else to in
 * progress, each with its own label, color and icon. Rows are shaped into one rounded card by
 * choosing corner backgrounds, divider and spacer views from the row's adapter position.
 */
package com.jalnetra.app.ui.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.CashOutHistoryEntity

class WithdrawHistoryAdapter :
    BaseQuickAdapter<CashOutHistoryEntity.Item, BaseViewHolder>(
        R.layout.adapter_withdraw_history,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: CashOutHistoryEntity.Item) {
        // Positions are compared as if 1 is the first data row and data.size the last, which
        // matches one view placed before the data, such as a header. With three items, row 1 gets
        // top corners, row 2 plain white, and row 3 bottom corners with no divider. A single item
        // gets all four corners.
        holder.setText(R.id.tv_title, item.name)//标题
            .setText(R.id.tv_time, item.created_at)//时间
            .setText(
                R.id.tv_state, context.resources.getString(
                    if (item.status == "1") R.string.op_withdrawal_success else if (item.status == "2") R.string.op_withdrawal_failed else R.string.op_withdrawal_progress
                )
            )//进展
            .setTextColor(
                R.id.tv_state,
                ContextCompat.getColor(
                    context,
                    if (item.status == "1") R.color.color_0077ff else if (item.status == "2") R.color.color_FF6A00 else R.color.color_999
                )
            )
            .setBackgroundResource(
                R.id.iv_state,
                if (item.status == "1") R.mipmap.ic_withdraw_success else if (item.status == "2") R.mipmap.ic_withdraw_failed else R.mipmap.ic_withdraw_ongoing
            )
            .setBackgroundResource(
                R.id.cl_bg,
                if (holder.adapterPosition == 1) if (data.size == 1) R.drawable.bg_fff_12 else R.drawable.bg_fff_12_top else if (holder.adapterPosition == data.size) R.drawable.bg_fff_12_bottom else R.color.color_fff
            )
            .setVisible(R.id.v_bt_line, holder.adapterPosition != data.size)
        // Spacers appear only above the first row and below the last, padding the card's ends.
        holder.getView<View>(R.id.v_top_empty).visibility =
            if (holder.adapterPosition == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.v_bottom_empty).visibility =
            if (holder.adapterPosition == data.size) View.VISIBLE else View.GONE

    }
}
