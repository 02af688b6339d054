/*
 * Shows a rule popup whose title and content come from its arguments, with one button that
 * dismisses it. The window width is the screen width minus 74 dp and the height wraps its content,
 * while the cancel flags are always forced to false.
 */
package com.jalnetra.app.ui.dialog

import android.view.View
import android.view.ViewGroup
import org.schabi.newpipe.databinding.PopRuleBinding
import org.schabi.newpipe.util.DeviceUtils

class RuleDialog : BaseDialog<PopRuleBinding>() {
    override fun initView() {
        if (arguments != null) {
            mViewBinding.tvRuleTitle.text = requireArguments().getString("title")
            mViewBinding.tvRuleContent.text = requireArguments().getString("content")
        }
        // This button is the only dismissal path set up here, and it allows state loss.
        mViewBinding.tvRuleTure.setOnClickListener { v: View -> this.dismissDialog(v) }
    }

    /**
     * On a 1080 px wide screen where dpToPx(74) returns 222, the width is 858 px.
     */
    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(
            DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initViewBinding(): PopRuleBinding {
        return PopRuleBinding.inflate(layoutInflater)
    }

    private fun dismissDialog(v: View) {
        dismissAllowingStateLoss()
    }

    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        // Ignores the requested values and always passes false for both flags.
        super.initCancelable(false, false)
    }

    companion object
}
