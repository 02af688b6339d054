/*
 * Shows rule text passed in the "content" argument, which newInstance stores, and closes when the
 * confirm text is tapped. initCancelable passes false for both cancel flags, so the confirm view
 * is left as the intended way out.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import org.schabi.newpipe.databinding.PopInviteRuleBinding
import org.schabi.newpipe.util.DeviceUtils

class InviteRuleDialog : BaseDialog<PopInviteRuleBinding>() {
    override fun initView() {
        arguments?.let {
            // A missing "content" key gives null, which clears the text.
            mViewBinding.tvRuleContent.text = it.getString("content")
        }
        mViewBinding.tvRuleTure.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), -2)
    }

    override fun initViewBinding(): PopInviteRuleBinding {
        return PopInviteRuleBinding.inflate(layoutInflater)
    }

    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        // The incoming flags are ignored and false is always passed for both.
        super.initCancelable(false, false)
    }

    companion object {
        fun newInstance(content: String?): InviteRuleDialog {
            val dialog = InviteRuleDialog()
            val bundle = Bundle().apply {
                putString("content", content)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}
