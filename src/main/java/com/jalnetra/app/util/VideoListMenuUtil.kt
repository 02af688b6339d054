/*
 * Builds and shows the long-press action dialog for one stream item in a list. The entries offered
 * depend on player state, the stream type, Kodi support for the item's service, and whether an
 * uploader URL is known. The list is registered with StreamDialogEntry first, then the dialog is
 * built from StreamDialogEntry's commands, and a tap goes back to StreamDialogEntry.clickOn with
 * the tapped index.
 */
package com.jalnetra.app.util

import androidx.fragment.app.Fragment
import java.util.ArrayList
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import org.schabi.newpipe.extractor.utils.Utils
import org.schabi.newpipe.info_list.InfoItemDialog
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.util.StreamDialogEntry
import org.schabi.newpipe.util.external_communication.KoreUtils
import android.content.DialogInterface

class VideoListMenuUtil {
    companion object {
        fun showStreamDialog(
            fragment: Fragment,
            item: StreamInfoItem,
        ) {
            if (fragment.resources == null || fragment.requireActivity() == null)
                return

            val entries: MutableList<StreamDialogEntry> = ArrayList()
            // The enqueue entry is offered only while the player holder reports a player type.
            if (PlayerHolder.getInstance().type != null)
                entries.add(StreamDialogEntry.enqueue)
            // Audio streams get no popup entry. Video streams get background, popup, playlist and
            // share.
            if (item.streamType == StreamType.AUDIO_STREAM) {
                entries.addAll(
                    listOf(
                        StreamDialogEntry.start_here_on_background,
                        StreamDialogEntry.append_playlist,
                        StreamDialogEntry.share
                    )
                )
            } else {
                entries.addAll(listOf(
                    StreamDialogEntry.start_here_on_background,
                    StreamDialogEntry.start_here_on_popup,
                    StreamDialogEntry.append_playlist,
                    StreamDialogEntry.share
                ))
            }
            // Example: a video with an active player and an uploader URL, and no Kodi, gives 7
            // entries: enqueue, background, popup, playlist, share, browser, channel details.
            entries.add(StreamDialogEntry.open_in_browser)
            if (KoreUtils.shouldShowPlayWithKodi(fragment.requireActivity(), item.serviceId))
                entries.add(StreamDialogEntry.play_with_kodi)
            if (!Utils.isNullOrEmpty(item.uploaderUrl))
                entries.add(StreamDialogEntry.show_channel_details)
            // This is set before getCommands is called for the dialog below.
            StreamDialogEntry.setEnabledEntries(entries)
            InfoItemDialog(
                fragment.requireActivity(),
                item,
                StreamDialogEntry.getCommands(fragment.context)
            ) { di: DialogInterface?, i: Int -> onStreamDialogClick(fragment, item, di, i) }.show()
        }

        private fun onStreamDialogClick(
            fragment: Fragment,
            item: StreamInfoItem,
            di: DialogInterface?,
            i: Int
        ) {
            // The tapped index i is passed on unchanged with the fragment and the item. The
            // DialogInterface is not used.
            StreamDialogEntry.clickOn(i, fragment, item)
        }
    }
}
