/*
 * Holds typed references to the views of one stream_quality_item row: three text views and an icon
 * under a RelativeLayout root. inflate creates the row and passes its root to bind. bind looks up
 * all four children and builds the binding only if each exists; otherwise it throws, naming the
 * first missing ID. The public final fields let callers fill the row without repeated lookups.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class StreamQualityItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView streamFormatName;

    @NonNull
    public final TextView streamQuality;

    @NonNull
    public final TextView streamSize;

    @NonNull
    public final ImageView woSoundIcon;

    private StreamQualityItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView streamFormatName, @NonNull TextView streamQuality,
            @NonNull TextView streamSize, @NonNull ImageView woSoundIcon) {
        this.rootView = rootView;
        this.streamFormatName = streamFormatName;
        this.streamQuality = streamQuality;
        this.streamSize = streamSize;
        this.woSoundIcon = woSoundIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamQualityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the row take layout params from it.
        // attachToParent true adds the row right away and so needs a non-null parent.
        View root = inflater.inflate(R.layout.stream_quality_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamQualityItemBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order stream_format_name, stream_quality, stream_size, wo_sound_icon. The
        // first null breaks out.
        missingId: {
            id = R.id.stream_format_name;
            // This assignment casts the found view to TextView, so a view of another class under
            // this ID throws ClassCastException here.
            TextView streamFormatName = ViewBindings.findChildViewById(rootView, id);
            if (streamFormatName == null) {
                break missingId;
            }

            id = R.id.stream_quality;
            TextView streamQuality = ViewBindings.findChildViewById(rootView, id);
            if (streamQuality == null) {
                break missingId;
            }

            id = R.id.stream_size;
            TextView streamSize = ViewBindings.findChildViewById(rootView, id);
            if (streamSize == null) {
                break missingId;
            }

            id = R.id.wo_sound_icon;
            ImageView woSoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (woSoundIcon == null) {
                break missingId;
            }

            return new StreamQualityItemBinding((RelativeLayout) rootView, streamFormatName,
                    streamQuality, streamSize, woSoundIcon);
        }
        // Uses the resources of the root's context to map the int ID to its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
