/*
 * Shows the user's invite code, a QR image decoded from a base64 string passed in the fragment
 * arguments, and a scan hint that embeds the newcomer reward. Create it through newInstance so the
 * "qrUrl" argument exists, because initView reads it back from there. The close icon dismisses it.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import com.jalnetra.app.R
import com.jalnetra.app.util.ImageUtil
import com.jalnetra.app.util.UserUtils
import org.schabi.newpipe.databinding.PopInviteQrBinding
import org.schabi.newpipe.util.DeviceUtils

class InviteQrDialog : BaseDialog<PopInviteQrBinding>() {
    override fun initView() {
        arguments?.let {

            // The invite code is only filled in when arguments exist, so a dialog built without
            // newInstance keeps the layout's default text here.
            mViewBinding.tvInviteCode.text = UserUtils().getInviteCode()
            val bitmap = ImageUtil().base64ToBitmap(it.getString("qrUrl"))
            // Inside this block, it is the decoded bitmap, not the Bundle. If decoding returns
            // null, the image view keeps its layout default.
            bitmap?.let {
                mViewBinding.ivQr.setImageBitmap(it)
            }

        }
        val string =
            context?.resources?.getString(R.string.op_scan_down)
        string?.let {
            mViewBinding.tvScanDown.text = String.format(
                it,
                UserUtils().getNewComerReward()
            )
        }
        mViewBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initWindowParams(width: Int, height: Int) {
        // -2 is the value of WRAP_CONTENT, so the height follows the content. For example, a
        // screen width of 1080 with dpToPx(74) returning 222 gives a width of 858.
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(74), -2)
    }

    override fun initViewBinding(): PopInviteQrBinding {
        return PopInviteQrBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(qrUrl: String?): InviteQrDialog {
            val dialog = InviteQrDialog()
            val bundle = Bundle().apply {
                putString("qrUrl", qrUrl)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

}
