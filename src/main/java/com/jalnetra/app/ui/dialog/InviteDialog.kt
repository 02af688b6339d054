/*
 * Builds an invite sheet with a rotating share message, a link and a QR code, and passes each
 * share action to a listener the caller supplies. initView builds the long share link from the
 * invite code. It reuses a short link cached in MMKV when the stored code matches; otherwise it
 * clears the cache and requests a new short link asynchronously. getLink prefers the short link
 * and falls back to the long one.
 */
package com.jalnetra.app.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.util.AnalyticsUtils
import com.jalnetra.app.util.CommonUtils
import com.jalnetra.app.util.ImageUtil
import com.jalnetra.app.util.ShareUtils
import com.jalnetra.app.util.UserUtils
import org.schabi.newpipe.databinding.PopInviteBinding
import org.schabi.newpipe.util.DeviceUtils

class InviteDialog : BaseDialog<PopInviteBinding>() {

    private var mContent: String = ""

    /**
     * 短链接
     */
    private var mLink: String = ""

    /**
     * 邀请长链接
     */
    private var mShareLink: String = ""


    private var mShareContents: List<String>? = null

    private var mShareContentPos: Int = 0

    private var mQrBitmap64: String? = null

    private var mOnClickListener: OnClickListener? = null

    private fun getLink(): String {
        return if (TextUtils.isEmpty(mLink)) mShareLink else mLink;
    }

    /**
     * Cycles through the share messages and wraps to the first one after the last. With three
     * messages, successive calls return items 0, 1, 2, 0. When no list is loaded, it returns the
     * last chosen text, which starts out empty.
     */
    fun getContent(): String {
        mShareContents?.let {
            if (mShareContentPos >= it.size) {
                mShareContentPos = 0
            }
            mContent = it[mShareContentPos]
            mShareContentPos++
        }
        return mContent
    }

    override fun initView() {
        val shareUtils = ShareUtils;
        mShareContents = shareUtils.getShareContent()
        val code = UserUtils().getInviteCode() ?: ""
        // With nothing stored, oldCode is "-1", which differs from the current code unless that
        // code is also "-1". So a first run requests a new short link.
        val oldCode = MMKVUtil.decodeString("my_invite_code", "-1")
        mShareLink = shareUtils.getShareLink(code);
        mLink = MMKVUtil.decodeString("my_share_link", "")
        mViewBinding.tvShareContent.text = getContent()
        if (!TextUtils.isEmpty(mShareLink)) {
            if (TextUtils.equals(code, oldCode) && !TextUtils.isEmpty(mLink)) {
                setContent(mShareLink)
            } else {
                // Either the code changed or no short link was cached. The new code is recorded
                // and the old short link is cleared, so a stale short link is not shown or shared
                // while the request runs.
                MMKVUtil.encode("my_invite_code", code)
                MMKVUtil.encode("my_share_link", "")
                mLink = ""
                // The callback may arrive later. Only a successful result stores the short link
                // and refreshes the text and the QR code; until then getLink keeps returning the
                // long link.
                shareUtils.createShortLink(requireActivity(), mShareLink) {
                    if (it.isSuccessful) {
                        val result = it.result
                        result?.let { it2 ->
                            MMKVUtil.encode("my_share_link", it2.shortLink.toString())
                            mLink = it2.shortLink.toString()
                            setContent(mShareLink)
                        }
                    }
                }
            }
        }
        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.llShareCopy.setOnClickListener {
            AnalyticsUtils.shareClickChannel("copy_content")
            // Copying uses the short link when there is one, unlike the system share below, which
            // appends the long link.
            mOnClickListener?.onCopyContent(mContent + getLink())
        }

        mViewBinding.ivShareChange.setOnClickListener {
            mViewBinding.tvShareContent.text = getContent() + " " + mLink
        }
        mViewBinding.ivShareFb.setOnClickListener {
            AnalyticsUtils.shareClickChannel("facebook")
            val link = getLink()
            if (TextUtils.isEmpty(link)) {
                return@setOnClickListener
            }
            mOnClickListener?.onShareFb(link)
            dismissAllowingStateLoss()
        }
        mViewBinding.ivShareLocal.setOnClickListener {
            AnalyticsUtils.shareClickChannel("system")
            mOnClickListener?.onShareLocal(mContent + mShareLink)
            dismissAllowingStateLoss()
        }
        mViewBinding.ivShareLink.setOnClickListener {
            AnalyticsUtils.shareClickChannel("copy_link")
            mOnClickListener?.onShareLink(mShareLink)
        }
        mViewBinding.ivQrCode.setOnClickListener {
            AnalyticsUtils.shareClickChannel("qr_code")
            mOnClickListener?.onQrClick(mQrBitmap64)
            dismissAllowingStateLoss()
        }
    }

    override fun initWindowParams(width: Int, height: Int) {
        super.initWindowParams(DeviceUtils.getScreenWidth() - DeviceUtils.dpToPx(40), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 设置分享内容
     */
    fun setContent(shareLink: String) {
        mViewBinding.tvShareContent.text = mContent + " " + mLink;
        // The QR code encodes the link passed in at 200 by 200. It is also kept as Base64 so that
        // onQrClick can hand it on.
        val bitmap = CommonUtils.createQRImage(shareLink, 200, 200, null)
        mQrBitmap64 = ImageUtil().bitmapToBase64(bitmap)
        mViewBinding.ivQrCode.setImageBitmap(bitmap)
    }

    override fun initViewBinding(): PopInviteBinding {
        return PopInviteBinding.inflate(layoutInflater)
    }

    fun setOnClickListener(listener: OnClickListener?) {
        mOnClickListener = listener
    }

    interface OnClickListener {
        fun onShareFb(link: String)
        fun onShareLocal(content: String)
        fun onShareLink(link: String?)
        fun onCopyContent(content: String)
        fun onQrClick(qrBitmap64: String?)
    }

    companion object {

        fun newInstance(): InviteDialog {
            val dialog = InviteDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
