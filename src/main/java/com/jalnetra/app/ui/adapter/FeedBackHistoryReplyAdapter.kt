/*
 * Renders one feedback reply as a localized system-reply label plus the reply text, with only the
 * label coloured, and shows the reply time.
 */
package com.jalnetra.app.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.FeedBackHistoryEntity

class FeedBackHistoryReplyAdapter :
    BaseQuickAdapter<FeedBackHistoryEntity.Item.ReplyItem, BaseViewHolder>(R.layout.adapter_feedback_history_reply) {

    override fun convert(holder: BaseViewHolder, item: FeedBackHistoryEntity.Item.ReplyItem) {
        // The label ends with ": " so the colour span below can use the label's length as its end
        // offset.
        val title = context.resources.getString(R.string.op_system_reply) + ": "
        val showReplyContent = SpannableString(title + item.content)
        // The span covers offsets 0 to title.length. For example, a 5-character label gives a
        // title of length 7, so characters 0–6 are coloured and the reply text keeps the default
        // colour. Exclusive-exclusive means text inserted at either edge is not coloured.
        showReplyContent.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_0077ff)),
            0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tv_reply_content, showReplyContent)
            .setText(R.id.tv_reply_time, item.created_at)

    }
}
