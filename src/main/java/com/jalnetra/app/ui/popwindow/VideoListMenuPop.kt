/*
 * Shares a video through the Android text share sheet, building one message from the title, the
 * share text and two values read from MMKV storage.
 */
package com.jalnetra.app.ui.popwindow

import android.widget.PopupWindow

import com.torlanex.mylib.utils.MMKVUtil
import com.jalnetra.app.App

import org.schabi.newpipe.util.external_communication.ShareUtils

class VideoListMenuPop : PopupWindow() {
    companion object {
        /**
         * The message holds the title and a down-arrow, the share text, a blank line, then the
         * stored "share_app_content" and "share_app_url" values on separate lines.
         */
        fun shareVideo(title: String, shareText: String) {
            ShareUtils.shareText(
                App.getApp(),
                title,
                "$title⬇️\n$shareText\n\n${MMKVUtil.decodeString("share_app_content", "")}\n${
                    MMKVUtil.decodeString("share_app_url", "")
                }"
            )
        }
    }
}
