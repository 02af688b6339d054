/*
 * Holds typed references to the eight child views of the skeleton_news_detail layout, under a
 * LinearLayout root. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each child by ID and only then calls the private constructor, so every instance has all
 * references set. A missing child stops binding with an exception that names the first absent ID.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class SkeletonNewsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, like the other text-named fields except tvTopNewsTitle, so callers
     * get only View methods through it without a cast.
     */
    @NonNull
    public final View adNative;

    @NonNull
    public final ImageView ivTopNewsBg;

    @NonNull
    public final View tvTopNewsBgTips;

    @NonNull
    public final View tvTopNewsContent;

    @NonNull
    public final View tvTopNewsSource;

    @NonNull
    public final View tvTopNewsTime;

    @NonNull
    public final TextView tvTopNewsTitle;

    @NonNull
    public final View vLine;

    private SkeletonNewsDetailBinding(@NonNull LinearLayout rootView, @NonNull View adNative,
            @NonNull ImageView ivTopNewsBg, @NonNull View tvTopNewsBgTips,
            @NonNull View tvTopNewsContent, @NonNull View tvTopNewsSource,
            @NonNull View tvTopNewsTime, @NonNull TextView tvTopNewsTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.adNative = adNative;
        this.ivTopNewsBg = ivTopNewsBg;
        this.tvTopNewsBgTips = tvTopNewsBgTips;
        this.tvTopNewsContent = tvTopNewsContent;
        this.tvTopNewsSource = tvTopNewsSource;
        this.tvTopNewsTime = tvTopNewsTime;
        this.tvTopNewsTitle = tvTopNewsTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkeletonNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkeletonNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used here for layout params. Adding to it happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.skeleton_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkeletonNewsDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, after a break, it still holds the ID that was not
        // found.
        int id;
        // The labeled block gives one exit for every missing view. A break skips the constructor
        // call and falls through to the error.
        missingId: {
            id = R.id.ad_native;
            // findChildViewById searches below the root rather than matching the root itself, and
            // returns null when no view has the ID.
            View adNative = ViewBindings.findChildViewById(rootView, id);
            if (adNative == null) {
                break missingId;
            }

            id = R.id.iv_top_news_bg;
            // The generic return is cast to ImageView at this assignment, so a view of another
            // type under this ID throws ClassCastException rather than the missing-ID error.
            ImageView ivTopNewsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopNewsBg == null) {
                break missingId;
            }

            id = R.id.tv_top_news_bg_tips;
            View tvTopNewsBgTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNewsBgTips == null) {
                break missingId;
            }

            id = R.id.tv_top_news_content;
            View tvTopNewsContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNewsContent == null) {
                break missingId;
            }

            id = R.id.tv_top_news_source;
            View tvTopNewsSource = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNewsSource == null) {
                break missingId;
            }

            id = R.id.tv_top_news_time;
            View tvTopNewsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNewsTime == null) {
                break missingId;
            }

            id = R.id.tv_top_news_title;
            TextView tvTopNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopNewsTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The cast fails if the layout's root is
            // not a LinearLayout.
            return new SkeletonNewsDetailBinding((LinearLayout) rootView, adNative, ivTopNewsBg,
                    tvTopNewsBgTips, tvTopNewsContent, tvTopNewsSource, tvTopNewsTime,
                    tvTopNewsTitle, vLine);
        }
        // Example: if tv_top_news_source is absent but the views before it exist, id equals
        // R.id.tv_top_news_source here, and the message ends with id/tv_top_news_source.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
