/*
 * Shows withdrawal channels as cards with coin and diamond amounts. The selected card is
 * highlighted in orange, and an expandable tips panel appears for channels whose is_cash_out is
 * not "1". Selection lives in isSelected flags: setSelected clears them all and flags one, and
 * getSelected returns the first flagged item or null. Taps on the card and on the task button
 * reach the host through the library's child-click callback.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.CashOutEntity

class WithdrawChannelAdapter :
    BaseQuickAdapter<CashOutEntity.Item, BaseViewHolder>(R.layout.adapter_withdraw_channel, null) {
    /**
     * Only these two views report child clicks. The expand arrow uses its own listener set in
     * convert.
     */
    init {
        addChildClickViewIds(R.id.cl_bg, R.id.tv_task)
    }

    fun getSelected(): CashOutEntity.Item? {
        for (item: CashOutEntity.Item in data) {
            if (item.isSelected) {
                return item
            }
        }
        return null
    }

    /**
     * A null argument is ignored and leaves the current selection unchanged.
     */
    fun setSelected(item: CashOutEntity.Item?) {
        if (item != null) {
            for (itemX in data) {
                itemX.isSelected = false
            }
            item.isSelected = true
            notifyDataSetChanged()
        }
    }

    /**
     * is_cash_out "1" hides the expand arrow and the tips panel. For any other value, "2" shows
     * the not-enough-diamonds tip and everything else shows the not-enough-coin tip.
     */
    override fun convert(holder: BaseViewHolder, item: CashOutEntity.Item) {
        holder.setText(R.id.tv_title, item.name)//标题
            .setText(R.id.tv_coin, item.gold_coin_num)
            .setText(R.id.tv_diamond, item.diamonds_num)
            .setText(R.id.tv_currency, item.name_currency_symbol)
            .setVisible(R.id.iv_expend, !item.is_cash_out.equals("1"))
            .setVisible(R.id.tv_activity, item.activity_type.equals("1"))
            .setBackgroundResource(
                R.id.cl_bg,
                if (item.isSelected) R.drawable.bg_ff6a00_stoke_12 else R.drawable.bg_fff_12
            )
            .setText(
                R.id.tv_tips,
                context.resources.getString(
                    if (item.is_cash_out == "2") R.string.op_not_enough_diamonds else R.string.op_not_enough_coin
                )
            )
            .setTextColor(
                R.id.tv_task, ContextCompat.getColor(
                    context, if (item.isSelected) R.color.color_FF6A00 else R.color.color_0077ff
                )
            )
            .setBackgroundResource(
                R.id.tv_task,
                if (item.isSelected) R.drawable.bg_ff6a00_stoke_15 else R.drawable.bg_0077ff_stoke_15
            )
            .setBackgroundResource(
                R.id.v_line, if (item.isSelected) R.color.color_FFDECC else R.color.color_f5
            )
        // diamonds_num is parsed as an Int each time. A zero hides the plus icon, the diamond icon
        // and the count, and a non-numeric string throws NumberFormatException.
        holder.getView<ImageView>(R.id.iv_add).visibility =
            if (item.diamonds_num.toInt() == 0) View.GONE else View.VISIBLE
        holder.getView<ImageView>(R.id.iv_diamond).visibility =
            if (item.diamonds_num.toInt() == 0) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.tv_diamond).visibility =
            if (item.diamonds_num.toInt() == 0) View.GONE else View.VISIBLE

        // The panel starts open only on selected rows whose is_cash_out is not "1". The arrow
        // toggles it without changing selection, and the next rebind, such as the one after
        // setSelected, resets it.
        holder.getView<ConstraintLayout>(R.id.cl_expend).visibility =
            if (item.isSelected && !item.is_cash_out.equals("1")) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.iv_expend).setOnClickListener {
            if (holder.getView<ConstraintLayout>(R.id.cl_expend).visibility == View.VISIBLE) {
                holder.getView<ConstraintLayout>(R.id.cl_expend).visibility = View.GONE
            } else {
                holder.getView<ConstraintLayout>(R.id.cl_expend).visibility = View.VISIBLE
            }
        };

    }
}
