/*
 * Drives the home screen: a tabbed news pager built from server categories, a sign-in badge,
 * tappable reward bubbles and a dismissible guide banner. initData shows a skeleton and requests
 * categories and user info, and the observers registered in createObserve render each result as it
 * arrives. A successful user-info result triggers the guide-tip fetch and may open a one-time
 * newcomer dialog. A successful reward claim refreshes the bubbles. initListen wires clicks and
 * pager changes. Small flags persisted through MMKVUtil control which guide tip shows and whether
 * the newcomer dialog has already appeared.
 */
package com.jalnetra.app.ui.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.torlanex.mylib.utils.MMKVUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.BubbleEntity
import com.jalnetra.app.bean.ClassifyEntity
import com.jalnetra.app.event.FcmEvent
import com.jalnetra.app.event.HomeClickEvent
import com.jalnetra.app.event.SignEvent
import com.jalnetra.app.event.WindowEvent
import com.jalnetra.app.ui.dialog.BoxRewardDialog
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.feedback.FeedBackHistoryActivity
import com.jalnetra.app.ui.main.MainActivity
import com.jalnetra.app.ui.news.NewsFragment
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.FCMUtils
import com.jalnetra.app.util.WindowUtils
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.NewsTabView
import com.jalnetra.app.widget.stateview.StateViewClick
import org.schabi.newpipe.databinding.FragmentHomeBinding
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.DeviceUtils

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeVM>() {
    lateinit var mFragments: ArrayList<Fragment>
    lateinit var mTitles: ArrayList<String>

    /**
     * Set whenever a guide tip is shown and cleared by closeGuideTips. The tab-grid handlers read
     * it to decide whether the guide banner may reappear when the grid closes.
     */
    private var isHasGuide = false
    /**
     * Route code of the guide tip currently shown. It is read by the guide button's click handler,
     * and values outside 1 to 5 do nothing.
     */
    private var mGuideRouteType = 0
    /**
     * Click time of the last home click event that triggered a guide-tip refresh. It throttles
     * those refreshes to one per 10 seconds.
     */
    private var mClickTime = 0L

    /**
     * Kept so that a later login can dismiss the newcomer dialog. It is nulled when the dialog
     * closes or is dismissed.
     */
    var mBoxRewardDialog: BoxRewardDialog? = null

    /**
     * Last sign type from the server. Sign events carry no type, so this value keeps the diamond
     * or coin styling consistent when such an event arrives.
     */
    private var mSignType = 0
    /**
     * One running float animation per bubble view. Each is infinite, so it must be cancelled
     * explicitly when it is replaced or when the view goes away.
     */
    private val mBubbleAnimators = HashMap<TextView, ObjectAnimator>()

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The animators repeat forever and hold references to the bubble views, so they are
        // stopped here along with the view hierarchy.
        mBubbleAnimators.values.forEach { it.cancel() }
        mBubbleAnimators.clear()
    }

    override fun createObserve() {
        super.createObserve()
        // Builds one NewsFragment per category, passing its class_id as the "classId" argument,
        // and pairs each with the category name as the tab title.
        viewModel.mClassifyList.observe(this) {
            if (it.isSuccess) {
                binding.stateView.showMain()
                // A null or empty list falls through to the error state below: the pager needs a page.
                val list = it.data as List<ClassifyEntity>?
                list?.takeIf { l -> l.isNotEmpty() }?.apply {
                    mFragments = arrayListOf()
                    mTitles = arrayListOf()
                    list.forEach { entity ->
                        mTitles.add(entity.name)
                        mFragments.add(NewsFragment().apply {
                            arguments = Bundle().apply {
                                putString("classId", entity.class_id)
                            }
                        })
                    }
                    // The limit equals the page count, so every category page stays alive once it
                    // has been created instead of being rebuilt on swipe.
                    binding.homePager.offscreenPageLimit = mFragments.size
                    binding.homeTab.setViewPager(binding.homePager, mTitles, requireActivity(), mFragments)
                    // Inside apply, this is the category list, so the grid picker receives the
                    // same categories with the first one marked as selected.
                    binding.vNewsTab.setData(this, 0)
                    // Selects the first page, which fires onPageSelected and applies the bold
                    // title styling.
                    changeTab()
                } ?: run {
                    binding.stateView.showError()
                }
            } else {
                binding.stateView.showError()
            }
        }

        viewModel.mUserInfoLiveData.observe(this) {
            if (it.isSuccess) {
                // Skips all follow-up work if the hosting activity is closing, because dialogs
                // must not be shown on it.
                if (activity?.isFinishing == true) {
                    return@observe
                }
                FCMUtils.getFcmToken()

                // Guide tips are fetched only after user info succeeds, so both the first render
                // and later refreshes go through this path.
                viewModel.getGuideTips()

                // While the persisted update flag is set, the newcomer dialog is suppressed,
                // although the guide-tip fetch above has already been started.
                if (MMKVUtil.decodeBoolean("is_show_update", false)) {
                    return@observe
                }

                //是否是第一次进应用
                val isFirst = MMKVUtil.decodeBoolean("is_first_into", true)

                // The newcomer dialog opens only when three conditions all hold: the award text is
                // non-empty, authorizer equals "0", and this is the first entry. The flag is
                // cleared before the dialog is shown, so it appears at most once even if the user
                // dismisses it.
                if (!TextUtils.isEmpty(it.data?.newcomer_award) && "0" == it.data?.authorizer && isFirst) {
                    MMKVUtil.encode("is_first_into", false)

                    mBoxRewardDialog =
                        BoxRewardDialog.newInstance(2, it.data?.newcomer_award)
                    mBoxRewardDialog?.show(childFragmentManager, "newcomer_award")
                    mBoxRewardDialog?.setOnClickListener(object : BoxRewardDialog.OnClickListener {
                        override fun login() {
                            NavigationHelper.openLogin(mContext)
                            AnalyticsUtils.homeNewUserGift()
                        }

                        // Gold rewards open the withdraw screen. Any other reward switches to tab
                        // index 2.
                        override fun jumpPage(isGold: Boolean) {
                            if (isGold) NavigationHelper.openWithdraw(mContext)
                            else MyFragmentManager.instance().jumpTab(2)
                        }

                        override fun close() {
                            mBoxRewardDialog = null
                        }
                    })
                }
            }
        }

        // Refreshes the window counter only when the event is marked as an update.
        LiveEventBus.get("windowEvent", WindowEvent::class.java).observe(this) {
            if (it.isUpdate) {
                binding.tvHomeWindows.text = WindowUtils().getWindowNum().toString()
            }
        }

        viewModel.mBubbleEntity.observe(this) {
            if (it.isSuccess) {
                it.data?.apply {
                    cleanBubble(binding.tvBubble1)
                    cleanBubble(binding.tvBubble2)
                    cleanBubble(binding.tvBubble3)
                    cleanBubble(binding.tvBubble4)

                    // Bubble positions are fractions of the state view's height. If layout has not
                    // happened yet the height is 0, so placement waits for the next global layout
                    // pass.
                    val height = binding.stateView.height
                    if (height == 0) {
                        binding.homePager.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself on its first call, so bubbles are
                                // placed once per data update, not on every later layout.
                                binding.homePager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                bubble_list.forEach { m ->
                                    showBubble(m, binding.stateView.height)
                                }
                            }
                        })
                    } else {
                        bubble_list.forEach { m ->
                            showBubble(m, height)
                        }
                    }
                }
            }
        }

        viewModel.mRewardState.observe(this) {
            // Any loading indicator started by a bubble click or a double-reward request is hidden
            // first, on both success and failure.
            hideLoading()
            if (it.isSuccess) {
                if (activity?.isFinishing == true) {
                    return@observe
                }
                // Reloads bubbles after a successful claim, so the claimed bubble is replaced or
                // hidden by the new bubble data.
                viewModel.getGoldBubble()

                val dialog = RewardDialog.newInstance(
                    null,
                    it.data?.title,
                    it.data?.gold_coin_num,
                    it.data?.diamonds_num,
                    it.data?.fragment_num,
                    it.data?.data?.my_fragment_num,
                    it.data?.data?.exchange_fragment_num,
                    it.data?.isIs_double_reward == true
                )
                dialog.show(childFragmentManager, "bubble")
                dialog.setOnDialogClickListener(object : RewardDialog.OnDialogClickListener {
                    override fun onRewardDouble(doubleId: String?) {
                        // The type comes from the original reward result and is sent back with the
                        // double request, or as an empty string when absent.
                        val type = it.data?.type
                        doubleId?.let {
                            // Inside this let, return exits onRewardDouble itself. A fragment that
                            // is no longer attached therefore starts no request.
                            if (!isAdded) {
                                return
                            }
                            showLoading()
                            viewModel.saveReward("10", doubleId, "", type ?: "")
                        }
                    }
                })
            } else {
                showToast(mContext.resources.getString(R.string.op_failed))
            }
        }

        // After a login the sign state and bubbles are reloaded for the new account. The newcomer
        // dialog, whose action leads to login, is no longer needed and is dismissed.
        viewModel.loginState.observe(this) {
            if (it.isLogin) {
                viewModel.getSignInfo()
                viewModel.getGoldBubble()
                mBoxRewardDialog?.dismissAllowingStateLoss()
                mBoxRewardDialog = null
            }
        }

        viewModel.mSignInfoEntity.observe(this) {
            if (it.isSuccess) {
                // A missing type falls back to 0, which selects the coin styling in
                // updateSignState.
                mSignType = it.data?.type ?: 0
                updateSignState(it.data?.isIs_today_complete == true, it.data?.today_gold_num, mSignType)
            }
        }

        viewModel.mGuideTipsEntity.observe(this) {
            if (it.isSuccess) {
                var content: String? = null
                var action: String? = null

                //保留时间的单次引导与永久引导，取最后一条
                if (it.data?.permanent?.content != null || it.data?.single?.content != null) {
                    // The single tip wins when it is new or not yet closed, and has content. For
                    // example, if the stored time is 100 and the server sends created_at 200, the
                    // single tip shows and both close flags are reset. If it sends 100 again and
                    // the single tip was closed, the permanent tip shows, unless that one was
                    // closed too.
                    val lastGuideTime = MMKVUtil.decodeLong("last_guide_tips_time", 0L)
                    if (((it.data?.single?.created_at ?: 0L) != lastGuideTime
                            || !MMKVUtil.decodeBoolean("is_close_single_guide_tips", false))
                        && !TextUtils.isEmpty(it.data?.single?.content)
                    ) {
                        mGuideRouteType = it.data?.single?.route_type ?: 0
                        content = it.data?.single?.content
                        action = it.data?.single?.action
                        MMKVUtil.encode("last_guide_tips_time", it.data?.single?.created_at ?: 0L)

                        MMKVUtil.encode("is_close_guide_tips", false)
                        MMKVUtil.encode("is_close_single_guide_tips", false)
                    } else if (!MMKVUtil.decodeBoolean("is_close_guide_tips", false)) {
                        mGuideRouteType = it.data?.permanent?.route_type ?: 0
                        content = it.data?.permanent?.content
                        action = it.data?.permanent?.action
                    }

                    // When neither tip qualifies, content stays null and the banner's current
                    // visibility is left unchanged.
                    if (content != null) {
                        binding.clGuide.visibility = View.VISIBLE
                        isHasGuide = true
                        binding.tvGuideTitle.text = content
                        binding.tvGuideGo.text = action
                    }
                } else {
                    binding.clGuide.visibility = View.GONE
                }
            }
        }

        LiveEventBus.get("signEvent", SignEvent::class.java).observe(this) {
            // Sign events carry no coin count, so signNum takes its default and only the signed
            // state and the stored type are applied.
            updateSignState(it.isSign, type = mSignType)
        }

        LiveEventBus.get("fcmEvent", FcmEvent::class.java).observe(this) {
            viewModel.saveFcmToken(it.token)
        }

        LiveEventBus.get("homeClickEvent", HomeClickEvent::class.java)
            .observe(this) {
                // For example, with the last refresh at 0 ms, a click at 8,000 ms is ignored and
                // one at 12,000 ms refreshes the tips and becomes the new baseline.
                if (it.clickTime - mClickTime > 10_000L) {
                    mClickTime = it.clickTime
                    viewModel.getGuideTips()
                }
            }
    }

    override fun initData() {
        // Shows the home skeleton inside the state view's loading layout while categories load.
        // The error, empty and main layouts stay hidden until an observer switches state.
        binding.tvHomeWindows.text = WindowUtils().getWindowNum().toString()
        // Show the home skeleton while the classify list loads
        binding.stateView.apply {
            loadBinding.lottieView.visibility = View.GONE
            loadBinding.skeletonHome.root.visibility = View.VISIBLE
            loadBinding.root.visibility = View.VISIBLE
            errorBinding.root.visibility = View.GONE
            emptyBinding.root.visibility = View.GONE
            mMainPage.visibility = View.GONE
        }
        viewModel.getClassify()
        // The user-info result leads on to the guide-tip request and the newcomer-award check.
        viewModel.getUserInfo()
    }

    override fun initListen() {
        binding.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the title styling, the grid picker's selection and the main tab bar in
                // step with every page change. The grid picker also closes whenever the page
                // changes.
                updateTabView(position)

                binding.vNewsTab.setSelectPos(position)
                binding.vNewsTab.visibility = View.GONE
                (activity as MainActivity).showTab(true)
            }
        })

        binding.rlInvite.setOnClickListener {
            MyFragmentManager.instance().openInviteFragment()
        }

        binding.ivHomeSign.setOnClickListener {
            MyFragmentManager.instance().openSignFragment()
            AnalyticsUtils.signEntranceHome()
        }

        binding.llSearch.setOnClickListener {
            NavigationHelper.openBrowser(mContext, "https://www.google.com/")
        }

        binding.tvHomeWindows.setOnClickListener {
            WindowUtils().insertHome(binding.clBg)
            NavigationHelper.openBrowserWindow(mContext)
        }

        binding.ivHomeMore.setOnClickListener {
            MyFragmentManager.instance().openHomeMoreFragment()
        }

        binding.ivHomeTabMore.setOnClickListener {
            // Toggles the category grid. While it is open the guide banner is hidden and the main
            // activity's bottom tab bar is turned off. The banner returns on close only if a guide
            // is still active.
            binding.vNewsTab.visibility = if (binding.vNewsTab.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.clGuide.visibility =
                if (!isHasGuide || binding.vNewsTab.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            (activity as MainActivity).showTab(binding.vNewsTab.visibility != View.VISIBLE)
        }

        binding.vNewsTab.setOnItemClickListener(object : NewsTabView.OnItemClickListener {
            override fun onItemClick(entity: ClassifyEntity) {
                binding.vNewsTab.visibility = View.GONE
                binding.clGuide.visibility = if (isHasGuide) View.VISIBLE else View.GONE
                (activity as MainActivity).showTab(true)

                // The page is found by matching the title, so categories with the same name always
                // go to the first match.
                val pos = mTitles.indexOf(entity.name)
                changeTab(pos)
            }

            override fun onTouchOutside() {
                binding.vNewsTab.visibility = View.GONE
                binding.clGuide.visibility = if (isHasGuide) View.VISIBLE else View.GONE
                (activity as MainActivity).showTab(true)
            }
        })

        binding.stateView.setStateViewClick(object : StateViewClick {
            // Retrying reloads both the categories and the bubbles, which are the two parts of the
            // screen that can fail here.
            override fun retryClick() {
                binding.stateView.showLoading()
                viewModel.getClassify()
                viewModel.getGoldBubble()
            }

            override fun emptyClick() {
            }
        })

        binding.ivGuideClose.setOnClickListener {
            closeGuideTips()
        }

        binding.tvGuideGo.setOnClickListener {
            // Route codes 4 and 5 close the tip after a 1-second delay, so the banner stays
            // visible while the new screen opens. A delayed close sets only the single-tip flag,
            // so the permanent tip can return on a later refresh.
            when (mGuideRouteType) {
                1 -> {
                    MyFragmentManager.instance().openInviteFragment()
                }
                2 -> {
                    NavigationHelper.openWithdraw(mContext)
                }
                3 -> {
                    MyFragmentManager.instance().jumpTab(2)
                }
                4 -> {
                    NavigationHelper.openWithdrawHistory(mContext)
                    closeGuideTips(1_000L)
                }
                5 -> {
                    mContext.startActivity(Intent(mContext, FeedBackHistoryActivity::class.java))
                    closeGuideTips(1_000L)
                }
            }
        }
    }

    /**
     * Bolds only the selected title and reports that title to analytics on every selection.
     */
    private fun updateTabView(selectPos: Int) {
        val tabCount = binding.homeTab.tabCount
        for (i in 0 until tabCount) {
            val title = binding.homeTab.getTitleView(i)
            if (selectPos == i) {
                title.typeface = Typeface.DEFAULT_BOLD
            } else {
                title.typeface = Typeface.DEFAULT
            }
        }

        AnalyticsUtils.readContentColumn(binding.homeTab.getTitleView(selectPos).text.toString())
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden bubble keeps its layout space.
     */
    private fun cleanBubble(bubble: TextView) {
        bubble.visibility = View.INVISIBLE
    }

    private fun changeTab(position: Int = 0) {
        binding.homePager.currentItem = position
    }

    /**
     * Maps bubble_id 1 to 4 to the four fixed bubble views and places each one by its y
     * coordinate. With a height of 1000 px the positions are 100, 310, 480 and 790. Any other id
     * leaves bubble null and nothing is shown.
     */
    fun showBubble(bubbleList: BubbleEntity.BubbleList, height: Int) {
        var bubble: TextView? = null

        when (bubbleList.bubble_id) {
            "1" -> {
                bubble = binding.tvBubble1
                bubble.y = height * 0.08f + 20
            }
            "2" -> {
                bubble = binding.tvBubble2
                bubble.y = height * 0.31f
            }
            "3" -> {
                bubble = binding.tvBubble3
                bubble.y = height * 0.48f
            }
            "4" -> {
                bubble = binding.tvBubble4
                bubble.y = height * 0.79f
            }
        }

        bubble?.apply {
            // Stops any bobbing animation left over from an earlier show of the same view before
            // it is reused.
            mBubbleAnimators.remove(this)?.cancel()
            visibility = View.VISIBLE
            text = bubbleList.value

            setOnClickListener {
                showLoading()
                // The claim result comes back through the reward-state observer, which hides the
                // loading indicator.
                viewModel.saveReward("1", bubbleList.value, bubbleId = bubbleList.bubble_id)
                AnalyticsUtils.homeAwardBubble()
            }

            // After 3 seconds the bubble bobs 10 dp down from its current translation and back,
            // taking 1.5 s per cycle and repeating forever. put returns any animator already
            // stored for this view, which is cancelled so that overlapping delayed callbacks
            // cannot stack animations.
            postDelayed({
                val translationValue = translationY
                val animator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_Y,
                    translationValue,
                    translationValue + DeviceUtils.dpToPx(10),
                    translationValue
                )
                animator?.duration = 1500
                animator?.interpolator = LinearInterpolator()
                animator?.repeatCount = ValueAnimator.INFINITE
                mBubbleAnimators.put(this, animator)?.cancel()
                animator?.start()
            }, 3_000L)
        }
    }

    /**
     * Signed users get the status icon and no coin badge. Unsigned users see the badge unless the
     * count is "0". Type 2 selects the diamond icons and badge background, and every other type
     * selects the gold ones.
     */
    private fun updateSignState(isSign: Boolean, signNum: String? = "", type: Int = 0) {
        binding.ivHomeSignStatus.visibility = if (isSign) View.VISIBLE else View.GONE
        binding.tvSignCoin.visibility = if (isSign || "0" == signNum) View.GONE else View.VISIBLE
        binding.tvSignCoin.text = signNum
        binding.ivHomeSignStatus.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (type == 2) R.mipmap.ic_home_sign_diamond else R.mipmap.ic_home_sign_coin
            )
        )
        binding.ivHomeSign.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                if (type == 2) R.mipmap.ic_home_diamond else R.mipmap.ic_home_gold
            )
        )
        binding.tvSignCoin.setBackgroundResource(
            if (type == 2) R.drawable.bg_gradient_ff61df else R.drawable.bg_gradient_007
        )
    }

    /**
     * A null count leaves the current invite text unchanged.
     */
    fun setInviteNum(inviteNum: String?) {
        inviteNum?.let {
            binding.tvInviteNum.text = inviteNum
        }
    }

    /**
     * With no delay both guides are marked closed. With a delay only the single-tip flag is set.
     * In both cases the banner is hidden after the given delay.
     */
    private fun closeGuideTips(isDelay: Long = 0L) {
        isHasGuide = false

        if (isDelay == 0L) {
            MMKVUtil.encode("is_close_guide_tips", true)
        }
        MMKVUtil.encode("is_close_single_guide_tips", true)

        binding.clGuide.postDelayed({
            binding.clGuide.visibility = View.GONE
        }, isDelay)
    }

    companion object {

    }
}
