/*
 * Wraps an AlertDialog showing a stream's name as the title over the given command labels.
 */
package org.schabi.newpipe.info_list;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** The long-press menu of a stream: its title over a list of commands. */
public class InfoItemDialog {
    private final AlertDialog dialog;

    public InfoItemDialog(Activity activity, StreamInfoItem info, String[] commands,
            DialogInterface.OnClickListener actions) {
        // The dialog is built once here; show can be called repeatedly, and the listener receives
        // the index of the clicked entry in commands.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(info.getName())
                .setItems(commands, actions)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
