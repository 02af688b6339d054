/*
 * Shows a full-screen dialog with a title and body taken from its arguments, a gift image that
 * spins without end, and a native ad. The ad listener only sets a flag when the ad is clicked.
 * When the dialog resumes after that click, onResume reports the task as complete to the
 * registered listener and closes the dialog. The close icon and that resume path are the only ways
 * out, because the dialog cannot be cancelled. onDestroy releases the ad view, stops the animator
 * and tears down ImmersionBar.
 */
package com.jalnetra.app.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.gyf.immersionbar.ImmersionBar
import com.jalnetra.app.util.admob.AdListenerAdapter
import org.schabi.newpipe.databinding.PopWelfareNativeRewardBinding

class WelfareNativeDialog : BaseDialog<PopWelfareNativeRewardBinding>() {

    companion object

    private var mOnDialogClickListener: OnDialogClickListener? = null

    private var mRoteAnimator: ObjectAnimator? = null

    /**
     * Only the ad-click callback sets this, and onResume reads and clears it, so the task counts
     * as done only after the user leaves through the ad and comes back.
     */
    private var isAdClick = false

    override fun initViewBinding(): PopWelfareNativeRewardBinding {
        return PopWelfareNativeRewardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).init()
        // When arguments is null, the texts keep whatever the layout sets.
        arguments?.run {
            mViewBinding.tvTitle.text = getString("title")
            mViewBinding.tvContent.text = getString("content")
        }
        roteAnimator(mViewBinding.ivGiftBg)

        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        if (context != null) {

            mViewBinding.adNative.loadNativeAd("welfare_surprise_mission_click", object : AdListenerAdapter() {
                override fun onAdClick() {
                    isAdClick = true
                }

                // Once the ad is showing, the placeholder background behind it is hidden.
                override fun onNativeShow() {
                    mViewBinding.adNativeBg.visibility = View.GONE
                }

                // An ad that fails to become valid hides its own view, and the dialog stays usable
                // through the close icon.
                override fun onInvalid() {
                    mViewBinding.adNative.visibility = View.GONE
                }
            })
        }
    }

    private fun roteAnimator(view: ImageView) {
        // A linear, endlessly repeating 0 to 360 degree turn over 3000 ms spins the image once
        // every 3 seconds at a steady speed.
        mRoteAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f)
        mRoteAnimator?.duration = 3000
        mRoteAnimator?.setInterpolator(LinearInterpolator())
        mRoteAnimator?.repeatCount = ValueAnimator.INFINITE
        mRoteAnimator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding?.adNative?.adDestroy()
        mRoteAnimator?.cancel()
        ImmersionBar.destroy(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the callback so a later resume cannot report the task a
        // second time.
        if (isAdClick) {
            isAdClick = false
            mOnDialogClickListener?.onCompleteTask()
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
     * The passed values are ignored, so back presses and outside touches never dismiss the dialog.
     */
    override fun initCancelable(cancelable: Boolean, cancelOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    override fun initDimAmount(dimAmount: Float) {
        super.initDimAmount(0.8f)
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
