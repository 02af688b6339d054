/*
 * Shows a reward popup whose visible parts and message depend on an integer type, and forwards its
 * button taps to a caller-supplied listener. newInstance packs the type and reward text into the
 * fragment arguments. initView reads them back, fills the coin text and calls changeState to set
 * visibility and the message. The "more" button either asks the listener to log in or to open a
 * page, depending on UserUtils checks. The close button notifies the listener and then dismisses.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalnetra.app.R
import com.jalnetra.app.util.UserUtils
import org.schabi.newpipe.databinding.PopBoxRewardBinding
import org.schabi.newpipe.util.DeviceUtils

class BoxRewardDialog : BaseDialog<PopBoxRewardBinding>() {
    /**
     * Stays 0 when there are no arguments; changeState is never called in that case, so the layout
     * keeps its inflated defaults.
     */
    private var mType = 0
    private var mOnClickListener: OnClickListener? = null

    companion object {
        /**
         * @param type dialog state: 1 and 3 show the reward, 2 shows the claim button
         */
        fun newInstance(type: Int, reward: String?): BoxRewardDialog {
            val dialog = BoxRewardDialog()
            val args = Bundle()
            args.putInt("type", type)
            args.putString("reward", reward)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Type 1 shows the reward row and hides the claim button, with the withdraw text in a valid
     * region and get-more-coins otherwise. Type 2 makes the reward row INVISIBLE, so it keeps its
     * space, and shows the claim button with the login-claim text. Type 3 shows the reward with
     * get-more-coins. Any other value, such as 0, gets the login-claim text but no claim button.
     */
    private fun changeState() {
        // Without a binding there is nothing to update, so the dialog closes instead of showing
        // stale content.
        if (mViewBinding == null) {
            dismissAllowingStateLoss()
            return
        }
        mViewBinding.llRewardSuccess.visibility =
            if (mType == 1 || mType == 3) View.VISIBLE else View.INVISIBLE
        mViewBinding.tvRewardGet.visibility =
            if (mType == 2) View.VISIBLE else View.GONE
        mViewBinding.tvContent.text = context?.resources?.getString(when(mType) {
            1 -> { if (UserUtils().isValidRegion())R.string.op_withdraw_now else R.string.op_get_more_coins }
            3 -> R.string.op_get_more_coins
            else -> R.string.op_login_claim
        })
    }

    override fun initView() {
        if (arguments != null) {
            mType = arguments!!.getInt("type")
            val reward = arguments!!.getString("reward")
            mViewBinding.tvRewardCoin.text = reward
            changeState()
        }
        mViewBinding.tvWithdrawTips.visibility =
            if (UserUtils().isValidRegion()) View.VISIBLE else View.INVISIBLE
        mViewBinding.llRewardMore.setOnClickListener {
            // An authorized user gets login() and the dialog stays open. Otherwise jumpPage
            // receives true only for type 1 in a valid region, so type 3 in a valid region passes
            // false, and the dialog then closes.
            if (UserUtils().isAuthorizer()) {
                mOnClickListener?.login()
            } else {
                mOnClickListener?.jumpPage(UserUtils().isValidRegion() && mType == 1)
                dismissAllowingStateLoss()
            }
        }
        mViewBinding.ivRewardClose.setOnClickListener {
            // Even when no listener is set, the tap still dismisses.
            mOnClickListener?.close()
            dismissAllowingStateLoss()
        }
    }

    /**
     * The requested size is ignored: the width is the screen width less DeviceUtils.dpToPx(32),
     * and the height wraps the content.
     */
    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(
            DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(32),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initViewBinding(): PopBoxRewardBinding =
        PopBoxRewardBinding.inflate(layoutInflater)

    /**
     * Passes false for both flags, whatever values were requested.
     */
    override fun initCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        super.initCancelable(false, false)
    }

    interface OnClickListener {
        fun close()
        fun login()
        fun jumpPage(withdraw: Boolean)
    }

    fun setOnClickListener(listener: OnClickListener?) {
        mOnClickListener = listener
    }
}
