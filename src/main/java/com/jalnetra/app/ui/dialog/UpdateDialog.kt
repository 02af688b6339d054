/*
 * Prompt asking the user to update the app. newInstance puts level and desc into the arguments,
 * and initView shows desc. Level 2 hides the close icon, and since the dialog is never cancelable,
 * it can't be dismissed at that level. The update button opens the store page for the fixed
 * package name and leaves the dialog showing.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.jalnetra.app.util.AppUtil
import org.schabi.newpipe.databinding.PopUpdateBinding
import org.schabi.newpipe.util.DeviceUtils

class UpdateDialog : BaseDialog<PopUpdateBinding>() {
    private var mOnClickListener: OnClickListener? = null

    companion object {
        fun newInstance(level: Int, desc: String): UpdateDialog =
            UpdateDialog().apply {
                val bundle = Bundle()
                bundle.putInt("level", level)
                bundle.putString("desc", desc)
                arguments = bundle
            }
    }

    override fun initView() {
        val arg = arguments
        if (arg != null) {
            // getInt returns 0 when the key is missing, so without a level the close icon stays
            // visible.
            val level = arg.getInt("level")
            val desc = arg.getString("desc")
            mViewBinding.tvUpdateContent.text = desc
            // Only level 2 is treated as forced; every other value keeps the close icon.
            mViewBinding.ivUpdateClose.visibility = if (level == 2) View.GONE else View.VISIBLE
        }

        mViewBinding.tvUpdateNow.setOnClickListener {
            // The dialog isn't dismissed here, so it is still showing when the user returns.
            AppUtil().startGooglePlay(requireActivity(), "com.jalnetra.app")
        }

        mViewBinding.ivUpdateClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun initWindowParams(width: Int, height: Int) {
        // Width is screen width minus 104 dp; the passed size is ignored.
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(104), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initViewBinding(): PopUpdateBinding = PopUpdateBinding.inflate(layoutInflater)

    override fun initCancelable(cancelable: Boolean, cancelOutside: Boolean) {
        // Back presses and outside taps are always disabled, whatever values are passed.
        super.initCancelable(false, false)
    }

    fun setOnClickListener(mOnClickListener: OnClickListener?) {
        this.mOnClickListener = mOnClickListener
    }

    interface OnClickListener
}
