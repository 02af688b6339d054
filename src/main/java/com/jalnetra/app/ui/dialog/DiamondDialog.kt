/*
 * Shows a non-cancelable diamond prompt that is as wide as the screen less 74 dp. Tapping the
 * confirm view calls the listener's onDiamond and then dismisses. The close icon dismisses without
 * calling the listener, so setOnDialogClickListener must be called before the user taps for the
 * callback to run.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import android.view.WindowManager
import org.schabi.newpipe.databinding.PopDiamondBinding
import org.schabi.newpipe.util.DeviceUtils

class DiamondDialog : BaseDialog<PopDiamondBinding>() {

    private var mOnDialogClickListener: OnDialogClickListener? = null

    override fun initView() {
        mViewBinding.tvTure.setOnClickListener {
            mOnDialogClickListener?.onDiamond()
            dismissAllowingStateLoss()
        }
        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Ignores the sizes passed in and uses the screen width minus 74 dp, with the height wrapping
     * the content.
     */
    override fun initWindowParams(width: Int , height: Int) {
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initViewBinding(): PopDiamondBinding {
        return PopDiamondBinding.inflate(layoutInflater)
    }

    override fun initCancelable(cancelable: Boolean, cancelOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }


    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }


    interface OnDialogClickListener {

        fun onDiamond()
    }

    companion object {

        fun newInstance(): DiamondDialog {
            val dialog = DiamondDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
