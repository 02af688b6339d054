/*
 * Shows the Subscription kiosk of service 0 as a paged list. onViewCreated resolves the kiosk URL,
 * sets up the RecyclerView, and loads the first page. Further pages load when the list is scrolled
 * to its bottom while a valid nextPage remains. Requests run on the io scheduler, and their
 * results are posted to the main looper, where onLoaded or onError update the adapter, nextPage
 * and the progress, empty and error views. The loading flag lets only one request run at a time,
 * and onDestroyView cancels pending work and drops the binding so late results are ignored.
 */
package org.schabi.newpipe.local.feed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnetra.app.ui.adapter.VideoListAdapter;
import com.jalnetra.app.util.fragment.MyFragmentManager;

import org.schabi.newpipe.databinding.FragmentKioskBinding;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.util.ExtractorHelper;

import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The feed of the channels the signed-in user subscribes to (the Subscription kiosk), paged. */
public class FeedFragment extends Fragment {
    private static final String KIOSK_ID = "Subscription";

    /**
     * Callbacks arrive on an io thread, so every view update is posted through this main-thread
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds every request subscription so onDestroyView can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final VideoListAdapter adapter = new VideoListAdapter();
    private FragmentKioskBinding binding;
    private String url;
    /**
     * Token for the next page, replaced after each successful load; while Page.isValid rejects it,
     * scrolling loads nothing more.
     */
    private Page nextPage;
    /**
     * True from the start of a request until its result or error is handled; it drops overlapping
     * load calls, such as repeated scroll events.
     */
    private boolean loading;

    /** groupId -1 is every subscription, the only group there is. */
    public static FeedFragment newInstance(long groupId, String groupName) {
        return new FeedFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentKioskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The kiosk ID is resolved to its URL once per view, and that URL is used for both
        // first-page and next-page requests.
        url = NewPipe.getService(0).getKioskList().getListLinkHandlerFactoryByType(KIOSK_ID)
                .fromId(KIOSK_ID).getUrl();
        binding.itemsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.itemsList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            InfoItem item = adapter.getItem(position);
            MyFragmentManager.instance().openVideoDetailFragment(item.getServiceId(), item.getUrl(),
                    item.getName() == null ? "" : item.getName(), null, false);
        });
        binding.itemsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false only at the bottom of the list, so the next page
                // is requested when the user reaches the end.
                if (!recyclerView.canScrollVertically(1) && Page.isValid(nextPage)) {
                    load(false);
                }
            }
        });
        // Retry always restarts from the first page, which replaces the adapter's list instead of
        // appending.
        binding.errorPanel.errorRetryButton.setOnClickListener(v -> load(true));
        load(true);
    }

    private void load(boolean firstPage) {
        // A second call while a request is pending is ignored, not queued.
        if (loading) {
            return;
        }
        loading = true;
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        if (firstPage) {
            // The first page comes with the kiosk info itself; its related items and next page
            // seed the list.
            disposables.add(ExtractorHelper.getKioskInfo(0, url, true)
                    .subscribeOn(Schedulers.io())
                    .subscribe(info -> onLoaded(true, info.getRelatedItems(), info.getNextPage()),
                            this::onError));
        } else {
            // Later pages fetch only the items after nextPage.
            disposables.add(ExtractorHelper.getMoreKioskItems(0, url, nextPage)
                    .subscribeOn(Schedulers.io())
                    .subscribe(page -> onLoaded(false, page.getItemsList(), page.getNextPage()),
                            this::onError));
        }
    }

    private void onLoaded(boolean firstPage, List<? extends InfoItem> items, Page next) {
        // Runs on the main thread; the check below handles results that arrive after the view is
        // gone.
        mainHandler.post(() -> {
            // A null binding means onDestroyView already ran, so the result is dropped.
            if (binding == null) {
                return;
            }
            loading = false;
            nextPage = next;
            binding.loadingProgressBar.setVisibility(View.GONE);
            if (firstPage) {
                adapter.setList(items);
            } else {
                adapter.addData(items);
            }
            // The empty view depends on all loaded data, not just this page; for example, a first
            // page of zero items shows it, while an empty later page after 20 items keeps it
            // hidden.
            binding.emptyStateView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void onError(Throwable error) {
        mainHandler.post(() -> {
            if (binding == null) {
                return;
            }
            loading = false;
            binding.loadingProgressBar.setVisibility(View.GONE);
            // The error panel shows the throwable's own message, which may be null.
            binding.errorPanel.errorMessageView.setText(error.getMessage());
            binding.errorPanel.getRoot().setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests but keeps the container usable if the view is created
        // again.
        disposables.clear();
        // Reset so a recreated view can start its first load even if a request was cancelled
        // midway.
        loading = false;
        binding = null;
        super.onDestroyView();
    }
}
