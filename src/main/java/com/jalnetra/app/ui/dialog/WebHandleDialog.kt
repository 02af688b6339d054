/*
 * Bottom-anchored menu of five actions. Each row calls its matching listener method and then
 * dismisses the dialog, so the callback runs while the dialog is still attached. With no listener
 * set, the safe calls skip the callback and the rows only close the menu.
 */
package com.jalnetra.app.ui.dialog

import android.view.Gravity
import org.schabi.newpipe.databinding.DialogWebHandleBinding

class WebHandleDialog : BaseDialog<DialogWebHandleBinding>() {
    private var mOnDialogClickListener: OnDialogClickListener? = null

    companion object {}

    override fun initView() {
        mViewBinding.llFavorites.setOnClickListener {
            mOnDialogClickListener?.onFavorites()
            dismissAllowingStateLoss()
        }

        mViewBinding.llCollect.setOnClickListener {
            mOnDialogClickListener?.onCollect()
            dismissAllowingStateLoss()
        }

        mViewBinding.llDownload.setOnClickListener {
            mOnDialogClickListener?.onDownload()
            dismissAllowingStateLoss()
        }

        mViewBinding.llHistory.setOnClickListener {
            mOnDialogClickListener?.onHistory()
            dismissAllowingStateLoss()
        }

        mViewBinding.llShare.setOnClickListener {
            mOnDialogClickListener?.onShare()
            // Unlike the other rows, this one uses dismiss() instead of
            // dismissAllowingStateLoss().
            dismiss()
        }
    }

    override fun initViewBinding(): DialogWebHandleBinding = DialogWebHandleBinding.inflate(layoutInflater)

    override fun initGravity(gravity: Int) {
        // Always anchors to the bottom, whatever gravity is passed.
        super.initGravity(Gravity.BOTTOM)
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }

    interface OnDialogClickListener {
        fun onFavorites()
        fun onCollect()
        fun onDownload()
        fun onHistory()
        fun onShare()
    }
}
