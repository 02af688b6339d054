/*
 * Bottom-anchored dialog: close dismisses it, while submit opens the Google Play page for
 * "com.jalnetra.app" through AppUtil and leaves the dialog open.
 */
package com.jalnetra.app.ui.dialog

import android.view.Gravity
import com.jalnetra.app.util.AppUtil
import org.schabi.newpipe.databinding.DialogCommentBinding

class CommentDialog : BaseDialog<DialogCommentBinding>() {

    override fun initView() {
        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.tvSubmit.setOnClickListener {
            AppUtil().startGooglePlay(requireActivity(), "com.jalnetra.app")
        }
    }

    override fun initViewBinding(): DialogCommentBinding =
        DialogCommentBinding.inflate(layoutInflater)

    /**
     * Always BOTTOM, whatever gravity was passed.
     */
    override fun initGravity(gravity: Int) {
        super.initGravity(Gravity.BOTTOM)
    }

    companion object
}
