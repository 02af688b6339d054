/*
 * Lists settings rows, each with a title and an optional info line.
 */
package com.jalnetra.app.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.SettingEntity

class SettingAdapter : BaseQuickAdapter<SettingEntity, BaseViewHolder>(R.layout.adapter_settings, null) {
    override fun convert(holder: BaseViewHolder, item: SettingEntity) {
        // The info view is hidden when info is null or empty, so the row shows only its title.
        holder.setText(R.id.tv_setting_title, item.title)
            .setText(R.id.tv_setting_info, item.info)
            .setVisible(R.id.tv_setting_info, !TextUtils.isEmpty(item.info))
    }
}
