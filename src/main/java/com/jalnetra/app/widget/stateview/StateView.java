/*
 * A FrameLayout whose children from XML form the main page, with loading, error and empty pages
 * added on top after inflation. After each show call exactly one of these four is visible, and
 * inside the loading page only the chosen style is visible. The error and empty buttons report
 * through the StateViewClick set on the view.
 */
package com.jalnetra.app.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.schabi.newpipe.databinding.LayoutEmptyviewBinding;
import org.schabi.newpipe.databinding.LayoutErrorviewBinding;
import org.schabi.newpipe.databinding.LayoutLoadingviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态页容器：布局里的子view是主页面，另外叠加加载、错误、空数据三种页面，同一时间只显示一种
 */
public class StateView extends FrameLayout {

    /**
     * These bindings are created in onFinishInflate, so the show methods need a view inflated from
     * XML.
     */
    public LayoutLoadingviewBinding loadBinding;
    public LayoutErrorviewBinding errorBinding;
    public LayoutEmptyviewBinding emptyBinding;
    /**
     * The first XML child, or null if the layout gave none.
     */
    public View mMainPage;

    private final List<View> mainViews = new ArrayList<>();
    private StateViewClick stateViewClick;

    public StateView(@NonNull final Context context) {
        this(context, null);
    }

    public StateView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are collected before the overlay pages are inflated; in the other order the
        // overlays would count as main views and be shown with them.
        for (int i = 0; i < getChildCount(); i++) {
            mainViews.add(getChildAt(i));
        }
        mMainPage = getChildAt(0);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching adds each overlay after the main children, so the FrameLayout draws them
        // above.
        loadBinding = LayoutLoadingviewBinding.inflate(inflater, this, true);
        errorBinding = LayoutErrorviewBinding.inflate(inflater, this, true);
        emptyBinding = LayoutEmptyviewBinding.inflate(inflater, this, true);
        // The listener is looked up at click time, so it can be set after inflation; with none
        // set, taps do nothing.
        errorBinding.errorBtn.setOnClickListener(v -> {
            if (stateViewClick != null) {
                stateViewClick.retryClick();
            }
        });
        emptyBinding.emptyBtn.setOnClickListener(v -> {
            if (stateViewClick != null) {
                stateViewClick.emptyClick();
            }
        });
        // Starts on the main page with every overlay hidden.
        showMain();
    }

    public StateViewClick getStateViewClick() {
        return stateViewClick;
    }

    public void setStateViewClick(final StateViewClick stateViewClick) {
        this.stateViewClick = stateViewClick;
    }

    public void showMain() {
        show(null, null);
    }

    public void showLoading() {
        show(loadBinding.getRoot(), loadBinding.loadingView);
    }

    public void showNewsLoading() {
        show(loadBinding.getRoot(), loadBinding.skeletonNews.getRoot());
    }

    public void showNewsDetailLoading() {
        show(loadBinding.getRoot(), loadBinding.skeletonNewsDetail.getRoot());
    }

    public void showMineLoading() {
        show(loadBinding.getRoot(), loadBinding.skeletonMine.getRoot());
    }

    public void showError() {
        show(errorBinding.getRoot(), null);
    }

    public void showEmpty() {
        show(emptyBinding.getRoot(), null);
    }

    /** 只显示 page（为空时显示主页面）；加载页里只显示 loadingPart 这一种样式 */
    private void show(@Nullable final View page, @Nullable final View loadingPart) {
        for (final View view : mainViews) {
            // The main children are shown only when page is null, and are hidden together for any
            // overlay.
            view.setVisibility(page == null ? VISIBLE : GONE);
        }
        loadBinding.getRoot().setVisibility(page == loadBinding.getRoot() ? VISIBLE : GONE);
        errorBinding.getRoot().setVisibility(page == errorBinding.getRoot() ? VISIBLE : GONE);
        emptyBinding.getRoot().setVisibility(page == emptyBinding.getRoot() ? VISIBLE : GONE);
        final View[] loadingParts = {loadBinding.loadingView, loadBinding.lottieView,
                loadBinding.skeletonHome.getRoot(), loadBinding.skeletonMine.getRoot(),
                loadBinding.skeletonNews.getRoot(), loadBinding.skeletonNewsDetail.getRoot(),
                loadBinding.skeletonWelfare.getRoot()};
        // Parts are compared by identity; a null loadingPart, as passed for main, error and empty,
        // hides every loading style.
        for (final View part : loadingParts) {
            part.setVisibility(part == loadingPart ? VISIBLE : GONE);
        }
    }
}
