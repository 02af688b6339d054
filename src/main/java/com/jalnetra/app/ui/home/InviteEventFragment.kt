/*
 * Shows a paged list of invite events and splits the first page with the hosting
 * InviteEventActivity. The first three items go to the activity through setData, the rest fill
 * this fragment's adapter, and later pages are appended. Loading starts when the fragment becomes
 * visible with nothing loaded yet and continues through the recycler's onLoad callback. Two
 * view-model observers drive the activity's main, error and refresh states and its rule text,
 * using the lateinit adapter and header set in initData.
 */
package com.jalnetra.app.ui.home

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.InviteEventEntity
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.ui.adapter.InviteEventAdapter
import com.jalnetra.app.widget.RefreshRecyclerView
import org.schabi.newpipe.databinding.FragmentInviteEventBinding
import org.schabi.newpipe.databinding.LayoutEmptyviewBinding

class InviteEventFragment : BaseVMFragment<FragmentInviteEventBinding, HomeVM>() {

    private lateinit var mType: String
    private lateinit var mAdapter: InviteEventAdapter
    /**
     * Set only on a successful list response, so after a failed load the next visibility change
     * requests again.
     */
    private var isLoadData = false

    /**
     * The whole first page, kept so getSubList can hand its leading items to the activity.
     */
    private var mFirstPageList: List<InviteEventEntity.Item>? = null

    /**
     * Empty-view layout added as the adapter header whenever this list has no rows of its own.
     */
    private lateinit var mHeaderBinding: LayoutEmptyviewBinding

    /**
     * Null when detached or hosted by another activity, so every call made through it is then
     * skipped.
     */
    private val bindActivity: InviteEventActivity?
        get() {
            activity?.let {
                return if (it is InviteEventActivity) it else null
            }
            return null
        }

    override fun createObserve() {
        viewModel.mInviteEventList.observe(this, Observer {
            if (it.isSuccess) {
                isLoadData = true
                if (it.data?.size ?: 0 > 0) {
                    bindActivity?.showMain()
                    // Drops any empty-view header left by an earlier empty result before rows are
                    // shown.
                    if (mAdapter.hasHeaderLayout()) {
                        mAdapter.removeAllHeaderView()
                    }
                    if (it.isFirstPage) {
                        // The first three items go to the activity, the rest to this list
                        mFirstPageList = it.data as List<InviteEventEntity.Item>?
                        if ((mFirstPageList?.size ?: 0) <= 3) {
                            mAdapter.addHeaderView(mHeaderBinding.root)
                            mAdapter.setList(ArrayList())
                        } else {
                            mAdapter.setList(mFirstPageList?.subList(3, mFirstPageList?.size ?: 0))
                        }
                        bindActivity?.setData(getSubList())
                    } else {
                        mAdapter.addData(
                            it.data ?: arrayListOf()
                        )
                    }
                    // Both branches end the activity's refresh, and hasNext decides whether the
                    // recycler still offers loading more.
                    if (it.hasNext) {
                        bindActivity?.finishRefresh()
                        binding.ryInviteEvent.setFinish()
                    } else {
                        bindActivity?.finishRefresh()
                        binding.ryInviteEvent.setFinishNoMore()
                    }
                } else {
                    // A later empty page keeps the rows already shown. Only an empty first page
                    // shows the header.
                    bindActivity?.finishRefresh()
                    binding.ryInviteEvent.setFinishNoMore()
                    if (mAdapter.hasHeaderLayout()) {
                        mAdapter.removeAllHeaderView()
                    }
                    if (it.isFirstPage) {
                        mAdapter.addHeaderView(mHeaderBinding.root)
                    }
                }
            } else {
                bindActivity?.finishRefresh()
                binding.ryInviteEvent.setFinishNoMore()
                // A failed first page replaces the activity's content with its error state, while
                // a failed later page only shows a toast.
                if (it.isFirstPage) {
                    bindActivity?.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        })
        viewModel.mInviteEventData.observe(this, Observer {
            if (it.isSuccess) {
                bindActivity?.run {
                    // Failed responses leave the activity's rule unchanged.
                    setInviteRule((it.data as InviteEventEntity.Data?)?.activity_invite_rule)
                }
            }
        })
    }

    /**
     * Returns the first min(3, size) items, for example both items of a 2-item page, or null
     * before a first page arrives.
     */
    fun getSubList(): List<InviteEventEntity.Item>? {
        if (mFirstPageList == null) {
            return null
        }
        if (mFirstPageList!!.size < 3) {
            return mFirstPageList!!.subList(0, mFirstPageList!!.size)
        }
        return mFirstPageList!!.subList(0, 3)
    }

    override fun initData() {
        mAdapter = InviteEventAdapter()
        mHeaderBinding = LayoutEmptyviewBinding.inflate(LayoutInflater.from(mContext))
        // The empty onRefresh below does nothing, so reloading goes through refresh().
        binding.ryInviteEvent.setEnableRefresh(false)
        binding.ryInviteEvent.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.ryInviteEvent.recyclerView.adapter = mAdapter
        // Falls back to an empty string when no "type" argument was given.
        mType = arguments?.getString("type") ?: ""
    }

    override fun setMenuVisibility(isVisibleToUser: Boolean) {
        super.setMenuVisibility(isVisibleToUser)
        if (isVisibleToUser && !isLoadData) {
            // Requests without a page number, the same call refresh() makes.
            viewModel.getActivityInviteList(mType)
        }
    }

    override fun initListen() {
        binding.ryInviteEvent.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onRefresh() {
            }

            override fun onLoad(page: Int) {
                // Page number comes from the recycler's load-more handling.
                viewModel.getActivityInviteList(mType, page)
            }
        })
    }

    fun refresh() {
        viewModel.getActivityInviteList(mType)
    }

    companion object
}
