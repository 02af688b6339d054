/*
 * Confirmation dialog whose message comes from the "title" argument stored by newInstance. Sure
 * calls the listener's onSure and then dismisses; cancel dismisses without notifying anyone.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import org.schabi.newpipe.databinding.DialogDeleteTipBinding
import org.schabi.newpipe.util.DeviceUtils

class DeleteTipDialog : BaseDialog<DialogDeleteTipBinding>() {
    /**
     * If this is never set, sure still dismisses but nothing is notified.
     */
    private var mOnDialogClickListener: OnDialogClickListener? = null

    override fun initView() {
        // A null title or missing arguments leaves the message empty.
        mViewBinding.tvTipsInfo.text = arguments?.getString("title")
        mViewBinding.tvSure.setOnClickListener {
            mOnDialogClickListener?.onSure()
            dismissAllowingStateLoss()
        }
        mViewBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Width is the screen width less DeviceUtils.dpToPx(74), and height wraps the content; the
     * passed size is ignored.
     */
    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(
            DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initViewBinding(): DialogDeleteTipBinding =
        DialogDeleteTipBinding.inflate(layoutInflater)

    interface OnDialogClickListener {
        fun onSure()
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }

    companion object {
        /**
         * Reads the same "title" key that initView uses.
         */
        fun newInstance(title: String?): DeleteTipDialog {
            val fragment = DeleteTipDialog()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
