/*
 * Runs a scratch-card reward screen. It loads a ticket from WelfareVM, paints the first
 * unscratched item under the card's mask, and sends a reward claim once the card is cleared. The
 * ticket observer fills mScratchEntity and mScratchItemList, then calls setRewardData and
 * refreshScratchUi. refreshScratchUi picks mScratchItem and mScratchPos; the clear listener and
 * the reward observer then use them. The golden-egg button sends a claim through the same
 * saveReward call, and mRewardType tells the reward observer which kind of claim it is handling.
 * When no tickets are left, a finish panel either offers a rewarded video for more tickets or
 * counts down to the next opening.
 */
package com.jalnetra.app.ui.welfare

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalnetra.app.R
import com.jalnetra.app.base.BaseVMActivity
import com.jalnetra.app.bean.ItemData
import com.jalnetra.app.bean.ScratchEntity
import com.jalnetra.app.ui.dialog.RewardDialog
import com.jalnetra.app.ui.dialog.ScratchRuleDialog
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.UserUtils
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.RewardedAdManager
import com.jalnetra.app.widget.ScratchCardView
import com.jalnetra.app.widget.admob.ISmallNativeAdView
import org.schabi.newpipe.databinding.ActivityLuckyScratchBinding
import java.util.ArrayList

class LuckyScratchActivity : BaseVMActivity<ActivityLuckyScratchBinding, WelfareVM>() {

    /**
     * Created by openTimer and cancelled in onDestroy.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * The latest ticket response; after each successful card claim its left_times is lowered
     * locally instead of being reloaded.
     */
    private var mScratchEntity: ScratchEntity? = null
    /**
     * The ticket's items; the first one with is_scratch == 0 is the card currently shown.
     */
    private var mScratchItemList: List<ItemData>? = null
    /**
     * Set to null after a successful claim, so a second onClear before the next refresh sends
     * nothing.
     */
    private var mScratchItem: ItemData? = null
    /**
     * Index of mScratchItem in mScratchItemList, used to mark that item as scratched once its
     * claim succeeds.
     */
    private var mScratchPos = 0
    /**
     * Set when a rewarded video starts, so onResume hides the loading indicator when the user
     * comes back.
     */
    private var isPlayAd = false
    /**
     * Copied from ad_max_times; a nonzero value makes the finish panel offer the video option.
     */
    private var mAdMaxTimes = 0
    private var mCoinNum: Long = 0
    private var mDiamondNum: Long = 0
    /**
     * Set to 1 while a golden-egg claim is pending; the reward observer then skips the ticket
     * bookkeeping and resets it to 0.
     */
    private var mRewardType = 0
    /**
     * Drawable ids found by setScratchRes: ic_scratch_N in this list, ic_scratch_N_1 in the no-win
     * list, and the six iv_N cells below.
     */
    private val mWinIconResList = ArrayList<Int>()
    private val mNoWinIconResList = ArrayList<Int>()
    private val mScratchResultList = ArrayList<ImageView>()
    override fun isInitBar(): Boolean {
        return false
    }

    override fun createObserve() {
        // Receives both the first load and the reload made after a rewarded video
        // (getScratchTicket("1")).
        viewModel.mScratchEntity.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                mScratchEntity = it.data
                mScratchItemList = it.data?.data
                setRewardData()
                refreshScratchUi()
            } else {
                // On failure the card stays locked, so it cannot be scratched without ticket data.
                binding.scratchView.lockCanvas()
                showToast(R.string.op_failed)
            }
        }
        viewModel.mRewardState.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                RewardDialog.newInstance(
                    "sign_reward",
                    it.data?.title,
                    it.data?.gold_coin_num,
                    it.data?.diamonds_num,
                    it.data?.fragment_num,
                    it.data?.data?.my_fragment_num,
                    it.data?.data?.exchange_fragment_num,
                    it.data?.isIs_double_reward == true,

                    ).show(supportFragmentManager, "scratch")

                // Claimed amounts are added to the counts read from UserUtils in initData; a null
                // amount adds 0.
                mCoinNum += (it.data?.gold_coin_num?.toLong() ?: 0)
                mDiamondNum += (it.data?.diamonds_num?.toLong() ?: 0)

                setNumData()
                setEggProcess(it.data?.gold_eggs_total?.toInt() ?: 0)
                // An egg claim uses no ticket, so it stops before the ticket bookkeeping below.
                if (mRewardType == 1) {
                    mRewardType = 0
                    return@observe
                }
                // A card claim uses one ticket, and its item is marked as scratched so the next
                // refresh skips it.
                mScratchEntity?.let { entity ->
                    entity.left_times = entity.left_times - 1
                }
                mScratchItemList?.let { item ->
                    if (mScratchPos < item.size) {
                        item[mScratchPos].is_scratch = 1
                    }
                }
                mScratchItem = null
                // The one-second delay leaves the revealed result on screen before the next card
                // is masked again.
                binding.scratchView.postDelayed({
                    refreshScratchUi()
                }, 1000)
            } else {
                // Resetting here means a failed egg claim cannot make the next card claim skip its
                // bookkeeping.
                mRewardType = 0
                showToast(R.string.op_failed)
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun initData() {
        initBar(binding.vTop, false)
        mCoinNum = UserUtils().getCoinNum()?.toLong() ?: 0
        mDiamondNum = UserUtils().getDiamondNUm()?.toLong() ?: 0

        loadNativeAd()
        // The card stays locked until the ticket observer has something to show under it.
        binding.scratchView.lockCanvas()
        viewModel.getScratchTicket()

        setNumData()
        // Fills the icon lists and result cells that refreshScratchUi reads when it paints a card.
        setScratchRes()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListen() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.scratchView.setListener(object : ScratchCardView.ScratchListener {
            // Fires once the mask is cleared; it claims only when a current item exists, sending
            // its reward_value and task_id with the fixed first argument "17".
            override fun onClear() {
                mScratchItem?.let {
                    showLoading()
                    viewModel.saveReward(
                        "17", it.reward_value,
                        taskId = it.task_id, showLoading = false
                    )
                }
            }

        })
        // A touch on the scroll view lets the parent intercept again; a touch on the card blocks
        // interception so drags scratch rather than scroll. Both listeners return false, so the
        // views still get the events.
        binding.scrollView.setOnTouchListener { v, event ->
            binding.scratchView.parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        binding.scratchView.setOnTouchListener { v, event ->
            lottieAnimation(false)
            binding.scratchView.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.includeFinish.llScratchWatch.setOnClickListener {
            isPlayAd = true
            showLoading()
            RewardedAdManager.instance.playRewardAd(
                this, "bubble",
                object : AdListenerAdapter() {
                    override fun onInvalid() {
                        hideLoading()
                        showToast(R.string.op_failed)
                    }

                    override fun onVideoComplete() {
                        hideLoading()
                    }

                    // The extra tickets are fetched only after the reward is earned, and the
                    // ticket observer then redraws the card.
                    override fun onVideoEarnedReward() {
                        viewModel.getScratchTicket("1")
                    }
                })
        }
        binding.ivLuckyRule.setOnClickListener {
            mScratchEntity?.let {
                ScratchRuleDialog.newInstance(
                    mContext.resources.getString(R.string.op_scratch_rule),
                    it.rule_info_lang
                ).show(supportFragmentManager, "scratch_rule")
            }

        }
        binding.ivLuckyTips.setOnClickListener {
            mScratchEntity?.let {
                ScratchRuleDialog.newInstance(
                    ((it.time_left) - System.currentTimeMillis() / 1000).toString(), ""
                ).show(supportFragmentManager, "scratch_tips")
            }
        }
        binding.lottieLuckyEgg.setOnClickListener {
            mScratchEntity?.let {
                // Marks the pending claim as an egg claim; the egg's reward value and task id come
                // from the ticket entity.
                mRewardType = 1
                showLoading()
                viewModel.saveReward(
                    "17",
                    it.gold_eggs_reward_value,
                    taskId = it.gold_eggs_reward_task_id,
                    showLoading = false
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        binding.lottieScratch.cancelAnimation()
    }

    override fun onResume() {
        super.onResume()
        if (isPlayAd) {
            isPlayAd = false
            hideLoading()
        }
    }

    private fun loadNativeAd() {
        // Screens taller than 1920 px use the bottom ad slot; all other screens use the other
        // slot.
        if (Resources.getSystem().displayMetrics.heightPixels>1920) {
            loadNativeAd(binding.adNativeBt, binding.clAdNativeBt)
            return
        }
        loadNativeAd(binding.adNative, binding.clAdNative)
    }

    private fun loadNativeAd(adNative: ISmallNativeAdView, clAdNative: ConstraintLayout) {
        adNative.mCoverWidth = 99
        adNative.mCoverHeight = 65
        adNative.loadNativeAd(
            "welfare_reward", object : AdListenerAdapter() {
                override fun onNativeShow() {
                    clAdNative.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext, R.color.color_fff
                        )
                    )
                }

                override fun onInvalid() {
                    // The ad's container is hidden when no ad can be shown, so no empty frame is
                    // left.
                    clAdNative.visibility = View.GONE
                }
            }
        )
    }

    private fun lottieAnimation(bln: Boolean) {
        // The animation starts only if it is not already running and stops only if it is running,
        // so repeated calls change nothing.
        if (bln && !binding.lottieScratch.isAnimating) {
            binding.lottieScratch.visibility = View.VISIBLE
            binding.lottieScratch.playAnimation()
        } else if (!bln && binding.lottieScratch.isAnimating) {
            binding.lottieScratch.visibility = View.GONE
            binding.lottieScratch.cancelAnimation()
        }
    }

    private fun openTimer(s: Long, tvView: TextView) {
        // The watch button stays disabled until the countdown ends.
        binding.includeFinish.llScratchWatch.isEnabled = false
        mCountDownTimer = object : CountDownTimer(s * 1000, 1000) {

            override fun onFinish() {
                tvView.text = mContext.resources.getString(R.string.op_scratch_watch_video)
                binding.includeFinish.llScratchWatch.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms gives 3725 s, which is hour 1, minute 2, second 5, shown as
                // "01 : 02 : 05".
                val totalSecond = millisUntilFinished / 1000
                if (totalSecond > 0) {
                    val hour = totalSecond / 3600
                    val minute = (totalSecond - 3600 * hour) / 60
                    val second = (totalSecond - 3600 * hour) - minute * 60
                    val hourStr = if (hour < 10) "0$hour" else "$hour"
                    val minuteStr = if (minute < 10) "0$minute" else "$minute"
                    val secondStr = if (second < 10) "0$second" else "$second"
                    val timeDown = "$hourStr : $minuteStr : $secondStr"
                    tvView.text = timeDown
                } else {
                    tvView.text = mContext.resources.getString(R.string.op_scratch_watch_video)
                }
            }
        }
        mCountDownTimer?.start()
    }

    private fun refreshScratchUi() {
        mScratchEntity?.let {
            binding.tvLuckyTimes.text = it.left_times.toString()
            mAdMaxTimes = it.ad_max_times
        }
        mScratchItemList?.let {
            // If no item is unscratched, mScratchItem keeps its last value, which is null after a
            // successful claim.
            for (i in 0 until it.size) {
                if (it[i].is_scratch == 0) {
                    mScratchItem = it[i]
                    mScratchPos = i
                    break
                }
            }
        } ?: run {
            // With no item list, the finish panel opens without the video option.
            scratchFinish(false)
            return
        }
        // Reads the remaining ticket count back from the label set above; at zero the finish panel
        // opens, offering the video only if mAdMaxTimes is nonzero.
        if (binding.tvLuckyTimes.text.toString().toInt() == 0) {
            scratchFinish(mAdMaxTimes != 0)
            return
        }
        mScratchItem?.let {
            val scratchView = binding.scratchView
            // A cleared card is masked again before the next result is painted under it.
            if (scratchView.isClear) {
                // Restore the scratch mask over the result (before the card's first layout there
                // is no mask yet: onSizeChanged draws a whole one)
                scratchView.maskCanvas?.drawBitmap(scratchView.srcBitmap, scratchView.matrix, scratchView.maskPaint)
                scratchView.invalidate()
                scratchView.isClear = false
            }
            binding.includeFinish.root.visibility = View.GONE
            lottieAnimation(true)

            binding.includeResult.tvScratchRewardNum.text = it.reward_value
            binding.includeResult.ivScratchType.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, when (it.reward_type) {
                        "2" -> R.mipmap.ic_diamond
                        "3" -> R.mipmap.ic_fragments
                        else -> R.mipmap.ic_gold
                    }
                )
            )

            // One random win icon is shared by the two header icons and the matching result cells.
            val randomData = (0 until mWinIconResList.size).random()
            val winIconRes = mWinIconResList[randomData]
            binding.ivWinIconSmall.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, winIconRes
                )
            )
            binding.ivWinIconBig.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, winIconRes
                )
            )
            val sameNum = it.same_num
            val eggNum = it.gold_eggs_num
            // Example: with 6 cells, same_num 3 and gold_eggs_num 1, there are 2 no-win cells.
            val noWinNum = mScratchResultList.size - sameNum - eggNum
            // Each setScratchResultData call removes the cells it paints from this copy, so no
            // cell is painted twice in one refresh.
            val nowScratchResultList = ArrayList<ImageView>()
            nowScratchResultList.addAll(mScratchResultList)
            setScratchResultData(sameNum, nowScratchResultList, winIconRes)
            setScratchResultData(eggNum, nowScratchResultList, R.mipmap.ic_scratch_egg)
            setScratchResultData(
                noWinNum, nowScratchResultList, 0, randomData
            )
        }
    }

    private fun scratchFinish(bln: Boolean) {
        binding.scratchView.lockCanvas()
        binding.includeFinish.root.visibility = View.VISIBLE
        mScratchEntity?.let {
            // True shows the video offer using ad_reward_times; false shows the tomorrow message,
            // starts the countdown and sets the header icons to ic_scratch_2.
            if (bln) {
                binding.includeFinish.tvScratchWatchTips.text =
                    String.format(
                        mContext.resources.getString(R.string.op_scratch_watch_get),
                        it.ad_reward_times
                    )
                binding.includeFinish.tvScratchWatchContent.text =
                    mContext.resources.getString(R.string.op_scratch_watch_video)
            } else {
                binding.includeFinish.tvScratchWatchTips.text =
                    mContext.resources.getString(R.string.op_scratch_tomorrow)
                // Seconds from now until time_left; openTimer counts them down.
                val openTime = (it.time_left) - System.currentTimeMillis() / 1000
                openTimer(openTime, binding.includeFinish.tvScratchWatchContent)
                binding.ivWinIconSmall.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.mipmap.ic_scratch_2
                    )
                )
                binding.ivWinIconBig.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.mipmap.ic_scratch_2
                    )
                )
            }
        }
    }

    private fun setEggProcess(eggNum: Int) {
        // Example: a total of 3 with a max of 5 reads "3/5".
        binding.tvLuckyEggNum.text = String.format("%d/%d", eggNum, binding.eggProgress.max)
        binding.eggProgress.progress = eggNum
        // The egg can be claimed only once the total reaches the bar's max.
        binding.lottieLuckyEgg.isEnabled = eggNum >= binding.eggProgress.max
        if (binding.lottieLuckyEgg.isEnabled) {
            binding.lottieLuckyEgg.visibility = View.VISIBLE
            binding.ivLuckyEgg.visibility = View.INVISIBLE
            binding.lottieLuckyEgg.playAnimation()
        } else {
            binding.ivLuckyEgg.visibility = View.VISIBLE
            binding.lottieLuckyEgg.visibility = View.GONE
            binding.lottieLuckyEgg.cancelAnimation()
        }
    }

    private fun setNumData() {
        binding.tvGoldNum.text = CommonUtils.getCoinAuto(mCoinNum.toString())
        binding.tvDiamondNum.text = mDiamondNum.toString()
    }

    private fun setRewardData() {
        mScratchEntity?.let {
            binding.tvWinNum.text = it.prompt_scratch_num
            binding.tvWinCoinNum.text = it.prompt_win_reward_value
            binding.includeResult.ivScratchType.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext, when (it.prompt_win_reward_type) {
                        "2" -> R.mipmap.ic_diamond
                        "3" -> R.mipmap.ic_fragments
                        else -> R.mipmap.ic_gold
                    }
                )
            )
            // The max is set before setEggProcess, so both the label and the enabled check use it.
            binding.eggProgress.max = it.gold_egg_reward_min_num
            setEggProcess(it.gold_eggs_total)
        }
    }

    private fun setScratchRes() {
        // Names whose resource id is 0 are skipped, so each icon list can hold fewer than 12
        // entries.
        for (i in 1..12) {
            val resIdNoWin = mContext.resources.getIdentifier(
                "ic_scratch_$i" + "_1",
                "mipmap",
                packageName
            )
            if (resIdNoWin != 0) {
                mNoWinIconResList.add(resIdNoWin)
            }
            val resIdWin = mContext.resources.getIdentifier(
                "ic_scratch_$i",
                "mipmap",
                packageName
            )
            if (resIdWin != 0) {
                mWinIconResList.add(resIdWin)
            }
        }

        for (i in 1..6) {
            val resId = mContext.resources.getIdentifier(
                "iv_$i",
                "id",
                packageName
            )
            // The !! throws if a view named iv_N is not found.
            mScratchResultList.add(findViewById<ImageView>(resId)!!)
        }
    }

    private fun setScratchResultData(
        size: Int,
        list: ArrayList<ImageView>,
        winIcon: Int,
        noWinIconPos: Int = 0
    ) {
        // Each pass paints one random cell from the remaining ones and removes it, so size must
        // not exceed the number of cells left.
        for (i in 0 until size) {
            val imageView = list[(0 until list.size).random()]
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    if (winIcon != 0) {
                        winIcon
                    } else {
                        mNoWinIconResList[getNoWinIconResPos(noWinIconPos)]
                    }
                )
            )
            list.remove(imageView)
        }
    }

    // Picks a random no-win icon position different from the given one
    private fun getNoWinIconResPos(pos: Int): Int {
        val randomData = (0 until mNoWinIconResList.size).random()
        // On a match it draws again, repeating until the index differs from pos.
        return if (pos == randomData) {
            getNoWinIconResPos(pos)
        } else {
            randomData
        }
    }
}
