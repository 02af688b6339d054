/*
 * Confirmation dialog with an icon, a message and two buttons. The chained setters write straight
 * into mViewBinding, so they work only after the binding has been created. Tapping sure only
 * notifies the listener and leaves the dialog open; tapping cancel dismisses it.
 */
package com.jalnetra.app.ui.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.WindowManager
import org.schabi.newpipe.databinding.DialogTipBinding
import org.schabi.newpipe.util.DeviceUtils

@SuppressLint("SetTextI18n")
class TipDialog : BaseDialog<DialogTipBinding>() {
    /**
     * Null until setOnDialogClickListener is called; until then, sure taps do nothing.
     */
    private var mOnDialogClickListener: OnDialogClickListener? = null

    override fun initView() {
        mViewBinding.tvSure.setOnClickListener {
            mOnDialogClickListener?.onSure()
        }
        mViewBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun initWindowParams(width: Int, height: Int) {
        // Fixed width of screen width minus 74 dp; the passed size is ignored.
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initViewBinding(): DialogTipBinding = DialogTipBinding.inflate(layoutInflater)

    /**
     * Each setter returns this so calls can be chained.
     */
    fun setTipInfo(info: String): TipDialog {
        mViewBinding.tvTipsInfo.text = info
        return this
    }

    fun setIcon(res: Drawable): TipDialog {
        mViewBinding.ivTip.setImageDrawable(res)
        return this
    }


    fun setSure(content: String): TipDialog {
        mViewBinding.tvSure.text = content
        return this
    }

    fun setCancel(content: String): TipDialog {
        mViewBinding.tvCancel.text = content
        return this
    }

    fun setOnDialogClickListener(onDialogClickListener: OnDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener
    }

    interface OnDialogClickListener {
        fun onSure()
    }
}
