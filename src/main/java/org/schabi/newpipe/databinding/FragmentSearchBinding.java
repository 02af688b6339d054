/*
 * Binds the fragment_search layout. Its LinearLayout root holds a result list, a suggestion panel
 * and list, a loading bar, meta info text with a separator and a correction text, plus three
 * included layouts. The empty state, error panel and search toolbar are each found as plain views
 * and wrapped in their own binding classes, so callers reach their inner views through nested
 * fields. Both inflate overloads end in bind. bind checks ten IDs in a fixed order, throws on the
 * first one missing, and otherwise hands everything to the private constructor.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnetra.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView correctSuggestion;

  /**
   * Wraps the included empty-state layout, so this field is a binding object rather than a view,
   * and its inner views are reached through it.
   */
  @NonNull
  public final LayoutEmptyviewBinding emptyStateView;

  @NonNull
  public final ErrorPanelBinding errorPanel;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Typed as plain View, so any view class under this ID is accepted as the separator.
   */
  @NonNull
  public final View searchMetaInfoSeparator;

  @NonNull
  public final TextView searchMetaInfoTextView;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final LinearLayout suggestionsPanel;

  /**
   * Nested binding for the layout included under toolbar_search_container.
   */
  @NonNull
  public final ToolbarSearchLayoutBinding toolbarSearchContainer;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView correctSuggestion, @NonNull LayoutEmptyviewBinding emptyStateView,
      @NonNull ErrorPanelBinding errorPanel, @NonNull RecyclerView itemsList,
      @NonNull ProgressBar loadingProgressBar, @NonNull View searchMetaInfoSeparator,
      @NonNull TextView searchMetaInfoTextView, @NonNull RecyclerView suggestionsList,
      @NonNull LinearLayout suggestionsPanel,
      @NonNull ToolbarSearchLayoutBinding toolbarSearchContainer) {
    this.rootView = rootView;
    this.correctSuggestion = correctSuggestion;
    this.emptyStateView = emptyStateView;
    this.errorPanel = errorPanel;
    this.itemsList = itemsList;
    this.loadingProgressBar = loadingProgressBar;
    this.searchMetaInfoSeparator = searchMetaInfoSeparator;
    this.searchMetaInfoTextView = searchMetaInfoTextView;
    this.suggestionsList = suggestionsList;
    this.suggestionsPanel = suggestionsPanel;
    this.toolbarSearchContainer = toolbarSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached and its layout_ attributes have no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView below, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.correct_suggestion;
      TextView correctSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (correctSuggestion == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      // Found as a plain View since only its subtree matters; it is passed straight to
      // LayoutEmptyviewBinding.bind.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      LayoutEmptyviewBinding binding_emptyStateView = LayoutEmptyviewBinding.bind(emptyStateView);

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      ErrorPanelBinding binding_errorPanel = ErrorPanelBinding.bind(errorPanel);

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.search_meta_info_separator;
      // Only presence is checked here; any view type under this ID is accepted.
      View searchMetaInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchMetaInfoSeparator == null) {
        break missingId;
      }

      id = R.id.search_meta_info_text_view;
      TextView searchMetaInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchMetaInfoTextView == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.suggestions_panel;
      LinearLayout suggestionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsPanel == null) {
        break missingId;
      }

      id = R.id.toolbar_search_container;
      // The three included layouts are bound in lookup order (empty state, error panel, then this
      // toolbar), each right after its own view is found.
      View toolbarSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchContainer == null) {
        break missingId;
      }
      ToolbarSearchLayoutBinding binding_toolbarSearchContainer = ToolbarSearchLayoutBinding.bind(toolbarSearchContainer);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // rather than the missing-ID exception.
      return new FragmentSearchBinding((LinearLayout) rootView, correctSuggestion,
          binding_emptyStateView, binding_errorPanel, itemsList, loadingProgressBar,
          searchMetaInfoSeparator, searchMetaInfoTextView, suggestionsList, suggestionsPanel,
          binding_toolbarSearchContainer);
    }
    // id names the lookup that failed; if correct_suggestion is present but empty_state_view is
    // not, the message names empty_state_view and no later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
