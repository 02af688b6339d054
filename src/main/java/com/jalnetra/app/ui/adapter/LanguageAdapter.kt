/*
 * Shows each language name, with the status icon visible only for entries whose isChoose flag is
 * set.
 */
package com.jalnetra.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.LanguageBean

class LanguageAdapter : BaseQuickAdapter<LanguageBean, BaseViewHolder>(R.layout.adapter_language) {
    override fun convert(holder: BaseViewHolder, item: LanguageBean) {
        holder.setText(R.id.tv_language, item.name)
            .setVisible(R.id.iv_status, item.isChoose)
    }
}
