/*
 * Shows a rewards screen with a header and a task list below it. The header holds the coin
 * balance, a clearance button gated by a countdown and a rewarded ad, and entries for sign-in,
 * scratch cards, the lottery and withdrawal. initData builds the header and adapters and shows a
 * skeleton loading state; createObserve fills the header and list from view-model data and opens a
 * RewardDialog for each reward result. Clicks set up in initListen and goTask start ads, dialogs
 * or navigation, and each completed action calls viewModel.saveReward, whose result returns
 * through mRewardState. mAdRewardType is set before each ad so the later dialog can tell which
 * flow produced the reward.
 */
package com.jalnetra.app.ui.welfare

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.WelfareEntity.TaskList
import com.jalnetra.app.ui.adapter.TaskAdapter
import com.jalnetra.app.ui.adapter.WinAdapter
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.dialog.WelfareNativeDialog
import com.jalnetra.app.ui.dialog.WelfareVideoDialog
import com.jalnetra.app.util.AdCtrlUtil
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DateUtil
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.RewardedAdManager
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.AdapterWelfareHeaderBinding
import org.schabi.newpipe.databinding.FragmentWelfareBinding
import org.schabi.newpipe.ui.NavigationHelper

class WelfareFragment : BaseVMFragment<FragmentWelfareBinding, WelfareVM>() {

    companion object

    /**
     * Feeds the seven-column clearance grid inside the header; its getRound() value is also sent
     * to analytics when the clearance button is clicked.
     */
    private lateinit var mWinAdapter: WinAdapter
    /**
     * Holds the task rows, with the header attached as its header view so the header scrolls with
     * the list.
     */
    private lateinit var mTaskAdapter: TaskAdapter

    /**
     * Inflated once in initData; every later header update goes through this binding rather than
     * through the fragment's own binding.
     */
    private lateinit var mHeaderBinding: AdapterWelfareHeaderBinding

    /**
     * Set to "break_through_reward" or "welfare_reward" just before an ad plays and read when a
     * reward result arrives; it keeps the last value set and is null before the first ad.
     */
    private var mAdRewardType: String? = null

    /**
     * Owned by this fragment: openTimer replaces it and onDestroyView cancels it, so only one
     * countdown ever runs.
     */
    private var mClearanceTimer: CountDownTimer? = null

    override fun initData() {
        // Inflated without a parent because addHeaderView attaches the root to the task list.
        mHeaderBinding = AdapterWelfareHeaderBinding.inflate(LayoutInflater.from(mContext))
        mWinAdapter = WinAdapter()
        mHeaderBinding.ryWin.apply {
            layoutManager = GridLayoutManager(mContext, 7)
            adapter = mWinAdapter
        }
        mTaskAdapter = TaskAdapter()
        mTaskAdapter.addHeaderView(mHeaderBinding.root)
        binding.ryTask.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mTaskAdapter
        }
        // Until the first welfare result arrives, only the skeleton loading layout is shown; the
        // main page, error, empty and lottie views stay hidden.
        binding.stateView.apply {
            loadBinding.lottieView.visibility = View.GONE
            loadBinding.skeletonWelfare.root.visibility = View.VISIBLE
            loadBinding.root.visibility = View.VISIBLE
            errorBinding.root.visibility = View.GONE
            emptyBinding.root.visibility = View.GONE
            mMainPage.visibility = View.GONE
        }
        val check = AdCtrlUtil.getFunctionAble("cash_out_page")
        // INVISIBLE rather than GONE keeps the withdraw entry's space in the header when the
        // region check or the cash_out_page switch fails.
        mHeaderBinding.llWithdraw.visibility = if (UserUtils().isValidRegion && check) View.VISIBLE else View.INVISIBLE
        mHeaderBinding.tvWin.text = CommonUtils.getEndImagePan(mContext, mContext.resources.getString(R.string.op_win_phone), R.mipmap.ic_next_go)
    }

    override fun createObserve() {
        // Welfare info is fetched only when isLogin is exactly true; null or false does nothing.
        viewModel.loginState.observe(this) {
            if (it.isLogin == true) {
                viewModel.getWelfareInfo()
            }
        }
        viewModel.mWelfareEntity.observe(this) {
            if (it.isSuccess) {
                // Runs on every successful load, so a pending timed video reward may be saved
                // before the header is drawn.
                checkWelfareVideoTime()
                binding.stateView.showMain()
                mHeaderBinding.tvMineGold.text = CommonUtils.getCoinAuto(it.data?.my_data?.gold_coin_num)
                val clearanceBean = it.data?.break_through_data
                val state = clearanceBean?.isIs_complete == true
                // Clickable only when is_complete is explicitly false, so a missing clearance
                // block leaves it disabled. openTimer may disable it again right after if a time
                // limit is given.
                mHeaderBinding.llClearance.isEnabled = clearanceBean?.isIs_complete == false
                mHeaderBinding.llClearance.setBackgroundResource(if (state) R.drawable.bg_f5_20 else R.drawable.bg_007_20)
                // adv_time_limit is a count of seconds as text; an empty or "0" value starts no
                // countdown.
                openTimer(clearanceBean?.adv_time_limit)
                mWinAdapter.setList(clearanceBean?.list)
                mHeaderBinding.tvSignTitle.text = it.data?.sign_data?.title
                mHeaderBinding.tvSignDay.text = it.data?.sign_data?.min_num
                mHeaderBinding.tvSignTotalDay.text = String.format("/%s", it.data?.sign_data?.max_num)
                val luckData = it.data?.scratch_ticket_data
                if (luckData != null) {
                    // Highlights the min_num part of the title in the given colour, for example
                    // "Title (2/5)" with "2" coloured.
                    CommonUtils.createHeightLight(
                        activity, mHeaderBinding.tvScratchTitle,
                        "${luckData.title} (${luckData.min_num}/${luckData.max_num})",
                        luckData.min_num, "#FF6A00"
                    )
                    mHeaderBinding.tvScratchDesc.text = luckData.desc
                    mHeaderBinding.tvScratchTitle.visibility = View.VISIBLE
                    mHeaderBinding.tvScratchDesc.visibility = View.VISIBLE
                    mHeaderBinding.ivScratchGo.visibility = View.VISIBLE
                    mHeaderBinding.vScratchBg.visibility = View.VISIBLE
                } else {
                    mHeaderBinding.tvScratchTitle.visibility = View.GONE
                    mHeaderBinding.tvScratchDesc.visibility = View.GONE
                    mHeaderBinding.ivScratchGo.visibility = View.GONE
                    mHeaderBinding.vScratchBg.visibility = View.GONE
                }
                mTaskAdapter.setList(it.data?.task_list)
            } else {
                binding.stateView.showError()
            }
        }
        viewModel.mRewardState.observe(this) {
            // Hides loading for every result, because each saveReward call site shows it first.
            hideLoading()
            if (it.isSuccess) {
                val data = it.data
                // A result whose data says not to pop up shows nothing; null data still opens the
                // dialog with empty fields.
                if (data != null && !data.isShowPop) return@observe
                // The dialog offers doubling only when is_double_reward is exactly true.
                val success = if (data?.isIs_double_reward == true) true else false
                val dialog = RewardDialog.newInstance(mAdRewardType,
                    data?.title,
                    data?.gold_coin_num,
                    data?.diamonds_num,
                    data?.fragment_num,
                    data?.data?.my_fragment_num,
                    data?.data?.exchange_fragment_num,
                    success)
                dialog.show(childFragmentManager, "task")
                dialog.setOnDialogClickListener(object : RewardDialog.OnDialogClickListener {
                    // Doubling saves reward type "10" with the dialog's JSON and the first
                    // reward's type. Its result comes back through this same observer, so another
                    // dialog may follow.
                    override fun onRewardDouble(json: String?) {
                        val type = it.data?.type ?: ""
                        if (json != null) {
                            if (!isAdded) return
                            showLoading()
                            viewModel.saveReward("10", json, "", type)
                        }
                    }
                })
            } else {
                showToast(mContext.resources.getString(R.string.op_failed))
            }
        }
        viewModel.mRefreshState.observe(this) {
            // Any refresh signal reloads the whole screen, which also restarts the clearance
            // timer.
            if (it.isRefresh == true) {
                viewModel.getWelfareInfo()
            }
        }
    }

    override fun initListen() {
        mHeaderBinding.tvWin.setOnClickListener {
            MyFragmentManager.instance().openLotteryFragment()
        }
        // Starts disabled; the welfare observer, openTimer and its onFinish decide when it becomes
        // clickable.
        mHeaderBinding.llClearance.isEnabled = false
        mHeaderBinding.llClearance.setOnClickListener {
            showLoading()
            mAdRewardType = "break_through_reward"
            // Loading stays visible while the ad plays. An invalid ad ends with a toast, and the
            // earned-reward callback saves reward type "6", whose result hides loading again in
            // the mRewardState observer.
            RewardedAdManager.instance.playRewardAd(requireActivity(), "break_through",
                object : AdListenerAdapter() {
                    override fun onInvalid() {
                        hideLoading()
                        showToast(R.string.op_failed)
                    }

                    override fun onVideoEarnedReward() {
                        showLoading()
                        viewModel.saveReward("6")
                    }

                    override fun onVideoComplete() {
                        hideLoading()
                    }
                })
            // Logged on each click whether or not the ad later plays.
            AnalyticsUtils.activityPhonePassed(mWinAdapter.getRound())
        }
        mHeaderBinding.ivSignGo.setOnClickListener {
            MyFragmentManager.instance().openSignFragment()
            AnalyticsUtils.signEntranceBenefits()
        }
        mHeaderBinding.ivScratchGo.setOnClickListener {
            activity?.let {
                val intent = Intent(it, LuckyScratchActivity::class.java)
                it.startActivity(intent)
                // Zero resources turn off the transition animation for opening the scratch screen.
                it.overridePendingTransition(0, 0)
            }
            AnalyticsUtils.taskScratch()
        }

        mHeaderBinding.llWithdraw.setOnClickListener {
            NavigationHelper.openWithdraw(mContext)
        }

        mTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_task_go) {
                val data = adapter.data[position] as TaskList
                // Status "0" starts the task, "1" claims its reward, and any other status ignores
                // the click.
                when (data.status) {
                    "0" -> goTask(data)
                    "1" -> receive(data)
                }
            }
        }
        binding.stateView.setStateViewClick(object : StateViewClick {
            override fun retryClick() {
                // Retry puts the state view back into loading; the welfare observer then shows the
                // main page or the error page.
                binding.stateView.showLoading()
                viewModel.getWelfareInfo()
            }

            override fun emptyClick() {
            }
        })
    }

    override fun onDestroyView() {
        // Cancelled before super so no further tick writes to header views after the view is gone.
        mClearanceTimer?.cancel()
        mClearanceTimer = null
        super.onDestroyView()
    }

    private fun checkWelfareVideoTime() {
        // ad_click_time holds a millisecond timestamp, and 0 means nothing is pending.
        if (MMKVUtil.decodeLong("ad_click_time", 0L) == 0L) return
        // Once at least 180000 ms have passed, the key is reset before saving type "15", so later
        // loads do not save it again. For example, a time stored at 10:00:00 does nothing at
        // 10:02:59 and saves at 10:03:00.
        if (System.currentTimeMillis() - MMKVUtil.decodeLong("ad_click_time", 0L) >= 3 * 60 * 1000) {
            MMKVUtil.encode("ad_click_time", 0L)
            viewModel.saveReward("15")
        }
    }

    /**
     * 任务
     */
    private fun goTask(data: TaskList) {
        when (data.type) {
            "11" ->
                //邀请好友
                if (UserUtils().isAuthorizer) {
                    // If isAuthorizer is true the login screen opens; otherwise the invite-code
                    // screen opens.
                    NavigationHelper.openLogin(mContext)
                } else {
                    NavigationHelper.openInviteCode(mContext)
                }
            "2" ->
                //受邀任务
                MyFragmentManager.instance().openInviteFragment()
            "19" ->
                //额外福利
                MyFragmentManager.instance().openMoreTaskFragment()
            "3" ->
                //浏览新闻
                MyFragmentManager.instance().jumpTab(0)
            "4" ->
                //浏览视频
                MyFragmentManager.instance().jumpTab(1)
            "7" ->
                //幸运抽签
                MyFragmentManager.instance().openLotteryFragment()
            "8" -> {
                //观看激励视频广告
                showLoading()
                // Set before the ad plays so the reward dialog shows the welfare flow's type.
                mAdRewardType = "welfare_reward"
                RewardedAdManager.instance.playRewardAd(requireActivity(), "welfare",
                    object : AdListenerAdapter() {
                        override fun onInvalid() {
                            hideLoading()
                            showToast(R.string.op_failed)
                        }

                        override fun onVideoEarnedReward() {
                            // A task already at status "2" plays the ad but saves no reward.
                            if (data.status != "2") {
                                showLoading()
                                viewModel.saveReward("8", taskId = data.task_id)
                            }
                        }

                        override fun onVideoComplete() {
                            hideLoading()
                        }
                    })
                AnalyticsUtils.taskAdsView()
            }
            "14" -> {
                //点击广告
                if ("2" == data.status) return
                // The task's desc becomes the dialog title; both values reach the dialog only
                // through its arguments Bundle.
                val title = data.desc
                val content = data.content
                val dialog = WelfareNativeDialog()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("content", content)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "nativeAd")
                dialog.setOnDialogClickListener(object : WelfareNativeDialog.OnDialogClickListener {
                    override fun onCompleteTask() {
                        // The dialog can report completion after the fragment is detached, and
                        // then the save is skipped.
                        if (!isAdded) return
                        showLoading()
                        viewModel.saveReward("14", taskId = data.task_id)
                    }
                })
            }
            "15" -> {
                //视频广告
                if ("2" == data.status) return
                val title = data.desc
                val content = data.content
                // The video dialog also receives adv_type under "adType" so it can choose which ad
                // to show.
                val adType = data.adv_type
                val dialog = WelfareVideoDialog()
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("content", content)
                bundle.putString("adType", adType)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, "videoAd")
                dialog.setOnDialogClickListener(object : WelfareVideoDialog.OnDialogClickListener {
                    override fun onCompleteTask() {
                        if (!isAdded) return
                        showLoading()
                        viewModel.saveReward("15", taskId = data.task_id)
                    }
                })
            }
        }
    }

    /**
     * 领取
     */
    private fun receive(data: TaskList) {
        // Loading is hidden later by the mRewardState observer when the save result arrives.
        showLoading()
        if ("4" == data.type) {
            //浏览视频任务附带奖励金币数
            val view = data.task_rule.reach_reward.gold_coin_num
            viewModel.saveReward(data.type, view, taskId = data.task_id, is_receive = "1")
        } else {
            viewModel.saveReward(data.type, taskId = data.task_id, is_receive = "1")
        }
        // Analytics are logged as soon as the claim is sent, not after it succeeds; type "4" and
        // unlisted types log nothing.
        when (data.type) {
            "3" -> AnalyticsUtils.taskNewsClaimed()
            "4" -> {}
            "7" -> AnalyticsUtils.taskLotteryClaimed()
            "14" -> AnalyticsUtils.taskClickAdClaimed()
            "15" -> AnalyticsUtils.taskTryAdClaimed()
        }
    }

    private fun openTimer(ss: String?) {
        mClearanceTimer?.cancel()
        mClearanceTimer = null
        // Null or empty text counts as 0 and stops here, leaving the enabled state set by the
        // observer; non-numeric text throws NumberFormatException.
        val time: Long = if (ss.isNullOrEmpty()) 0 else ss.toLong()
        if (time == 0L) return
        mHeaderBinding.llClearance.isEnabled = false
        // The countdown runs for time seconds and ticks once a second; for example, "90" gives a
        // 90000 ms timer with the button disabled throughout.
        mClearanceTimer = object : CountDownTimer(1000 * time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Once less than one second remains, the let-go text is shown instead of the time.
                if (millisUntilFinished / 1000 > 0) {
                    mHeaderBinding.tvClearance.text = DateUtil.formatDate(millisUntilFinished, "mm:ss")
                } else {
                    mHeaderBinding.tvClearance.text = mContext.resources.getString(R.string.op_let_go)
                }
            }

            override fun onFinish() {
                mHeaderBinding.tvClearance.text = mContext.resources.getString(R.string.op_let_go)
                // The clearance button becomes clickable again only when the countdown ends.
                mHeaderBinding.llClearance.isEnabled = true
            }
        }.start()
    }
}
