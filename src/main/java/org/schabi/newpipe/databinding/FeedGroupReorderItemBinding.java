/*
 * Holds the card root and its icon, name label and drag handle for one feed group row, so callers
 * can skip repeated view lookups. Both inflate overloads end in bind. bind finds each child by id
 * in a fixed order and either builds the holder or throws, naming the first id it could not find.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class FeedGroupReorderItemBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as a CardView rather than a
     * plain View.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView groupIcon;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final AppCompatImageView handle;

    private FeedGroupReorderItemBinding(@NonNull final CardView rootView,
            @NonNull final AppCompatImageView groupIcon,
            @NonNull final TextView groupName,
            @NonNull final AppCompatImageView handle) {
        this.rootView = rootView;
        this.groupIcon = groupIcon;
        this.groupName = groupName;
        this.handle = handle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedGroupReorderItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedGroupReorderItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflates unattached. The parent only supplies layout params here, and attaching
        // is done by addView below. A true flag with a null parent fails at that addView call.
        final View root = inflater.inflate(R.layout.feed_group_reorder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedGroupReorderItemBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.group_icon;

            final AppCompatImageView groupIcon =
                    ViewBindings.findChildViewById(rootView, id);
            if (groupIcon == null) {
                break missingId;
            }

            id = R.id.group_name;

            final TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.handle;

            final AppCompatImageView handle = ViewBindings.findChildViewById(rootView, id);
            if (handle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CardView; any other root type throws
            // ClassCastException here.
            return new FeedGroupReorderItemBinding((CardView) rootView,
                    groupIcon,
                    groupName,
                    handle);
        }
        // Reached only through a break. For example, if group_icon is found but group_name is not,
        // id still holds group_name's id, so the message names it and handle is never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
