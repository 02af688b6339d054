/*
 * Offers a reward task in a full-screen dialog that cannot be cancelled; the "adType" argument
 * decides whether the start button plays a rewarded ad or an interstitial. While an ad loads or
 * plays, a loading view is shown and blocks the close icon. A click or completion in either ad
 * goes through onAdClickReceive, which records the first such moment in mClickTime and also stores
 * it under "ad_click_time" through MMKVUtil. On the next onResume, the listener is told the task
 * is complete only if at least 180000 ms (3 minutes) have passed since that moment. The dialog
 * closes whether or not the task counted.
 */
package com.jalnetra.app.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.torlanex.mylib.utils.MMKVUtil
import com.torlanex.mylib.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalnetra.app.R
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.InterstitialAdManager
import com.jalnetra.app.util.admob.RewardedAdManager
import org.schabi.newpipe.databinding.PopWelfareVideoRewardBinding

class WelfareVideoDialog : BaseDialog<PopWelfareVideoRewardBinding>() {

    companion object

    private var mOnDialogClickListener: OnDialogClickListener? = null

    private var mRoteAnimator: ObjectAnimator? = null

    /**
     * This is set together with mClickTime in onAdClickReceive and cleared in onResume.
     */
    private var isAdClick = false

    /**
     * Only "ad_incentive" and "ad_interstitial" start an ad; any other value shows the loading
     * view without playing anything.
     */
    private var mAdType: String? = null

    /**
     * A value of 0 means nothing has been recorded yet; once set, this field is never reset, so
     * only the first click or completion per dialog instance counts.
     */
    private var mClickTime:Long = 0L


    override fun initViewBinding(): PopWelfareVideoRewardBinding {
        return PopWelfareVideoRewardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        arguments?.run {
            mViewBinding.tvTitle.text = getString("title")
            mViewBinding.tvContent.text = getString("content")
            mAdType = getString("adType")
        }
        roteAnimator(mViewBinding.ivGiftBg)

        mViewBinding.ivClose.setOnClickListener {
            // The close icon works only while no ad is loading or playing.
            if (mViewBinding.loadingView.visibility == View.GONE)
                dismissAllowingStateLoss()
        }

        mViewBinding.vStartTask.setOnClickListener {
            // The loading view is shown before the request, and each ad callback below hides it
            // again.
            mViewBinding.loadingView.visibility = View.VISIBLE
            if (mAdType == "ad_incentive") {
                playRewardAd()
            } else if (mAdType == "ad_interstitial") {
                playInterstitialAd()
            }
        }

        mViewBinding.tvCancelReward.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    //激励广告
    private fun playRewardAd() {
        RewardedAdManager.instance.playRewardAd(requireActivity(), "welfare_surprise_mission_watch", object : AdListenerAdapter() {

            override fun onVideoEarnedReward() {
                super.onVideoEarnedReward()
                mViewBinding.loadingView.visibility = View.GONE
            }

            // Both completion and click call onAdClickReceive; its guard keeps only the earliest
            // timestamp.
            override fun onVideoComplete() {
                mViewBinding.loadingView.visibility = View.GONE
                onAdClickReceive()
            }

            override fun onInvalid() {
                mViewBinding.loadingView.visibility = View.GONE
                // If context is null, an empty message is passed instead.
                ToastUtils.show(context, context?.resources?.getString(R.string.op_failed) ?: "")
            }

            override fun onAdClick() {
                onAdClickReceive()
            }
        })
    }

    //插屏广告
    private fun playInterstitialAd() {
        InterstitialAdManager.instance.playInterstitialAd(requireActivity(), "welfare_surprise_mission_watch_inter", object : AdListenerAdapter() {

            override fun onAdClick() {
                super.onAdClick()
                onAdClickReceive()
            }

            // A reward alone only hides the loading view; the timing is driven by the click and
            // completion callbacks.
            override fun onInterstitialEarnedReward() {
                mViewBinding.loadingView.visibility = View.GONE
            }

            override fun onVideoComplete() {
                mViewBinding.loadingView.visibility = View.GONE
                onAdClickReceive()
            }

            override fun onInvalid() {
                mViewBinding.loadingView.visibility = View.GONE
                ToastUtils.show(context, context?.resources?.getString(R.string.op_failed) ?: "")
            }
        })
    }

    private fun roteAnimator(view: ImageView) {
        mRoteAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f)
        mRoteAnimator?.duration = 3000
        mRoteAnimator?.setInterpolator(LinearInterpolator())
        mRoteAnimator?.repeatCount = ValueAnimator.INFINITE
        mRoteAnimator?.start()
    }


    fun onAdClickReceive() {
        // For example, a click at 1,000,000 ms and then a completion at 1,030,000 ms leave
        // mClickTime at 1,000,000.
        if (mClickTime == 0L) {
            mClickTime = System.currentTimeMillis()
            isAdClick = true
            MMKVUtil.encode("ad_click_time", mClickTime)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRoteAnimator?.cancel()
        ImmersionBar.destroy(this)
    }

    override fun onResume() {
        super.onResume()
        if (isAdClick) {
            // With mClickTime at 1,000,000, a resume at 1,200,000 gives 200,000 and the task
            // completes; a resume at 1,100,000 gives 100,000 and the dialog only closes.
            val welfareRewardTaskDuration = System.currentTimeMillis() - mClickTime
            if (welfareRewardTaskDuration >= 180000L) {
                // The stored click time is cleared only when the task counts as complete.
                MMKVUtil.encode("ad_click_time", 0L)
                mOnDialogClickListener?.onCompleteTask()
            }
            isAdClick = false
            dismissAllowingStateLoss()
        }
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }


    interface OnDialogClickListener {
        fun onCompleteTask()
    }

    /**
     * The values passed in are ignored, so the dialog can never be cancelled by back presses or
     * outside touches.
     */
    override fun initCancelable(cancelable: Boolean, cancelOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    override fun initDimAmount(dimAmount: Float) {
        super.initDimAmount(0.8f)
    }

    /**
     * The dialog window always fills the screen in both directions.
     */
    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
