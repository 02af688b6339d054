/*
 * Shows each country's name, with a status icon visible only for the chosen entry.
 */
package com.jalnetra.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.CountryBean

class CountryAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(R.layout.adapter_language) {

    override fun convert(holder: BaseViewHolder, item: CountryBean) {
        holder.setText(R.id.tv_language, item.name).setVisible(R.id.iv_status, item.isChoose)

    }
}
