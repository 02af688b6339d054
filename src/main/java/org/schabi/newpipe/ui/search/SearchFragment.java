package org.schabi.newpipe.ui.search;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnetra.app.util.fragment.MyFragmentManager;

import org.schabi.newpipe.databinding.FragmentSearchBinding;
import org.schabi.newpipe.ui.NavigationHelper;
import org.schabi.newpipe.ui.history.HistoryRecordManager;

import java.util.List;

/**
 * Search as the app's other search boxes do it: a web search in the in-app browser. Past
 * searches are kept (and cleared by Settings) and listed for another tap.
 */
public class SearchFragment extends Fragment {
    private static final String KEY_SEARCH_STRING = "key_search_string";
    private static final String SEARCH_URL = "https://www.google.com/search?q=";

    private final BaseQuickAdapter<String, BaseViewHolder> historyAdapter =
            new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(android.R.id.text1, item);
                }
            };
    private FragmentSearchBinding binding;
    private HistoryRecordManager recordManager;

    public static SearchFragment getInstance(int serviceId, String searchString) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH_STRING, searchString);
        fragment.setArguments(args);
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
        recordManager = new HistoryRecordManager(requireContext());
        EditText searchText = binding.toolbarSearchContainer.toolbarSearchEditText;
        binding.toolbarSearchContainer.toolbarSearchBack.setOnClickListener(
                v -> MyFragmentManager.instance().popFragment());
        binding.toolbarSearchContainer.toolbarSearchClear.setOnClickListener(v -> searchText.setText(""));
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            search(searchText.getText().toString());
            return true;
        });
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.suggestionsList.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((a, v, position) -> search(historyAdapter.getItem(position)));
        String searchString = requireArguments().getString(KEY_SEARCH_STRING, "");
        searchText.setText(searchString);
        showHistory();
        if (savedInstanceState == null) {
            search(searchString);
        }
    }

    private void search(String text) {
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        recordManager.onSearched(query);
        showHistory();
        NavigationHelper.openBrowser(requireContext(), SEARCH_URL + Uri.encode(query));
    }

    private void showHistory() {
        List<String> searches = recordManager.getSearchHistory();
        historyAdapter.setList(searches);
        binding.suggestionsPanel.setVisibility(searches.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
