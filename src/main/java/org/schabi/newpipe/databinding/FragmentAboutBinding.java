/*
 * Binds the scrollable about screen: a version label and four link buttons. inflate resolves the
 * layout and hands the root to bind. bind finds the five children by id in a fixed order and
 * returns one holder whose public fields callers read directly, or throws for the first id it
 * cannot find.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

/**
 * Class that handles the inflating of fragment_about into a binding.
 */
public final class FragmentAboutBinding implements ViewBinding {

    /**
     * Private and final; getRoot exposes it as a NestedScrollView, so callers get the scroll
     * container type without casting.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView aboutAppVersion;

    @NonNull
    public final Button aboutDonationLink;

    @NonNull
    public final Button aboutGithubLink;

    @NonNull
    public final Button aboutPrivacyPolicyLink;

    @NonNull
    public final Button aboutWebsiteLink;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentAboutBinding(@NonNull final NestedScrollView rootView,
                                 @NonNull final TextView aboutAppVersion,
                                 @NonNull final Button aboutDonationLink,
                                 @NonNull final Button aboutGithubLink,
                                 @NonNull final Button aboutPrivacyPolicyLink,
                                 @NonNull final Button aboutWebsiteLink) {
        this.rootView = rootView;
        this.aboutAppVersion = aboutAppVersion;
        this.aboutDonationLink = aboutDonationLink;
        this.aboutGithubLink = aboutGithubLink;
        this.aboutPrivacyPolicyLink = aboutPrivacyPolicyLink;
        this.aboutWebsiteLink = aboutWebsiteLink;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience overload: no parent supplies layout params, and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // Inflates detached even when attaching is requested, so the same bind path runs in both
        // cases. The parent, if given, only shapes the root's layout params.
        final View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null one this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull final View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block. That skips the constructor and
        // falls through to the throw below, so no partly built binding can escape.
        missingId: {
            id = R.id.about_app_version;

            final TextView aboutAppVersion =
                    ViewBindings.findChildViewById(rootView, id);
            if (aboutAppVersion == null) {
                break missingId;
            }

            id = R.id.about_donation_link;

            final Button aboutDonationLink =
                    ViewBindings.findChildViewById(rootView, id);
            if (aboutDonationLink == null) {
                break missingId;
            }

            id = R.id.about_github_link;

            final Button aboutGithubLink =
                    ViewBindings.findChildViewById(rootView, id);
            if (aboutGithubLink == null) {
                break missingId;
            }

            id = R.id.about_privacy_policy_link;

            final Button aboutPrivacyPolicyLink =
                    ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivacyPolicyLink == null) {
                break missingId;
            }

            id = R.id.about_website_link;

            final Button aboutWebsiteLink =
                    ViewBindings.findChildViewById(rootView, id);
            if (aboutWebsiteLink == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a NestedScrollView; any other root type throws
            // ClassCastException here.
            return new FragmentAboutBinding((NestedScrollView) rootView,
                    aboutAppVersion,
                    aboutDonationLink,
                    aboutGithubLink,
                    aboutPrivacyPolicyLink,
                    aboutWebsiteLink);
        }
        // If about_github_link is missing, id still holds that id when the block is left, so the
        // message names it. about_privacy_policy_link and about_website_link are then never
        // searched.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so the @NonNull result of bind holds on every path
        // that returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
