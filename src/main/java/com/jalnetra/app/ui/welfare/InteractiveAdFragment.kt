/*
 * Shows a list of extra tasks loaded through WelfareVM and opens an ad web page when a task's go
 * button is tapped. Refresh and login signals from the view model both show the loading view and
 * refetch the list, and the list result switches the state view to main or error. The web page
 * gets a URL with the stored advertising id filled in, plus the task id, play time and coin
 * reward. Reward results from the view model open a RewardDialog whose double button asks the view
 * model to save the reward again, and reward events from the event bus are also saved. initData
 * must run before initListen, because the listeners attach to the adapter that initData creates.
 */
package com.jalnetra.app.ui.welfare

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.mylib.utils.MMKVUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.InteractiveAdEntity
import com.jalnetra.app.bean.Reward
import com.jalnetra.app.event.InteractiveRewardEvent
import com.jalnetra.app.ui.adapter.MoreTaskAdapter
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.web.WebActivity
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.ActivityInteractiveAdBinding

class InteractiveAdFragment : BaseVMFragment<ActivityInteractiveAdBinding, WelfareVM>() {


    /**
     * Created in initData. Until then, the safe calls in the observers and listeners do nothing.
     */
    private var moreTaskAdapter: MoreTaskAdapter? = null

    companion object {

    }

    override fun createObserve() {
        super.createObserve()

        // Refresh and login take the same step: show loading, then fetch. The mMoreTaskList
        // observer below ends the loading state.
        viewModel.mRefreshState.observe(this) {
            if (it.isRefresh) {
                binding.stateView.showLoading()
                viewModel.getMoreTaskList()
            }
        }

        viewModel.loginState.observe(this) {
            if (it.isLogin) {
                binding.stateView.showLoading()
                viewModel.getMoreTaskList()
            }
        }

        viewModel.mMoreTaskList.observe(this) {
            if (it.isSuccess) {
                binding.stateView.showMain()
                moreTaskAdapter?.setList(it.data)
            } else {
                // The retry click on this error view repeats the same loading-and-fetch step.
                binding.stateView.showError()
            }
        }

        viewModel.mRewardState.observe(this) {
            if (it.isSuccess) {
                // the popup is skipped only when the reward says not to show it
                if (it.data?.isShowPop == false) return@observe
                // The final flag is true only when data is present and its double-reward flag is
                // true. Other null fields are passed to the dialog unchanged.
                val dialog = RewardDialog.newInstance(null,
                    it.data?.title, it.data?.gold_coin_num,
                    it.data?.diamonds_num, it.data?.fragment_num,
                    it.data?.data?.my_fragment_num,
                    it.data?.data?.exchange_fragment_num,
                    it.data != null && it.data?.isIs_double_reward == true
                )
                dialog.show(childFragmentManager, "task")
                dialog.setOnDialogClickListener(object : RewardDialog.OnDialogClickListener {
                    override fun onRewardDouble(from: String?) {
                        val type = it.data?.type
                        if (from != null) {
                            // This callback can fire after the fragment is detached, so it returns
                            // early and does not show loading or save the reward.
                            if (!isAdded()) {
                                return
                            }
                            showLoading()
                            // A missing reward type is sent as an empty string.
                            viewModel.saveReward("10", from, "", type ?: "")
                        }
                    }
                })
            } else {
                showToast(mContext.resources.getString(R.string.op_failed))
            }
        }

        // This observer is bound to this fragment as lifecycle owner, so events posted under this
        // key are saved while the fragment is observing.
        LiveEventBus.get("interactiveRewardEvent", InteractiveRewardEvent::class.java)
            .observe(this) {
                viewModel.saveReward(it.type, taskId = it.taskId)
            }

    }

    override fun initData() {
        binding.toolbarAd.setTitle(getString(R.string.more_task))
        binding.toolbarAd.setOnClickListener(ToolbarView.OnClickListener {
            MyFragmentManager.instance().popFragment()
        })
        moreTaskAdapter = MoreTaskAdapter(arrayListOf())
        binding.rcvTask.layoutManager = LinearLayoutManager(mContext)
        binding.rcvTask.adapter = moreTaskAdapter
    }

    override fun initListen() {
        super.initListen()
        // Only taps on the go icon react. The cast expects every adapter item to be an
        // InteractiveAdEntity.
        moreTaskAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_task_go) {
                val data = adapter.data[position] as InteractiveAdEntity
                go2InteractiveAd(data)
            }
        }

        binding.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                binding.stateView.showLoading()
                viewModel.getMoreTaskList()
            }

            override fun emptyClick() {

            }

        })
    }

    /**
     * Returns the first reward whose is_award_type equals type, or null when the list is empty or
     * nothing matches.
     */
    private fun getValueByType(type: String, rewards: List<Reward>): Reward? {
        rewards.forEach {
            if (type == it.is_award_type) {
                return it
            }
        }
        return null
    }

    private fun go2InteractiveAd(item: InteractiveAdEntity) {
        // Completed tasks are ignored.
        if (!item.is_complete) {
            //tasklist ad
            val adId = MMKVUtil.decodeString("google_ad_id", "")
            var mapUrl = item.ad_platform_url
            if (mapUrl.isEmpty()) return
            // Unescaping "&amp;" first lets the prefix checks and the placeholder swap see plain
            // query separators.
            mapUrl = mapUrl.replace("&amp;", "&")
            if (mapUrl.contains("https://s.oksp.in/v1/spin/tml?")
                || mapUrl.contains("https://aios.soinluck.com/scene?")
            ) {
                // The placeholder match ignores case. With id "abc", "x&id={gaId}" becomes
                // "x&id=abc" for the two listed prefixes, and "x&id={abc}" for any other URL.
                mapUrl = mapUrl.replace("{gaId}", adId, true)
            }else{
                mapUrl = mapUrl.replace("{gaId}", "{$adId}", true)
            }

            // The coin shown is the value of the reward whose type is "1", or empty when there is
            // none.
            val coin: String = getValueByType("1", item.rewards)?.reward_value ?:""

            val playTime = item.play_time.toInt()
            val intent = Intent(mContext, WebActivity::class.java)
            intent.putExtra("web_title", "")
            intent.putExtra("ad_type", item.ad_platform)
            intent.putExtra("ad_task_id", item.ad_task_id.toString())
            intent.putExtra("playTime", playTime)
            intent.putExtra("coin", coin)
            intent.putExtra("web_url", mapUrl)
            mContext.startActivity(intent)
        }

    }


}
