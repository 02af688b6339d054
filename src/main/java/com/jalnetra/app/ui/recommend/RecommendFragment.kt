/*
 * Shows a paged, pull-to-refresh list of recommended videos for one kiosk, and uses "Trending"
 * when no kiosk argument is given. When the view model's login state arrives with isUpdate false,
 * the fragment asks the view model for the kiosk's URL. Results then come back through
 * recommendList. Each successful page is passed through VideoListUtil().makeAdList and then
 * replaces or extends the adapter. Each result also sets the refresh footer and the state view
 * (loading, main, empty or error).
 */
package com.jalnetra.app.ui.recommend

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.AdStreamIfo
import com.jalnetra.app.ui.adapter.RecommendAdapter
import com.jalnetra.app.util.VideoListUtil
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick

import org.schabi.newpipe.databinding.FragmentRecommendBinding

class RecommendFragment : BaseVMFragment<FragmentRecommendBinding, RecommendVM>() {

    companion object {
        /**
         * The kiosk id travels in the fragment arguments under the kioskId key, so Android
         * restores it when it recreates the fragment.
         */
        fun newInstance(kiosk: String): RecommendFragment {
            val bundle = Bundle()
            bundle.putString(kioskId, kiosk)
            val recommendFragment = RecommendFragment()
            recommendFragment.arguments = bundle
            return recommendFragment
        }

        const val kioskId = "kioskId"
    }

    private lateinit var recommendAdapter: RecommendAdapter

    override fun createObserve() {
        viewModel.loginState.observe(this) {
            if (!it.isUpdate) {
                // "Trending" is used both when the key is missing and when arguments is null.
                viewModel.getUrl(arguments?.getString(kioskId, "Trending") ?: "Trending")
            }
        }
        viewModel.recommendList.observe(this) {
            if (it.isSuccess) {
                if (!it.data.isNullOrEmpty()) {
                    binding.recommendRv.stateView.showMain()
                    if (it.isFirstPage){
                        // A first page replaces every item, so a refresh drops rows from earlier
                        // loaded pages.
                        recommendAdapter.setList(VideoListUtil().makeAdList(it.data!!))
                    }else{
                        recommendAdapter.addData(VideoListUtil().makeAdList(it.data!!))
                    }
                    // hasNext decides whether the footer ends with setFinish or with
                    // setFinishNoMore.
                    if (it.hasNext){
                        binding.recommendRv.setFinish()
                    }else{
                        binding.recommendRv.setFinishNoMore()
                    }
                } else {
                    // Empty data on the first page shows the empty view. On later pages the items
                    // already loaded stay visible.
                    binding.recommendRv.setFinishNoMore()
                    if (it.isFirstPage)
                        binding.recommendRv.stateView.showEmpty()
                }
            } else {
                // On failure, the first page shows the error view, whose retry is handled below.
                // Later pages keep their rows and show the op_error toast.
                binding.recommendRv.setFinishNoMore()
                if (it.isFirstPage)
                    binding.recommendRv.stateView.showError()
                else
                    showToast(R.string.op_error)
            }
        }
    }

    override fun initData() {
        recommendAdapter = RecommendAdapter()

        binding.recommendRv.stateView.showLoading()
        binding.recommendRv.recyclerView.layoutManager =
            LinearLayoutManager(binding.recommendRv.recyclerView.context)
        binding.recommendRv.recyclerView.adapter = recommendAdapter
    }

    override fun initListen() {
        binding.recommendRv.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener {
            // Both callbacks hand work to the view model. The page index given to onLoad is not
            // passed on.
            override fun onLoad(page: Int) {
                viewModel.loadMoreData()
            }

            override fun onRefresh() {
                viewModel.loadData()
            }

        })

        binding.recommendRv.stateView.setStateViewClick(object : StateViewClick {
            // Retry shows the loading view again and then calls loadData, the same call that
            // pull-to-refresh makes.
            override fun retryClick() {
                binding.recommendRv.stateView.showLoading()
                viewModel.loadData()
            }

            override fun emptyClick() {

            }

        })
        // Only items of type 0 open the video detail page. The !! calls expect those items to
        // carry a streamInfoItem.
        recommendAdapter.setOnItemClickListener { adapter, view, position ->
            if (recommendAdapter.getItem(position).type == 0) {
                MyFragmentManager.instance().openVideoDetailFragment(
                    recommendAdapter.getItem(position).streamInfoItem!!.serviceId,
                    recommendAdapter.getItem(position).streamInfoItem!!.url,
                    recommendAdapter.getItem(position).streamInfoItem!!.name,
                    null,
                    false
                )
            }

        }
        // This handler does not check the item type. A tap on the author logo needs streamInfoItem
        // on that row to open the uploader's channel.
        recommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.recommend_author_logo) {
                MyFragmentManager.instance().openChannelFragment(
                    recommendAdapter.getItem(position).streamInfoItem!!.serviceId,
                    recommendAdapter.getItem(position).streamInfoItem!!.uploaderUrl,
                    recommendAdapter.getItem(position).streamInfoItem!!.uploaderName
                )
            }
        }
    }

}
