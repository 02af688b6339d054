/*
 * Wraps a SmartRefreshLayout, a RecyclerView and a StateView, all inflated from one binding, into
 * one view that handles pull-to-refresh and load-more paging. The constructor inflates the layout,
 * styles the header and routes the library's refresh and load-more callbacks to a single
 * OnRefreshListener, keeping a page counter between them. A refresh resets page to 1 and calls
 * onRefresh; a load-more increments page and passes it to onLoad. Callers end each request with
 * setFinish or setFinishNoMore, or the header and footer keep spinning.
 */
package com.jalnetra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.jalnetra.app.R;
import com.jalnetra.app.widget.stateview.StateView;

import org.schabi.newpipe.databinding.LayoutRefreshBinding;

/**
 * 独立recyclerView组件
 */
public class RefreshRecyclerView extends FrameLayout {

    public Context mContext;

    public OnRefreshListener onRefreshListener;

    public LayoutRefreshBinding binding;

    /**
     * Page counter shared by both callbacks: it starts at 1, is reset to 1 on each refresh and is
     * incremented before each load-more, so the first load-more after a refresh passes 2.
     */
    public int page = 1;

    /**
     * 结束下拉刷新、上拉加载
     */
    public final void setFinish() {
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
    }

    /**
     * 关闭、并且没有更多了
     */
    public final void setFinishNoMore() {
        binding.refresh.finishRefresh();
        // Puts the footer into the library's no-more-data state, so pulling up no longer triggers
        // onLoad while that state holds.
        binding.refresh.finishLoadMoreWithNoMoreData();
    }

    public RefreshRecyclerView(@NonNull final Context context) {
        this(context, null);
        this.mContext = context;
    }

    public RefreshRecyclerView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public RefreshRecyclerView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // Inflates with attachToParent true, so the layout's views become children of this
        // FrameLayout; every later binding access depends on this running first.
        this.binding = LayoutRefreshBinding.inflate(LayoutInflater.from(context), this, true);

        // 初始化下刷新样式和行为
        final MaterialHeader refreshHeader = binding.refreshHeader;
        refreshHeader.setColorSchemeColors(new int[]{
                ContextCompat.getColor(mContext, R.color.color_0077ff),
                ContextCompat.getColor(mContext, R.color.color_0077ff),
                ContextCompat.getColor(mContext, R.color.color_0077ff)});

        // 刷新时，列表禁止内容跟着下拉的手势一起移动
        binding.refresh.setEnableHeaderTranslationContent(false);
        // 内容不满一页时不启用上拉加载
        binding.refresh.setEnableLoadMoreWhenContentNotFull(false);
        // 已经全部加载完成后，是否跟随内容往上移动
        binding.refresh.setEnableFooterFollowWhenNoMoreData(true);

        // 默认启用加载、刷新
        setEnableRefresh(true);
        setEnableLoadMore(true);

        // 刷新
        this.binding.refresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                page = 1;
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                } else {
                    // With no listener, nothing else would end the request, so both animations are
                    // finished here as failed (false) to stop the spinner.
                    binding.refresh.finishRefresh(false);
                    binding.refresh.finishLoadMore(false);
                }
            }
        });

        // 加载更多
        this.binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The increment is not rolled back here if the load fails, so page stays advanced.
                page++;
                if (onRefreshListener != null) {
                    onRefreshListener.onLoad(page);
                } else {
                    binding.refresh.finishRefresh(false);
                    binding.refresh.finishLoadMore(false);
                }
            }
        });

        // Sets the state view to its main content at construction.
        this.binding.switchview.showMain();
    }

    /**
     * 获取refresh
     */
    public SmartRefreshLayout getRefresh() {
        return binding.refresh;
    }

    /**
     * 获取stateView
     */
    public StateView getStateView() {
        return binding.switchview;
    }

    /**
     * 获取recyclerView
     */
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    /**
     * 获取page
     */
    public int getPage() {
        return page;
    }

    /**
     * 设置是否可加载
     */
    public void setEnableLoadMore(boolean isLoading) {
        binding.refresh.setEnableLoadMore(isLoading);
    }

    /**
     * 设置是否可刷新
     */
    public void setEnableRefresh(boolean isRefresh) {
        binding.refresh.setEnableRefresh(isRefresh);
    }

    /**
     * 刷新listener
     */
    public interface OnRefreshListener {
        void onRefresh();

        void onLoad(int page);
    }

    /**
     * Replaces any previous listener; with null, both gestures end at once as failed.
     */
    public void setOnRefreshListener(final OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

}
