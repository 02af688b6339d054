/*
 * Shows a non-cancelable redemption-failure notice and closes it when the confirm view is tapped.
 * Its text is a string resource formatted with the maxFragments argument.
 */
package com.jalnetra.app.ui.dialog

import android.view.WindowManager
import com.jalnetra.app.R
import org.schabi.newpipe.databinding.PopExchangeBinding
import org.schabi.newpipe.util.DeviceUtils

class ExchangeDialog : BaseDialog<PopExchangeBinding>() {


    override fun initView() {
        // Without a context the text stays as laid out. A missing argument or missing key is
        // formatted as an empty string.
        context?.resources?.getString(R.string.op_redemption_failure_content)?.let {
            mViewBinding.tvExchangeContent.text = it.format(
                    arguments?.get("maxFragments") ?: "")
        }
        mViewBinding.tvTure.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initViewBinding(): PopExchangeBinding {
        return PopExchangeBinding.inflate(layoutInflater)
    }

    override fun initCancelable(cancelable: Boolean, cancelOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }


    companion object {

    }
}
