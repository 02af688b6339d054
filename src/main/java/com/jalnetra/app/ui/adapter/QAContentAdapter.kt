/*
 * Shows question and answer pairs as rows that expand and collapse. Every bind resets the row to
 * collapsed, with the answer hidden and the expand icon shown. It then puts the same toggle
 * listener on the question text and on the state icon, so tapping either one flips the answer and
 * swaps the icon.
 */
package com.jalnetra.app.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalnetra.app.R
import com.jalnetra.app.bean.QAEntity

class QAContentAdapter : BaseQuickAdapter<QAEntity.QAContent, BaseViewHolder>(
    R.layout.adapter_qa, null
) {

    override fun convert(holder: BaseViewHolder, item: QAEntity.QAContent) {

        // The bottom divider is hidden only on the last row.
        holder.setVisible(R.id.v_bt_line, holder.adapterPosition != data.size - 1)

        val tvQ = holder.getView<TextView>(R.id.tv_q)
        val ivStates = holder.getView<ImageView>(R.id.iv_states)
        val tvA = holder.getView<TextView>(R.id.tv_a)

        tvQ.text = item.question
        tvA.text = item.answer
        // A recycled row may have been left expanded, so the answer is hidden again on each bind.
        tvA.visibility = View.GONE
        ivStates.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_qa_expend))

        setOnClick(ivStates, tvA, ivStates)
        setOnClick(tvQ, tvA, ivStates)
    }

    /**
     * Reads the answer's current visibility on each click, so no per-item expanded state is
     * stored; scrolling a row away and back collapses it.
     */
    private fun setOnClick(view: View, tvA: TextView, ivStates: ImageView) {
        view.setOnClickListener {
            if (tvA.visibility == View.VISIBLE) {
                tvA.visibility = View.GONE
                ivStates.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_qa_expend
                    )
                )
            } else {
                tvA.visibility = View.VISIBLE
                ivStates.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_qa_back))
            }
        }
    }

}
