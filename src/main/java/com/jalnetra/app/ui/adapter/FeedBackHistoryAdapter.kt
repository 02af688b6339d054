/*
 * Binds feedback history entries and marks each as replied or awaiting reply. For replied entries
 * it fills a nested reply list. That list uses a layout manager that cannot scroll, so the outer
 * list handles all scrolling.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.FeedBackHistoryEntity

class FeedBackHistoryAdapter : BaseQuickAdapter<FeedBackHistoryEntity.Item, BaseViewHolder>(R.layout.adapter_feedback_history) {

    override fun convert(holder: BaseViewHolder, item: FeedBackHistoryEntity.Item) {
        holder.setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, item.created_at)
            .setText(
                R.id.tv_state, context.resources.getString(
                    if (item.reply_status == "1") {
                        R.string.op_replied
                    } else R.string.op_reply
                )
            )
            .setTextColor(
                R.id.tv_state, ContextCompat.getColor(
                    context, if (item.reply_status == "1")
                        R.color.color_0077ff
                    else R.color.color_FF6A00
                )
            )
            .setBackgroundResource(
                R.id.iv_state, if (item.reply_status == "1")
                    R.mipmap.ic_feedback_replied
                else R.mipmap.ic_feedback_reply
            )
        val recyclerView = holder.getView<RecyclerView>(R.id.ry_reply)
        if ("1" == item.reply_status) {
            recyclerView.visibility = View.VISIBLE
            // A new reply adapter and layout manager are created on every bind, so a recycled row
            // never keeps the previous entry's replies.
            val adapter = FeedBackHistoryReplyAdapter()
            recyclerView.layoutManager = FeedBackHistoryLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            adapter.setList(item.list)
        } else {
            // Hidden rather than cleared, so an old adapter may remain attached but is not shown.
            recyclerView.visibility = View.GONE
        }

    }
}
