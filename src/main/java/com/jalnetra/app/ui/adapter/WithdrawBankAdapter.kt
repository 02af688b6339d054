/*
 * Lists the options of one picker field and marks the selected one with a highlight color and a
 * check icon. Selection lives in each entry's isSelected flag. setSelected clears every flag, sets
 * one and redraws. getSelected returns the first flagged entry, or null if none is flagged.
 */
package com.jalnetra.app.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.WithdrawalAccountInfoEntity

class WithdrawBankAdapter :
    BaseQuickAdapter<WithdrawalAccountInfoEntity.Item.ItemList, BaseViewHolder>(
        R.layout.adapter_bank,
        null
    ) {
    fun getSelected(): WithdrawalAccountInfoEntity.Item.ItemList? {
        for (item: WithdrawalAccountInfoEntity.Item.ItemList in data) {
            if (item.isSelected) {
                return item
            }
        }
        return null
    }

    /**
     * The passed entry is flagged even if it is not in data. notifyDataSetChanged rebinds every
     * row so the old highlight disappears.
     */
    fun setSelected(bankEntity: WithdrawalAccountInfoEntity.Item.ItemList) {
        for (item: WithdrawalAccountInfoEntity.Item.ItemList in data) {
            item.isSelected = false
        }
        bankEntity.isSelected = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawalAccountInfoEntity.Item.ItemList) {
        holder.setText(R.id.tv_title, item.name)//初始化文本
            .setTextColor(
                R.id.tv_title, ContextCompat.getColor(
                    context, if (item.isSelected) R.color.color_0077ff else R.color.color_222
                )
            )//初始化文本颜色
            .setVisible(R.id.iv_selected, item.isSelected)//初始化选择状态
    }
}
