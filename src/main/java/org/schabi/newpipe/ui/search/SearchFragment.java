/*
 * Searches by downloading every page of each kiosk named in KIOSKS on an IO thread. It keeps the
 * streams whose title or uploader name contains the query, ignoring case. Each query is first
 * stored in HistoryRecordManager, and the list of past searches is refreshed above the results.
 * Results and errors return to the main thread through a Handler. Starting another search or
 * destroying the view disposes the search in flight.
 */
package org.schabi.newpipe.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnetra.app.ui.adapter.VideoListAdapter;
import com.jalnetra.app.util.fragment.MyFragmentManager;

import org.schabi.newpipe.databinding.FragmentSearchBinding;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.kiosk.KioskInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.ui.history.HistoryRecordManager;
import org.schabi.newpipe.util.ExtractorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Video search: the streams of the service's category kiosks whose title or uploader holds the
 * text. Past searches are kept (and cleared by Settings) and listed for another tap.
 */
public class SearchFragment extends Fragment {
    private static final String KEY_SEARCH_STRING = "key_search_string";
    private static final String KEY_SERVICE_ID = "key_service_id";
    /** Every stream of the service is in one of these kiosks. */
    private static final String[] KIOSKS = {"Music", "Games", "Movies"};

    /**
     * Rows of past searches shown as plain text; tapping a row runs that search again.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> historyAdapter =
            new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
    private final VideoListAdapter resultAdapter = new VideoListAdapter();
    /**
     * The Rx callbacks fire on the IO thread, so every view update is posted here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by getInstance and reread from the arguments in onViewCreated. A fragment recreated by
     * the system starts with this field at 0, and the argument restores the real id.
     */
    private int serviceId;
    private FragmentSearchBinding binding;
    private HistoryRecordManager recordManager;

    public static SearchFragment getInstance(int serviceId, String searchString) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH_STRING, searchString);
        args.putInt(KEY_SERVICE_ID, serviceId);
        fragment.setArguments(args);
        fragment.serviceId = serviceId;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        serviceId = requireArguments().getInt(KEY_SERVICE_ID, serviceId);
        recordManager = new HistoryRecordManager(requireContext());
        EditText searchText = binding.toolbarSearchContainer.toolbarSearchEditText;
        binding.toolbarSearchContainer.toolbarSearchBack.setOnClickListener(
                v -> MyFragmentManager.instance().popFragment());
        binding.toolbarSearchContainer.toolbarSearchClear.setOnClickListener(v -> searchText.setText(""));
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Every editor action runs the query, not only the search action, and returning true
            // marks the action handled.
            search(searchText.getText().toString());
            return true;
        });
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.suggestionsList.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((a, v, position) -> search(historyAdapter.getItem(position)));
        binding.itemsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.itemsList.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener((a, v, position) -> {
            InfoItem item = resultAdapter.getItem(position);
            // Results open the detail screen without a queue (null), passing only the stream's
            // service id, url and name.
            MyFragmentManager.instance().openVideoDetailFragment(item.getServiceId(), item.getUrl(),
                    item.getName() == null ? "" : item.getName(), null, false);
        });
        binding.errorPanel.errorRetryButton.setOnClickListener(v -> search(searchText.getText().toString()));
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        String searchString = requireArguments().getString(KEY_SEARCH_STRING, "");
        searchText.setText(searchString);
        showHistory();
        // Searches on a first creation. After a restore it skips only when the adapter, a field of
        // this fragment, still holds results from an earlier view.
        if (savedInstanceState == null || resultAdapter.getData().isEmpty()) {
            search(searchString);
        }
    }

    private void search(String text) {
        // Text that is empty or only whitespace is ignored, so nothing is stored or loaded.
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        // The trimmed query is written back to the arguments, so a recreated fragment fills the
        // box with it and searches it again.
        requireArguments().putString(KEY_SEARCH_STRING, query);
        recordManager.onSearched(query);
        showHistory();
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        binding.emptyStateView.getRoot().setVisibility(View.GONE);
        // Disposes any earlier search still running before the new one is added.
        disposables.clear();
        // The query is lower-cased once here with Locale.ROOT, and matches lower-cases each field
        // the same way, so case is ignored without locale-specific rules.
        disposables.add(Single.fromCallable(() -> find(query.toLowerCase(Locale.ROOT)))
                .subscribeOn(Schedulers.io())
                .subscribe(found -> mainHandler.post(() -> showResults(found)),
                        error -> mainHandler.post(() -> showError(error))));
    }

    /** Reads every page of the kiosks and keeps the matching streams. */
    private List<StreamInfoItem> find(String query) throws Exception {
        List<StreamInfoItem> found = new ArrayList<>();
        for (String kiosk : KIOSKS) {
            // Builds the kiosk url from its id through the service's link handler factory for that
            // kiosk type.
            String url = NewPipe.getService(serviceId).getKioskList()
                    .getListLinkHandlerFactoryByType(kiosk).fromId(kiosk).getUrl();
            // blockingGet is possible because find already runs on an IO thread. A failure in any
            // kiosk or page throws, fails the whole search and ends in showError.
            KioskInfo info = ExtractorHelper.getKioskInfo(serviceId, url, true).blockingGet();
            List<StreamInfoItem> items = new ArrayList<>(info.getRelatedItems());
            Page page = info.getNextPage();
            // Follows next pages until none is valid, so the whole kiosk is loaded before
            // matching; the time grows with the kiosk's size.
            while (Page.isValid(page)) {
                InfoItemsPage<StreamInfoItem> more =
                        ExtractorHelper.getMoreKioskItems(serviceId, url, page).blockingGet();
                items.addAll(more.getItemsList());
                page = more.getNextPage();
            }
            for (StreamInfoItem item : items) {
                // Items are not deduplicated, so a stream listed in two kiosks appears twice in
                // the results.
                if (matches(item.getName(), query) || matches(item.getUploaderName(), query)) {
                    found.add(item);
                }
            }
        }
        return found;
    }

    private static boolean matches(String text, String query) {
        // A null field never matches. For example, the query "cat" matches the title "Top CATS".
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    private void showResults(List<StreamInfoItem> found) {
        // A posted result can arrive after onDestroyView cleared the binding; it is then dropped.
        if (binding == null) {
            return;
        }
        binding.loadingProgressBar.setVisibility(View.GONE);
        resultAdapter.setList(found);
        // The empty-state view appears only when a finished search found no match.
        binding.emptyStateView.getRoot().setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showError(Throwable error) {
        if (binding == null) {
            return;
        }
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.errorPanel.errorMessageView.setText(error.getMessage());
        binding.errorPanel.getRoot().setVisibility(View.VISIBLE);
    }

    private void showHistory() {
        // Reloaded from storage after each search, so the newest query is listed first.
        List<String> searches = recordManager.getSearchHistory();
        historyAdapter.setList(searches);
        binding.suggestionsPanel.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Disposes the running search before the binding is cleared.
        disposables.clear();
        binding = null;
        super.onDestroyView();
    }
}
