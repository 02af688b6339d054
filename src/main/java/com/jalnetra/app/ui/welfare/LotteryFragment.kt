/*
 * Runs a lucky-wheel screen. It loads fragment, lottery and sign-in progress from WelfareVM,
 * counts down to the next available spin, and rotates the gift image so it stops at an angle
 * chosen by the server's result. A spin starts in onUserLottery with an endless pre-spin and a
 * reward request. The mRewardState observer then hands the result to roteAnima, whose end
 * refreshes the data and opens RewardDialog. isHandle blocks the buttons while data loads or a
 * spin runs, and isLottery tells a spin result apart from sign-in or doubling results. onDestroy
 * cancels the animators and timer and releases the native ad.
 */
package com.jalnetra.app.ui.welfare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMFragment
import com.jalnetra.app.bean.CollarFragmentEntity
import com.jalnetra.app.bean.RewardEntity
import com.jalnetra.app.ui.adapter.CollarFragmentAdapter
import com.jalnetra.app.ui.dialog.ExchangeDialog
import com.jalnetra.app.ui.dialog.LotteryAvailableDialog
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.dialog.RuleDialog
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.DateUtil
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.RewardedAdManager
import com.jalnetra.app.util.fragment.MyFragmentManager
import com.jalnetra.app.widget.ToolbarView
import org.schabi.newpipe.databinding.FragmentLotteryBinding

class LotteryFragment : BaseVMFragment<FragmentLotteryBinding, WelfareVM>() {

    /**
     * Copied from lottery_data.is_status on each load. When it is 1, the available dialog opens on
     * load but its lottery callback does nothing.
     */
    private var mStatus = 0

    /**
     * Each pair holds two offsets, one per random index in roteAnima, and each offset is
     * multiplied by 45 degrees.
     */
    private val mCoinIndex = arrayListOf(2, 6)
    private val mDiamondIndex = arrayListOf(1, 5)
    private val mKeepIndex = arrayListOf(3, 7)

    private lateinit var mCollarFragmentAdapter: CollarFragmentAdapter
    /**
     * Server values kept as strings. maxFragments goes to the dialogs, and the two lottery counts
     * are compared as ints when the start button is clicked.
     */
    private var maxFragments: String? = null
    private var mLotteryCount: String? = null
    private var mLotteryMaxCount: String? = null
    /**
     * Click gate. It becomes true when info loads, a spin ends or a reward request fails, and
     * false when a spin starts.
     */
    private var isHandle = false
    /**
     * Set only by onUserLottery and cleared when the result arrives, so the reward observer
     * animates the wheel instead of opening the dialog directly.
     */
    private var isLottery = false
    private var isExchange = false

    /**
     * Set by the rewarded-ad callback and consumed in onResume, so the spin starts only after the
     * ad screen has closed.
     */
    var isOnEarnedReward = false

    private var mPreRoteAnimator: ValueAnimator? = null
    private var mRoteAnimator: ValueAnimator? = null
    private var mAvailableTimer: CountDownTimer? = null
    /**
     * Whole hours still to count down. The timer decrements it each time a countdown round
     * finishes.
     */
    private var mHours: Long = 0

    /**
     * Chooses one of three outcomes. With zero hours and zero seconds it only shows the available
     * dialog. With isFirst 0 it only sets the hour text and starts no countdown. Otherwise it
     * starts the countdown unless one is already running, so repeated getFragmentInfo calls do not
     * restart it. A lotteryStatus of 1 also opens the dialog without stopping the countdown.
     */
    private fun availableTimer(
        hours: Long,
        seconds: Long,
        lotteryStatus: Int,
        isFirst: Int
    ) {
        mHours = hours
        if (mHours == 0L && seconds == 0L) {
            showLotteryAvailableDialog()
            return
        }
        if (lotteryStatus == 1) {
            showLotteryAvailableDialog()
        }
        if (isFirst == 0) {
            binding.tvH.text = hourZero(mHours)
            return
        }

        if (null != mAvailableTimer) return

        openTimer(seconds)
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12".
     */
    private fun hourZero(str: Long): String {
        return if (str < 10) {
            "0$str"
        } else {
            str.toString()
        }
    }

    private fun popFragment() {
        MyFragmentManager.instance().popFragment()
    }

    /**
     * Clears isHandle first so the buttons ignore taps until the result arrives. The pre-spin runs
     * while saveReward with code "7" is pending.
     */
    private fun onUserLottery() {
        isHandle = false
        isLottery = true
        preRoteAnima()
        viewModel.saveReward("7")
    }


    /**
     * Counts seconds down with one-second ticks, showing the hour text and the remaining
     * milliseconds formatted as mm:ss. When a round ends with hours left, it decrements mHours and
     * starts another 3600-second round. For example, hours 2 and seconds 90 show "02" for 90
     * seconds, then "01" for an hour, then "00" for an hour, and then the available dialog.
     */
    private fun openTimer(seconds: Long) {
        if (mAvailableTimer != null) mAvailableTimer = null
        mAvailableTimer =
            object : CountDownTimer(seconds * 1000, 1000) {
                override fun onTick(p0: Long) {
                    binding.tvH.text = hourZero(mHours)
                    binding.tvM.text = DateUtil.formatDate(p0, "mm:ss")

                }


                override fun onFinish() {
                    if (mHours == 0L) {
                        binding.tvH.text = "00"
                        binding.tvM.text = "00:00"
                        mAvailableTimer?.cancel()
                        mAvailableTimer = null
                        showLotteryAvailableDialog()
                        return
                    }
                    mHours--
                    binding.tvH.text = hourZero(mHours)
                    // Starts a new round from inside onFinish, and the new timer replaces
                    // mAvailableTimer.
                    openTimer(60 * 60)
                }
            }
        mAvailableTimer?.start()
    }

    private fun preRoteAnima() {
        // Turns once every 500 ms and repeats until roteAnima, a failed reward or onDestroy
        // cancels it.
        mPreRoteAnimator = ValueAnimator.ofFloat(0f, 360f)
        mPreRoteAnimator?.apply {
            duration = 500
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            start()
            addUpdateListener { valueAnimator ->
                binding.ivGift.rotation = valueAnimator.animatedValue as Float
            }
        }
    }

    /**
     * Shows nothing once the fragment is detached or being removed. Every reward field is optional
     * and is passed on as it is, with isDouble defaulting to false.
     */
    private fun rewardDialog(entity: RewardEntity?) {
        if (!isDetached && !isRemoving) {
        val title = entity?.title
        val goldCoinNum = entity?.gold_coin_num
        val diamondsNum = entity?.diamonds_num
        val fragmentNum = entity?.fragment_num
        val myFragmentNum = entity?.data?.my_fragment_num
        val exchangeFragmentNum = entity?.data?.exchange_fragment_num
            val isDouble = entity?.isIs_double_reward ?: false
        val rewardDialog =
            RewardDialog.newInstance(
                "lottery_reward", title, goldCoinNum, diamondsNum,
                fragmentNum, myFragmentNum, exchangeFragmentNum,isDouble
            )
        rewardDialog.show(childFragmentManager, "reward_fragment")
        rewardDialog.setOnDialogClickListener(object : RewardDialog.OnDialogClickListener {
            // Requests code "10" with the ad point and the reward's type, or "" if the type is
            // null. The loading shown here is hidden by the mRewardState observer, which also
            // opens the next dialog because isLottery is false.
            override fun onRewardDouble(adPoint: String?) {
                val type = entity?.type
                adPoint?.let {
                    // Skips the request if the fragment is no longer attached by the time the
                    // dialog calls back.
                    if (!isAdded) {
                        return
                    }
                    showLoading()
                    viewModel.saveReward(
                        "10", it, operateType = type ?: "", showLoading = false)
                }
            }

        })
        }
    }

    /**
     * Cancels the pre-spin and animates from wherever it stopped to an absolute target. The final
     * angle therefore depends only on the target, not on the starting rotation. The random index
     * picks either 360 or 720 extra degrees and one offset from the matching pair.
     */
    private fun roteAnima(rewardEntity: RewardEntity?) {
        mPreRoteAnimator?.cancel()
        val index = (0..1).random()
        val angle = if (1 == index) {
            360f
        } else {
            720f
        }
        // Worked examples: lottery_id "2" with index 0 gives 720 + 1×45 = 765, and "1" with index
        // 1 gives 360 + 6×45 = 630. "3" always adds 180, and any other id adds nothing.
        val rotateAnimAngle = when (rewardEntity?.data?.lottery_id) {
            "1" -> {
                angle + mCoinIndex[index] * 45
            }
            "2" -> {
                angle + mDiamondIndex[index] * 45
            }
            "3" -> {
                angle + 180

            }
            "4" -> {
                angle + mKeepIndex[index] * 45
            }
            else -> {
                angle
            }
        }
        mRoteAnimator = ValueAnimator.ofFloat(binding.ivGift.rotation, rotateAnimAngle)
        mRoteAnimator?.apply {
            duration = 3000
            // Decelerates over 3 seconds so the wheel slows to a stop.
            interpolator = LinearOutSlowInInterpolator()
            start()
            addUpdateListener { valueAnimator ->
                binding.ivGift.rotation = valueAnimator.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                // Re-enables the buttons, reloads the progress and then shows the reward.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isHandle = true
                    viewModel.getFragmentInfo()
                    rewardDialog(rewardEntity)
                }
            })
        }
    }

    private fun setGiftBg() {
        // Picks the wheel image by UserUtils().lang, and any language other than pt, id or th uses
        // the English image.
        val giftBg = when (UserUtils().lang) {
            "pt" -> {
                R.mipmap.ic_welfare_lottery_gift_bg_pt
            }
            "id" -> {
                R.mipmap.ic_welfare_lottery_gift_bg_id
            }
            "th" -> {
                R.mipmap.ic_welfare_lottery_gift_bg_th
            }
            else -> {
                R.mipmap.ic_welfare_lottery_gift_bg_en
            }
        }
        binding.ivGift.setImageDrawable(ContextCompat.getDrawable(mContext, giftBg))
    }

    private fun showLotteryAvailableDialog() {
        // Skips the dialog while the activity is finishing.
        if (activity?.isFinishing == true) return
        val lotteryAvailableDialog = LotteryAvailableDialog()
        val bundle = Bundle()
        bundle.putString("maxFragments", maxFragments)
        lotteryAvailableDialog.arguments = bundle
        lotteryAvailableDialog.show(childFragmentManager, "available")
        lotteryAvailableDialog.setOnDialogClickListener(object :
            LotteryAvailableDialog.OnDialogClickListener {
            override fun onLottery() {
                // Spins only when no other action is in progress and the status is not 1.
                if (isHandle && mStatus != 1) {
                    onUserLottery()
                }
            }
        })
    }

    override fun createObserve() {
        // Refreshes every part of the screen from one response. Failed results change nothing
        // here.
        viewModel.mCollarFragmentEntity.observe(this, { resultState ->
            if (resultState.isSuccess) {
                val entity = resultState.data
                maxFragments = entity?.fragment_data?.max_num
                binding.tvProgress.text =
                    String.format(
                        "%s/%s",
                        entity?.fragment_data?.min_num,
                        entity?.fragment_data?.max_num
                    )
                // A null min_num leaves the progress bar at 0.
                binding.lotteryProgress.progress = entity?.fragment_data?.min_num?.toInt() ?: 0
                // When the fragment data reports complete, the exchange button stops opening its
                // dialog.
                isExchange = entity?.fragment_data?.isIs_complete ?: false

                mLotteryCount = entity?.lottery_data?.min_num
                mLotteryMaxCount = entity?.lottery_data?.max_num
                binding.tvLotteryStart.text = String.format(
                    mContext.resources.getString(R.string.op_lucky_roll),
                    String.format("%s/%s", mLotteryCount, entity?.lottery_data?.max_num)
                )
                    val qList = entity?.sign_data?.list
                    mCollarFragmentAdapter.setList(qList)
                    // Loading info, whether at start or after a spin ends, is what re-enables the
                    // buttons.
                    isHandle = true

                    val isComplete = entity?.sign_data?.isIs_complete ?: false
                    binding.tvSignContent.text =
                        mContext.resources.getString(
                            if (isComplete) R.string.op_claimed else R.string.op_claim
                        )
                    binding.tvSignContent.setTextColor(
                        ContextCompat.getColor(
                            mContext, if (isComplete) R.color.color_999 else R.color.color_fff
                        )
                    )
                    binding.ivSignGo.visibility = if (isComplete) View.GONE else View.VISIBLE
                    binding.llSign.setBackgroundResource(
                        if (isComplete) R.drawable.bg_f5_20 else R.drawable.bg_007_20
                    )


                val sign = entity?.sign_data
                // Disables the sign-in row when there is no sign data or the sign-in has already
                // been claimed.
                binding.llSign.isEnabled = !(sign == null || isComplete)

                // 抽奖可用时间
                val hours = (entity?.lottery_data?.hours?.toLong()) ?: 0
                val seconds = (entity?.lottery_data?.seconds?.toLong()) ?: 0
                mStatus = entity?.lottery_data?.is_status ?: 0
                val isFirst = entity?.lottery_data?.is_first ?: 0
                availableTimer(hours, seconds, mStatus, isFirst)
            }
        })



        viewModel.mRewardState.observe(this, { resultState ->

            hideLoading()

            if (resultState.isSuccess) {
                val entity = resultState.data
                if (entity != null){
                    // When the server asks for no popup, it only reloads info and returns before
                    // the isLottery branch.
                    if (!entity.isShowPop) {
                        viewModel.getFragmentInfo()
                        return@observe
                    }
                }
                if (isLottery) {
                    isLottery = false
                    roteAnima(resultState.data)
                }else{
                    rewardDialog(resultState.data)
                }
            } else {
                // Re-enables the buttons and stops both wheel animations so the wheel does not
                // keep spinning after a failure.
                isHandle = true
                mPreRoteAnimator?.cancel()
                mRoteAnimator?.cancel()
                //提示领取失败
                showToast(mContext.resources.getString(R.string.op_failed))
            }
        })

    }

    override fun initData() {
        mCollarFragmentAdapter = CollarFragmentAdapter()
        binding.ryFragment.apply {
            // Lays out the sign-in entries seven to a row.
            layoutManager = GridLayoutManager(mContext,7 )
            adapter = mCollarFragmentAdapter
        }
        viewModel.getFragmentInfo()
        //初始化广告
        binding.adNative.mCoverWidth = 99
        binding.adNative.mCoverHeight = 65
        // The ad area turns white once the native ad shows and is hidden when no ad is available.
        binding.adNative.loadNativeAd("lottery_bottom",object : AdListenerAdapter(){

            override fun onNativeShow() {
                binding.clAdNative.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_fff))
            }

            override fun onInvalid() {
                binding.clAdNative.visibility = View.GONE
            }
        })
        setGiftBg()
        //签到按钮文案
        binding.tvCheckIn.text = CommonUtils.getEndImagePan(mContext,mContext.resources.getString(R.string.op_claim_phone_pieces),R.mipmap.ic_next_go)
    }

    override fun initListen() {
        binding.lotteryToolBar.setOnClickListener(ToolbarView.OnClickListener {
            popFragment()
        })
        binding.tvLotteryExchange.setOnClickListener {
            if (!isHandle) return@setOnClickListener
            // Blocked while isExchange is true, as set from fragment_data.
            if (isExchange) return@setOnClickListener
            val exchangeDialog = ExchangeDialog()
            val bundle = Bundle()
            bundle.putString("maxFragments", maxFragments)
            exchangeDialog.arguments = bundle
            exchangeDialog.show(childFragmentManager, "exchange")
        }
        binding.llSign.setOnClickListener {
            if (!isHandle) return@setOnClickListener
            showLoading()
            // Submits code "9" only from the earned-reward callback. The loading is hidden either
            // by the ad callbacks or by the reward observer.
            RewardedAdManager.instance
                .playRewardAd(requireActivity(), "lottery_sign_in", object : AdListenerAdapter(){

                    override fun onInvalid() {
                        hideLoading()
                        showToast(R.string.op_failed)
                    }

                    override fun onVideoComplete() {
                        hideLoading()
                    }

                    override fun onVideoEarnedReward() {
                        viewModel.saveReward("9", showLoading = false)
                    }
                })

            // Logged on every enabled tap, whatever the ad outcome.
            AnalyticsUtils.activityPhoneLotterySign(mCollarFragmentAdapter.getDay())
        }
        binding.ivLotteryRule.setOnClickListener {
            if (!isHandle) return@setOnClickListener
            val title = mContext.resources.getString(R.string.op_rules)
            val content =
                String.format(
                    mContext.resources.getString(R.string.op_rules_content)
                    ,maxFragments
                )
            val ruleDialog = RuleDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            ruleDialog.arguments = bundle
            ruleDialog.show(childFragmentManager, "rule")
        }

        binding.tvLotteryStart.setOnClickListener {
            if (!isHandle) return@setOnClickListener
            // Null counts become 0, so a missing count and missing maximum count as equal and show
            // the not-enough toast.
            val count = mLotteryCount?.toInt() ?: 0
            if (count == mLotteryMaxCount?.toInt() ?: 0) {
                showToast(R.string.op_lottery_not_enough)
                return@setOnClickListener
            }
            AnalyticsUtils.activityPhoneLottery(mLotteryCount ?: "")
            // At counts 5 and 9, a rewarded ad with placement "lottery_6" or "lottery_10" comes
            // first. Earning it only sets isOnEarnedReward, and onResume then starts the spin.
            if (count == 5 || count == 9){
                //看激励视频得抽奖次数
                showLoading()
                RewardedAdManager.instance.playRewardAd(requireActivity(),"lottery_${count+1}", object : AdListenerAdapter(){
                    override fun onInvalid() {
                        hideLoading()
                        showToast(R.string.op_failed)
                    }

                    override fun onVideoEarnedReward() {
                        hideLoading()
                        isOnEarnedReward = true
                    }

                    override fun onVideoComplete() {
                        hideLoading()
                    }
                })
                return@setOnClickListener
            }
            onUserLottery()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the native ad and its loader, handler and view references
        val adNative = binding.adNative
        adNative.mNativeAd?.get()?.let { nativeAd ->
            nativeAd.destroy()
            adNative.mNativeAd?.clear()
            adNative.mNativeAd = null
        }
        adNative.mNativeAdLoader?.get()?.let { loader ->
            adNative.mMaxAd?.let { maxAd ->
                loader.destroy(maxAd.get())
                maxAd.clear()
                adNative.mMaxAd = null
            }
            adNative.mNativeAdView?.let { nativeAdView ->
                nativeAdView.clear()
                adNative.mNativeAdView = null
            }
            loader.destroy()
            adNative.mNativeAdLoader?.clear()
            adNative.mNativeAdLoader = null
        }
        adNative.mNativeHandler?.get()?.let { handler ->
            handler.release()
            adNative.mNativeHandler?.clear()
            adNative.mNativeHandler = null
        }
        adNative.mNativeFbAd?.get()?.let { fbAd ->
            fbAd.destroy()
            adNative.mNativeFbAd?.clear()
            adNative.mNativeFbAd = null
        }
        if (adNative.mContext != null) {
            adNative.mContext = null
        }
        // Removes the ad's views once its objects are released.
        adNative.removeAllViews()
        mPreRoteAnimator?.cancel()
        // Listeners are removed before cancel so the end callback, which cancel triggers, does not
        // reload data or open a dialog on a destroyed fragment.
        mRoteAnimator?.removeAllListeners()
        mRoteAnimator?.cancel()
        mAvailableTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs after a rewarded ad returns control to the fragment, and the flag is cleared so a
        // later resume does not spin again.
        if (isOnEarnedReward){
            onUserLottery()
            isOnEarnedReward = false
        }
    }

    companion object {

    }
}
