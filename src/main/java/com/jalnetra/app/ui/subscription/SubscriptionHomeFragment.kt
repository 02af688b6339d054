/*
 * Shows the user's subscriptions as a horizontal row of channels above a paged list of videos from
 * those channels, or a login prompt when the user is logged out. initData builds the video adapter
 * and header views, initListen wires retry, refresh, load-more and click handlers, and
 * createObserve reacts to the view model's login, subscription, author and video LiveData. The
 * header row is attached to the video list only once author data first arrives. Because the
 * adapters and header binding are lateinit, initData must run before any listener is set or any
 * observer fires.
 */
package com.jalnetra.app.ui.subscription

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.AdStreamIfo
import com.jalnetra.app.bean.LoadData
import com.jalnetra.app.event.LoginEvent
import com.jalnetra.app.event.SubscriptionEvent
import com.jalnetra.app.ui.adapter.SubscriptionHomeAuthorAdapter
import com.jalnetra.app.ui.adapter.SubscriptionVideoAdapter
import com.jalnetra.app.ui.subscription.vm.SubscriptionHomeVM
import com.jalnetra.app.util.VideoListUtil
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.RefreshRecyclerView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.FragmentSubscriptionHomeBinding
import org.schabi.newpipe.databinding.LayoutSubscriptionHomeHeadBinding
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.ui.NavigationHelper

class SubscriptionHomeFragment: BaseVMFragment<FragmentSubscriptionHomeBinding, SubscriptionHomeVM>() {

    private lateinit var videoAdapter:SubscriptionVideoAdapter
    private lateinit var headBinding:LayoutSubscriptionHomeHeadBinding
    private lateinit var authorAdapter:SubscriptionHomeAuthorAdapter
    override fun createObserve() {
        // A change in subscriptions refetches the author list and adverts without switching the
        // state view to loading.
        viewModel.subscriptionState.observe(this){
            viewModel.getSubscriptionList()
            viewModel.getAdvert()
        }

        viewModel.loginState.observe(this){
            if (it.isLogin){
                // A login state with isUpdate set leaves the current list alone; only a fresh
                // login shows loading and refetches.
                if (!it.isUpdate){
                    binding.subscriptionRv.visibility=View.VISIBLE
                    binding.subscriptionUnlogin.gologinLl.visibility=View.GONE
                    binding.subscriptionRv.stateView.showLoading()
                    viewModel.getSubscriptionList()
                    viewModel.getAdvert()
                }
            }else{
                binding.subscriptionRv.visibility=View.GONE
                binding.subscriptionUnlogin.gologinLl.visibility=View.VISIBLE
            }
        }

        viewModel.subscriptionAuthorList.observe(this){
            if (it.isSuccess){
                if (it.data!=null){
                    authorAdapter.setList(it.data!!)

                    // Every refresh delivers a new author list, so the header count guards against
                    // adding the same header view twice.
                    if (videoAdapter.headerLayoutCount==0){
                        videoAdapter.addHeaderView(headBinding.root.rootView)
                    }
                }
            }else{
                showToast(R.string.op_error)
            }
        }

        viewModel.subscriptionVideoList.observe(this){
            if (it.isSuccess){
                // A null or empty page ends paging; only an empty first page replaces the content
                // with the empty state, and later empty pages keep what is loaded.
                if (it.data==null||it.data?.size!!<=0){
                    binding.subscriptionRv.setFinishNoMore()
                    if (it.isFirstPage){
                        binding.subscriptionRv.stateView.showEmpty()
                    }
                    return@observe
                }
                binding.subscriptionRv.stateView.showMain()
                // The first page replaces the list and later pages append. The click handlers cast
                // every item to AdStreamIfo, so the adapter must only receive lists built by
                // makeAdList.
                if (it.isFirstPage){
                    //插入广告数据
                    videoAdapter.setList(
                        VideoListUtil().makeAdList(it.data!!)
                    )
                }else{
                    videoAdapter.addData( VideoListUtil().makeAdList(it.data!!))
                }

                // hasNext decides whether the list may trigger another load or shows that no more
                // items remain.
                if (it.hasNext){
                    binding.subscriptionRv.setFinish()
                }else{
                    binding.subscriptionRv.setFinishNoMore()
                }
            }else{
                // A failed first page shows the error state, whose retry reloads. A failed later
                // page only shows a toast, and the loaded items stay.
                binding.subscriptionRv.setFinishNoMore()
                if (it.isFirstPage){
                    binding.subscriptionRv.stateView.showError()
                }else{
                    showToast(R.string.op_error)
                }
            }
        }
    }

    override fun initData() {
        videoAdapter= SubscriptionVideoAdapter()
        binding.apply {
            subscriptionRv.stateView.showLoading()
            subscriptionRv.recyclerView.layoutManager=LinearLayoutManager(subscriptionRv.recyclerView.context)
            subscriptionRv.recyclerView.adapter=videoAdapter
        }

        initHeadView()
    }

    override fun initListen() {
        binding.subscriptionUnlogin.gologinBtn.setOnClickListener(this::openLogin)
        binding.subscriptionRv.stateView.setStateViewClick(object : StateViewClick{
            override fun retryClick() {
                // Retry repeats the steps of a fresh login: loading state, author list, then
                // adverts.
                binding.subscriptionRv.stateView.showLoading()
                viewModel.getSubscriptionList()
                viewModel.getAdvert()
            }

            override fun emptyClick() {
            }

        })
        binding.subscriptionRv.setOnRefreshListener(object : RefreshRecyclerView.OnRefreshListener{
            override fun onRefresh() {
                // Pull-to-refresh reloads the authors and the first video page directly rather
                // than through getAdvert.
                viewModel.getSubscriptionList()
                viewModel.getSubscriptionVideoList()
            }

            override fun onLoad(page: Int) {
                // The page number is ignored, so the view model alone tracks which page comes
                // next.
                viewModel.loadMoreVideoList()
            }

        })
        videoAdapter.setOnItemClickListener { _, _, position ->
            if ((videoAdapter.getItem(position)as AdStreamIfo).type==0){
                MyFragmentManager.instance().openVideoDetailFragment(
                    (videoAdapter.getItem(position)as AdStreamIfo).streamInfoItem!!.serviceId,
                    (videoAdapter.getItem(position)as AdStreamIfo).streamInfoItem!!.url,
                    (videoAdapter.getItem(position)as AdStreamIfo).streamInfoItem!!.name,
                    null,
                    false
                )
            }

        }
        // Child-view clicks inside video rows go to openUploaderChannel.
        videoAdapter.setOnItemChildClickListener(this::openUploaderChannel)
    }
    private fun initHeadView(){
        // The header is inflated without a parent, so its root has no parent until addHeaderView
        // attaches it.
        headBinding=LayoutSubscriptionHomeHeadBinding.inflate(layoutInflater)
        headBinding.subscriptionHeadAll.setOnClickListener(this::openSubscriptionAuthor)
        authorAdapter= SubscriptionHomeAuthorAdapter()
        val manager=LinearLayoutManager(context)
        manager.orientation=LinearLayoutManager.HORIZONTAL
        headBinding.subscriptionHeadRv.layoutManager=manager
        // Author items are cast to ChannelInfoItem, and a click opens that channel by service id,
        // url and name.
        authorAdapter.setOnItemClickListener { adapter, view, position ->
            MyFragmentManager.instance().openChannelFragment(
                (authorAdapter.getItem(position) as ChannelInfoItem).serviceId,
                (authorAdapter.getItem(position) as ChannelInfoItem).url,
                (authorAdapter.getItem(position) as ChannelInfoItem).name,
            )
        }
        headBinding.subscriptionHeadRv.adapter=authorAdapter
    }

    private fun openSubscriptionAuthor(view: View){
        MyFragmentManager.instance().openSubscriptionAuthorFragment()
    }

    private fun openLogin(view: View){
        NavigationHelper.openLogin(mContext)
    }
    private fun openUploaderChannel(adapter: BaseQuickAdapter<*, *>,view: View,position:Int){
        // Only the author logo is handled. It opens the video uploader's channel using uploaderUrl
        // and uploaderName, not the video's own url.
        when(view.id){
            R.id.recommend_author_logo ->{
                MyFragmentManager.instance().openChannelFragment(
                    (videoAdapter.getItem( position)as AdStreamIfo).streamInfoItem!!.serviceId,
                    (videoAdapter.getItem( position)as AdStreamIfo).streamInfoItem!!.uploaderUrl,
                    (videoAdapter.getItem( position)as AdStreamIfo).streamInfoItem!!.uploaderName,
                )
            }
        }
    }

}
