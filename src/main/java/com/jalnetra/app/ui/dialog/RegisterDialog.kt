/*
 * Offers a register button that opens the login screen through NavigationHelper and then closes,
 * and a close icon that only dismisses. Both cancel flags are forced to false, so these two taps
 * are meant to be the exits.
 */
package com.jalnetra.app.ui.dialog

import org.schabi.newpipe.databinding.PopRegisterBinding
import org.schabi.newpipe.ui.NavigationHelper
import org.schabi.newpipe.util.DeviceUtils

class RegisterDialog : BaseDialog<PopRegisterBinding>() {
    override fun initView() {
        mViewBinding.tvRegister.setOnClickListener {
            // requireContext is read before dismissing, while the fragment is still attached.
            NavigationHelper.openLogin(requireContext())
            dismissAllowingStateLoss()
        }
        mViewBinding.ivClose.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), -2)
    }

    override fun initViewBinding(): PopRegisterBinding {
        return PopRegisterBinding.inflate(layoutInflater)
    }

    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    companion object {

    }

}
