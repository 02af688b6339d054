/*
 * Shows one of two layouts chosen by its arguments: a rule title and text, or a countdown with a
 * native ad when the content argument is empty. newInstance stores title and content in the
 * arguments, and initView reads them back. In countdown mode, title is read as a number of
 * seconds, and the timer rewrites tvRuleTitle once a second with the finish prefix. initView sets
 * mSpan, and initWindowParams reads it for the width, so the width matches the chosen mode only if
 * initView has already run.
 */
package com.jalnetra.app.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.jalnetra.app.R
import com.jalnetra.app.util.admob.AdListenerAdapter
import org.schabi.newpipe.databinding.PopScratchRuleBinding
import org.schabi.newpipe.util.DeviceUtils

class ScratchRuleDialog : BaseDialog<PopScratchRuleBinding>() {
    /**
     * Only set in countdown mode; onDestroy cancels it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Prefix for the countdown text; it stays empty in rule mode.
     */
    private var mFinishContent = ""
    /**
     * Horizontal margin in dp taken off the screen width: 72 in rule mode, 32 in countdown mode, 0
     * if there are no arguments.
     */
    private var mSpan = 0

    companion object {
        /**
         * An empty or null content selects countdown mode, where title must hold a whole number of
         * seconds.
         */
        fun newInstance(title: String, content: String): ScratchRuleDialog =
            ScratchRuleDialog().apply {
                val bundle = Bundle()
                bundle.putString("title", title)
                bundle.putString("content", content)
                arguments = bundle
            }
    }

    /**
     * mils is a count of seconds, not milliseconds; it is multiplied by 1000, and ticks come every
     * 1000 ms.
     */
    private fun openTimer(mils: Long, view: TextView) {
        mCountDownTimer = object : CountDownTimer(mils * 1000, 1000) {
            // Shows the remaining time as hh:mm:ss after the finish text
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3725000 ms gives 3725 s, so 1 hour, (3725-3600)/60 = 2 minutes and 5
                // seconds, shown as "01:02:05"; over 99 hours the hour field grows past two
                // digits.
                val seconds = millisUntilFinished / 1000
                var hh = ""
                var mm = ""
                var ss = ""
                // Seconds are floored, so a tick with less than one second left shows 00:00:00.
                if (seconds > 0) {
                    val hours = seconds / 3600
                    val minutes = (seconds - 3600 * hours) / 60
                    val second = seconds - 3600 * hours - 60 * minutes
                    hh = if (hours < 10) "0$hours" else hours.toString()
                    mm = if (minutes < 10) "0$minutes" else minutes.toString()
                    ss = if (second < 10) "0$second" else second.toString()
                    view.text = "$mFinishContent $hh:$mm:$ss"
                } else
                    view.text = "$mFinishContent 00:00:00"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                view.text = "$mFinishContent 00:00:00"
            }
        }
        mCountDownTimer?.start()

    }

    override fun initView() {
        val arg = arguments
        if (arg != null) {
            val title = arg.getString("title")
            val content = arg.getString("content")
            // TextUtils.isEmpty treats null and "" alike, so missing content also picks countdown
            // mode.
            if (!TextUtils.isEmpty(content)) {
                mSpan = 72
                mViewBinding.tvRuleTitle.text = title
                mViewBinding.tvRuleContent.text = content
            } else {
                mFinishContent = context?.resources?.getString(R.string.op_scratch_time) ?: ""
                mSpan = 32
                // A null title starts a zero-second timer; a non-numeric title makes toLong throw
                // NumberFormatException.
                openTimer(title?.toLong() ?: 0L, mViewBinding.tvRuleTitle)
                mViewBinding.tvRuleContent.visibility = View.GONE
                mViewBinding.tvRuleContentBt.visibility = View.GONE
                // The ad container is shown only in countdown mode.
                mViewBinding.clAd.visibility = View.VISIBLE
            }
        }

        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The ad loads in both modes; onInvalid hides the ad view, and onNativeShow hides its
        // background placeholder.
        context?.let {
            mViewBinding.adNative.setBgColor(R.color.color_f5)
            mViewBinding.adNative.loadNativeAd("my_bottom", object : AdListenerAdapter() {
                override fun onInvalid() {
                    mViewBinding.adNative.visibility = View.GONE
                }

                override fun onNativeShow() {
                    mViewBinding.adNativeBg.visibility = View.GONE
                }
            })
        }
    }

    override fun initWindowParams(width: Int, height: Int) {
        // Ignores the passed size: the width is screen width minus mSpan dp, and the height wraps
        // its content.
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(mSpan), WindowManager.LayoutParams.WRAP_CONTENT)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing into the view after the dialog is destroyed.
        mCountDownTimer?.cancel()
    }

    override fun initViewBinding(): PopScratchRuleBinding = PopScratchRuleBinding.inflate(layoutInflater)

    override fun initCancelable(cancelable: Boolean, cancelOutside: Boolean) {
        // Always non-cancelable, so the close icon is the only way to dismiss it.
        super.initCancelable(false, false)
    }

}
