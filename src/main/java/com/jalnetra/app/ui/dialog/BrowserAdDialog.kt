/*
 * Full-screen dialog offering a rewarded-ad task. A gift image spins endlessly, and tapping the
 * start area shows a loading view and asks InterstitialAdManager to play the "browser_news_read"
 * ad. Every ad callback hides the loading view again. Only an earned reward reports completion to
 * the listener and dismisses; an invalid result shows a failure toast, and a load failure just
 * leaves the dialog open. onDestroy cancels the animation and releases ImmersionBar.
 */
package com.jalnetra.app.ui.dialog

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.torlanex.mylib.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalnetra.app.R
import com.jalnetra.app.util.admob.AdListenerAdapter
import com.jalnetra.app.util.admob.InterstitialAdManager
import org.schabi.newpipe.databinding.PopBrowserAdRewardBinding

class BrowserAdDialog : BaseDialog<PopBrowserAdRewardBinding>() {

    /**
     * Kept in a field so onDestroy can cancel the infinite animation.
     */
    private var mRoteAnimator: ObjectAnimator? = null
    /**
     * Internal rather than private, so code in the same module can assign it without the setter.
     */
    internal var mOnDialogClickListener: OnDialogClickListener? = null

    override fun initView() {
        ImmersionBar.with(this).init()
        roteAnimator(mViewBinding.ivGiftBg)
        mViewBinding.ivClose.setOnClickListener {
            // The close icon does nothing while the loading view is shown, so an ad request in
            // flight can't be abandoned through it.
            if (mViewBinding.loadingView.visibility == View.GONE) {
                mOnDialogClickListener?.onCloseTask()
                dismissAllowingStateLoss()
            }
        }
        mViewBinding.vStartTask.setOnClickListener {
            // Set before requesting the ad, so that the close-icon guard is active for the whole
            // request.
            mViewBinding.loadingView.visibility = View.VISIBLE
            InterstitialAdManager.instance.playInterstitialAd(
                requireActivity(),
                "browser_news_read",
                object : AdListenerAdapter() {
                    override fun onInterstitialEarnedReward() {
                        mViewBinding.loadingView.visibility = View.GONE
                        // Only this path reports completion.
                        mOnDialogClickListener?.onCompleteTask()
                        dismissAllowingStateLoss()
                    }

                    override fun onInvalid() {
                        mViewBinding.loadingView.visibility = View.GONE
                        ToastUtils.show(
                            context,
                            context?.resources?.getString(R.string.op_failed) ?: ""
                        )
                    }

                    override fun onLoadFailed() {
                        super.onLoadFailed()
                        mViewBinding.loadingView.visibility = View.GONE
                    }
                }
            )
        }
        // Unlike the close icon, this has no loading check and closes even during an ad request.
        mViewBinding.tvCancelReward.setOnClickListener {
            mOnDialogClickListener?.onCloseTask()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mRoteAnimator?.cancel()
        ImmersionBar.destroy(this)
    }

    override fun initViewBinding(): PopBrowserAdRewardBinding =
        PopBrowserAdRewardBinding.inflate(layoutInflater)

    /**
     * Passes false for both flags, whatever values were requested.
     */
    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    override fun initDimAmount(dimAmount: Float) {
        // Dims at 0.8 regardless of the requested amount.
        super.initDimAmount(0.8f)
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Turns 0 to 360 degrees every 3000 ms at constant speed, about 120 degrees per second,
     * repeating until cancelled.
     */
    private fun roteAnimator(iv: ImageView) {
        mRoteAnimator = ObjectAnimator.ofFloat(iv, View.ROTATION, 0f, 360f)
        mRoteAnimator?.duration = 3000L
        mRoteAnimator?.interpolator = LinearInterpolator()
        mRoteAnimator?.repeatCount = ObjectAnimator.INFINITE
        mRoteAnimator?.start()
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }

    companion object

    interface OnDialogClickListener {
        fun onCompleteTask()
        fun onCloseTask()
    }
}
