/*
 * Binds the toolbar_search_layout layout: a FrameLayout root holding a back icon, a clear
 * FrameLayout, a clear icon, an EditText and a LinearLayout. It can be inflated on its own or
 * bound from an existing view, as ToolbarLayoutBinding does with its search container. bind
 * resolves the five children in order and constructs the binding only when every one is present;
 * otherwise it throws, naming the first missing ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class ToolbarSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView toolbarSearchBack;

    /**
     * Held apart from toolbarSearchClearIcon: this is the FrameLayout under toolbar_search_clear,
     * while the icon is the ImageView under its own ID.
     */
    @NonNull
    public final FrameLayout toolbarSearchClear;

    @NonNull
    public final ImageView toolbarSearchClearIcon;

    @NonNull
    public final EditText toolbarSearchEditText;

    @NonNull
    public final LinearLayout toolbarSearchLl;

    private ToolbarSearchLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView toolbarSearchBack, @NonNull FrameLayout toolbarSearchClear,
            @NonNull ImageView toolbarSearchClearIcon, @NonNull EditText toolbarSearchEditText,
            @NonNull LinearLayout toolbarSearchLl) {
        this.rootView = rootView;
        this.toolbarSearchBack = toolbarSearchBack;
        this.toolbarSearchClear = toolbarSearchClear;
        this.toolbarSearchClearIcon = toolbarSearchClearIcon;
        this.toolbarSearchEditText = toolbarSearchEditText;
        this.toolbarSearchLl = toolbarSearchLl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the parent only supplies layout params. attachToParent true then adds
        // the root, so the parent must be non-null.
        View root = inflater.inflate(R.layout.toolbar_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back, clear, clear icon, edit text, then linear layout. id names the lookup
        // in progress, so a break reports the first absent view.
        missingId: {
            id = R.id.toolbar_search_back;
            ImageView toolbarSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchBack == null) {
                break missingId;
            }

            id = R.id.toolbar_search_clear;
            FrameLayout toolbarSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchClear == null) {
                break missingId;
            }

            id = R.id.toolbar_search_clear_icon;
            ImageView toolbarSearchClearIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchClearIcon == null) {
                break missingId;
            }

            id = R.id.toolbar_search_edit_text;
            // The view under toolbar_search_edit_text must be an EditText or a subclass; otherwise
            // this assignment throws ClassCastException.
            EditText toolbarSearchEditText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchEditText == null) {
                break missingId;
            }

            id = R.id.toolbar_search_ll;
            LinearLayout toolbarSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearchLl == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout. When called from ToolbarLayoutBinding, this
            // applies to the view found under toolbar_search_container.
            return new ToolbarSearchLayoutBinding((FrameLayout) rootView, toolbarSearchBack,
                    toolbarSearchClear, toolbarSearchClearIcon, toolbarSearchEditText,
                    toolbarSearchLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
