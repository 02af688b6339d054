/*
 * Shows a paged list of subscribed channels from the view model, with pull-to-refresh, load-more,
 * retry and a subscribe toggle on each row. initData creates the adapter and requests the first
 * page, so it must run before initListen, which attaches listeners to that lateinit adapter. Two
 * LiveData streams drive the screen: list results fill or extend the adapter and set the refresh
 * footer and state view, while subscription-state events either patch one row or reload the whole
 * list.
 */
package com.jalnetra.app.ui.subscription

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.ui.adapter.SubscriptionAuthorAdapter
import com.jalnetra.app.ui.subscription.vm.SubscriptionAuthorVM
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick

import org.schabi.newpipe.databinding.FragmentSubscriptionAuthorBinding

class SubscriptionAuthorFragment :
    BaseVMFragment<FragmentSubscriptionAuthorBinding, SubscriptionAuthorVM>() {

    private lateinit var subscriptionAuthorAdapter: SubscriptionAuthorAdapter

    override fun createObserve() {
        viewModel.subscriptionState.observe(this) {
            // An event whose className is not "SubscriptionAuthorVM" refetches the whole list; an
            // event from this view model only updates the matching row in place.
            if (it.className != "SubscriptionAuthorVM") {
                //刷新列表
                viewModel.getSubscriptionList()
            } else {
                //刷新当前
                subscriptionAuthorAdapter.changeSubscriptionState(
                    it.channelId,
                    it.isSubscription
                )
            }
        }

        viewModel.subscriptionAuthorList.observe(this) {
            // Every branch below ends the refresh or load-more state. Empty or failed results mark
            // that no more pages exist, and an empty first page shows the empty view.
            if (it.isSuccess) {
                //请求成功
                if (it.data == null || it.data!!.size <= 0) {
                    //无数据
                    binding.subscriptionAuthorRv.setFinishNoMore()
                    if (it.isFirstPage) {
                        //无数据
                        binding.subscriptionAuthorRv.stateView.showEmpty()
                    }
                } else {
                    binding.subscriptionAuthorRv.stateView.showMain()
                    // A first page replaces the rows, which also covers pull-to-refresh; later
                    // pages are appended.
                    if (it.isFirstPage) {
                        subscriptionAuthorAdapter.setList(it.data!!)
                    } else {
                        subscriptionAuthorAdapter.addData(it.data!!)
                    }
                    // hasNext decides whether load-more stays available after this page.
                    if (it.hasNext) {
                        binding.subscriptionAuthorRv.setFinish()
                    } else {
                        binding.subscriptionAuthorRv.setFinishNoMore()
                    }
                }
            } else {
                //请求失败
                binding.subscriptionAuthorRv.setFinishNoMore()
                // A failed first page replaces the screen with the error view. A failed later page
                // keeps the rows already loaded and only shows a toast.
                if (it.isFirstPage) {
                    binding.subscriptionAuthorRv.stateView.showError()
                } else {
                    showToast(R.string.op_error)
                }
            }
        }
    }

    override fun initData() {
        subscriptionAuthorAdapter = SubscriptionAuthorAdapter()

        binding.subscriptionAuthorRv.run {
            stateView.showLoading()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = subscriptionAuthorAdapter
            viewModel.getSubscriptionList()
        }
    }

    override fun initListen() {
        binding.subscriptionAuthorBack.setOnClickListener {
            MyFragmentManager.instance().popFragment()
        }
        // onLoad ignores its page argument; getMoreSubscriptionList is called without it.
        binding.subscriptionAuthorRv.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            override fun onLoad(page: Int) {
                viewModel.getMoreSubscriptionList()
            }

            override fun onRefresh() {
                viewModel.getSubscriptionList()
            }
        })
        binding.subscriptionAuthorRv.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                // Retry returns to the loading view before refetching the first page, as initData
                // does.
                binding.subscriptionAuthorRv.stateView.showLoading()
                viewModel.getSubscriptionList()
            }

            override fun emptyClick() {
            }
        })
        subscriptionAuthorAdapter.setOnItemClickListener { adapter, view, position ->
            MyFragmentManager.instance().openChannelFragment(
                subscriptionAuthorAdapter.getItem(position).serviceId,
                subscriptionAuthorAdapter.getItem(position).url,
                subscriptionAuthorAdapter.getItem(position).name
            )
        }
        // The row's current isSubscribed flag picks the call. The row itself is not changed here;
        // only the subscriptionState observer above changes it.
        subscriptionAuthorAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (subscriptionAuthorAdapter.getItem(position).isSubscribed) {
                viewModel.unsubscribe(subscriptionAuthorAdapter.getItem(position).channelId)
            } else {
                viewModel.subscribe(subscriptionAuthorAdapter.getItem(position).channelId)
            }
        }
    }
}
