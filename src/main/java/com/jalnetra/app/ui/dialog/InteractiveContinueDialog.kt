/*
 * Shows a non-cancelable prompt that offers to continue a timed task, with a coin reward and a
 * progress bar. initView reads the coin text, play time and progress from the arguments, sets the
 * bar's maximum to the play time, and passes the starting progress through updateProgress. Each
 * button notifies the listener first and then dismisses.
 */
package com.jalnetra.app.ui.dialog

import org.schabi.newpipe.databinding.PopInteractiveAdContinueBinding

/**
 * 互动广告
 */
class InteractiveContinueDialog : BaseDialog<PopInteractiveAdContinueBinding>() {

    private var mCoin: String? = null
    private var mPlayTime = 10
    private var progress = 0
    private var interactiveClickListener: InteractiveClickListener? = null

    override fun initView() {
        arguments?.let {
            mCoin = it.getString(KEY_INTERACTIVE_COIN)
            // getInt returns 0 for an absent key, so the default of 10 is replaced whenever
            // arguments exist.
            mPlayTime = it.getInt(KEY_INTERACTIVE_PLAY_TIME)
            progress = it.getInt(KEY_INTERACTIVE_PROGRESS)
            mViewBinding.taskProgress.max = mPlayTime
            mViewBinding.tvCoinValue.text = "+$mCoin"
            updateProgress(progress)
        }
        mViewBinding.tvContinue.setOnClickListener {
            interactiveClickListener?.onContinue()
            dismissAllowingStateLoss()
        }
        mViewBinding.tvStillClose.setOnClickListener {
            interactiveClickListener?.onStillClose()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Clamps the value to the range 0 to mPlayTime before showing it on the bar. With a play time
     * of 10, a value of 15 shows as 10 and a value of -3 shows as 0.
     */
    fun updateProgress(progress: Int) {
        this.progress = if (progress < 0) {
            0
        } else if (progress > mPlayTime) {
            mPlayTime
        } else {
            progress
        }

        mViewBinding.taskProgress.progress = this.progress
    }

    override fun initViewBinding(): PopInteractiveAdContinueBinding {
        return PopInteractiveAdContinueBinding.inflate(layoutInflater)
    }

    override fun initCancelable(cancelable: Boolean, cancelOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    companion object {
        private const val KEY_INTERACTIVE_COIN = "interactive_coin"
        private const val KEY_INTERACTIVE_PLAY_TIME = "interactive_play_time"
        private const val KEY_INTERACTIVE_PROGRESS = "interactive_progress"
    }

    fun setInteractiveClickListener(listener: InteractiveClickListener) {
        interactiveClickListener = listener
    }

    interface InteractiveClickListener {
        fun onContinue()
        fun onStillClose()
    }
}
