/*
 * Shows frequently asked questions grouped by category. initData requests the list, and the
 * observer builds one tab per category inside the flow tab group, then fills the content list with
 * the first category's entries. Tapping a tab restyles every tab so only it looks selected, then
 * passes its entity to the group's QA click listener, which initListen wires to swap the adapter's
 * contents. mPos decides which tab starts highlighted, and it stays 0 here, so the highlighted tab
 * matches the first category that is shown. Load-more is off, a failure shows the error state, and
 * retry requests the whole list again.
 */
package com.jalnetra.app.ui.feedback

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.bean.QAEntity
import com.jalnetra.app.ui.adapter.QAContentAdapter
import com.jalnetra.app.widget.FlowGroupView
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.ActivityQaBinding
import org.schabi.newpipe.ui.NavigationHelper

class QAActivity : BaseVMActivity<ActivityQaBinding, FeedBackVM>() {

    private lateinit var mAdapter: QAContentAdapter
    /**
     * Index of the tab drawn as selected when tabs are rebuilt. Nothing in this class changes it
     * from 0.
     */
    private var mPos: Int = 0

    override fun createObserve() {
        super.createObserve()
        viewModel.mQaEntity.observe(this) { data: LoadData<List<QAEntity>> ->
            if (data.isSuccess) {
                binding.ryQa.stateView.showMain()
                // The styles are set on the group before any tab is built, because each new tab
                // reads them for its first colours and its click handler reads them again.
                binding.flowTab.selectBgRes = R.drawable.bg_007_20
                binding.flowTab.selectTextRes = R.color.color_fff
                binding.flowTab.unSelectBgRes = R.drawable.bg_ccc_stoke_20
                binding.flowTab.unSelectTextRes = R.color.color_222
                val flowTab = binding.flowTab
                val list = data.data as MutableList<QAEntity>
                // Clearing old tabs first means a retry or a repeated result does not add
                // duplicate tabs.
                flowTab.removeAllViews()
                // One tab per QA category; the tab at mPos starts selected
                for (i in 0 until list.size) {
                    val entity = list[i]
                    // Inflated without a parent. The tab joins the group only at addView below.
                    val view: View = LayoutInflater.from(flowTab.context).inflate(R.layout.item_flow, null)
                    val layout = view.findViewById<LinearLayout>(R.id.ll_flow_bg)!!
                    val nameView = view.findViewById<TextView>(R.id.tv_flow_name)!!
                    nameView.setTextColor(
                        ContextCompat.getColor(
                            flowTab.context,
                            if (mPos == i) flowTab.selectTextRes else flowTab.unSelectTextRes
                        )
                    )
                    nameView.text = entity.qa_name
                    layout.setBackgroundResource(if (mPos == i) flowTab.selectBgRes else flowTab.unSelectBgRes)
                    layout.setOnClickListener {
                        // Mark the clicked tab as the only selected one
                        for (index in 0 until flowTab.childCount) {
                            val child = flowTab.getChildAt(index)
                            child.findViewById<LinearLayout>(R.id.ll_flow_bg)!!
                                .setBackgroundResource(flowTab.unSelectBgRes)
                            child.findViewById<TextView>(R.id.tv_flow_name)!!
                                .setTextColor(ContextCompat.getColor(flowTab.context, flowTab.unSelectTextRes))
                        }
                        nameView.setTextColor(ContextCompat.getColor(flowTab.context, flowTab.selectTextRes))
                        layout.setBackgroundResource(flowTab.selectBgRes)
                        // Goes to the listener set in initListen, which replaces the content list
                        // with this category's questions.
                        flowTab.onFlowQAClickListener?.itemBackClick(entity)
                    }
                    flowTab.addView(view)
                }
                // The list starts with the first category's content, matching the tab at mPos 0.
                // With no categories, getOrNull gives null, and null is passed to the adapter.
                mAdapter.setList((data.data as MutableList<QAEntity>?)?.getOrNull(0)?.qa_content)
            } else {
                binding.ryQa.stateView.showError()
            }
        }
    }


    override fun initData() {
        super.initData()
        mAdapter = QAContentAdapter()
        binding.ryQa.stateView.showLoading()
        binding.ryQa.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Load-more is turned off, since getQaList takes no page and the list is fetched whole.
        binding.ryQa.setEnableLoadMore(false)
        viewModel.getQaList()
    }


    override fun initListen() {
        super.initListen()

        binding.qaToolBar.setOnClickListener(object : ToolbarView.OnClickListener {
            override fun itemBackClick() {
                finish()
            }

        })

        binding.ivFeedback.setOnClickListener {
            NavigationHelper.openFeedBack(mContext)
        }

        // Receives the entity from tab clicks wired up in the observer.
        binding.flowTab.setOnFlowQAClickListener(object : FlowGroupView.OnFlowQAClickListener {
            override fun itemBackClick(entity: QAEntity) {
                mAdapter.setList(entity.qa_content)
            }

        })

        binding.ryQa.stateView.stateViewClick = object : StateViewClick {
            override fun retryClick() {
                // Shows loading again before the repeat request, so the error view is replaced
                // until the observer responds.
                binding.ryQa.stateView.showLoading()
                viewModel.getQaList()
            }

            // Tapping the empty state does nothing.
            override fun emptyClick() {

            }
        }
    }

    companion object {
        /**
         * Does the same as the tab listener for a given activity, replacing its content list. It
         * reads that activity's private adapter, so the activity's initData must already have run.
         */
        @JvmStatic
        fun showQaContent(activity: QAActivity, entity: QAEntity) = activity.mAdapter.setList(entity.qa_content)
    }
}
