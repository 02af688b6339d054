/*
 * Binds nothing: convert leaves each adapter_my row exactly as inflated, whatever InfoEntity it
 * holds.
 */
package com.jalnetra.app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.InfoEntity

class MyAdapter : BaseQuickAdapter<InfoEntity, BaseViewHolder>(R.layout.adapter_my) {
    override fun convert(holder: BaseViewHolder, item: InfoEntity) {
    }

}
