/*
 * Tells the user about uncollected lottery pieces by formatting the op_not_collected string with
 * the "maxFragments" argument. The confirm tap goes to a caller-supplied OnDialogClickListener
 * before the dialog closes. Set the listener with setOnDialogClickListener before the tap, or the
 * button only dismisses. Both cancel flags are forced to false.
 */
package com.jalnetra.app.ui.dialog

import com.jalnetra.app.R
import org.schabi.newpipe.databinding.DialogLotteryAvailableBinding
import org.schabi.newpipe.util.DeviceUtils

class LotteryAvailableDialog : BaseDialog<DialogLotteryAvailableBinding>() {
    override fun initView() {
        val string =
            context?.resources?.getString(R.string.op_not_collected)
        string?.let {
            // With no arguments or no "maxFragments" key, an empty string is formatted in.
            mViewBinding.tvContent.text = String.format(it, arguments?.get("maxFragments") ?: "")
        }
        mViewBinding.tvTure.setOnClickListener {
            // The listener is called before dismissing, while the dialog is still attached.
            mOnDialogClickListener?.onLottery()
            dismissAllowingStateLoss()
        }
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), -2)
    }

    override fun initViewBinding(): DialogLotteryAvailableBinding {
        return DialogLotteryAvailableBinding.inflate(layoutInflater)
    }

    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    private var mOnDialogClickListener: OnDialogClickListener? = null

    companion object {

    }

    interface OnDialogClickListener {
        fun onLottery();
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }

}
