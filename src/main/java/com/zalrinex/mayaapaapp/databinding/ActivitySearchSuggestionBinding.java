/*
 * Typed holder for the search suggestion screen. It exposes each view of
 * activity_search_suggestion as a public final field and carries the bindable viewModel. Instances
 * come from the static bind and inflate methods; each short overload supplies DataBindingUtil's
 * default component to the component-taking form that makes the one ViewDataBinding call.
 * setViewModel is abstract, so storing the model and scheduling a rebind are left to the concrete
 * class, and getViewModel only returns what was last stored there.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.search_suggested.SearchSuggestedViewModel;

public abstract class ActivitySearchSuggestionBinding extends ViewDataBinding {
  @Bindable
  public SearchSuggestedViewModel viewModel;

  @NonNull
  public final ChipGroup complementChipGroup;

  @NonNull
  public final MaterialTextView lblPopularSearchTextView;

  @NonNull
  public final MaterialTextView lblRecentSearchTextView;

  @NonNull
  public final AppCompatImageView loaderGifImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView noSearchTextView;

  @NonNull
  public final View popularDivider;

  @NonNull
  public final View recentDivider;

  @NonNull
  public final RecyclerView recentListView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * This is the AndroidX SearchView, so the listener bound to it must be a
   * SearchView.OnQueryTextListener from that same package.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views arrive already cast, in alphabetical field order rather than array order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ActivitySearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup complementChipGroup,
      MaterialTextView lblPopularSearchTextView, MaterialTextView lblRecentSearchTextView,
      AppCompatImageView loaderGifImageView, NestedScrollView nestedScrollView,
      MaterialTextView noSearchTextView, View popularDivider, View recentDivider,
      RecyclerView recentListView, RecyclerView searchResultRecyclerView, SearchView searchView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complementChipGroup = complementChipGroup;
    this.lblPopularSearchTextView = lblPopularSearchTextView;
    this.lblRecentSearchTextView = lblRecentSearchTextView;
    this.loaderGifImageView = loaderGifImageView;
    this.nestedScrollView = nestedScrollView;
    this.noSearchTextView = noSearchTextView;
    this.popularDivider = popularDivider;
    this.recentDivider = recentDivider;
    this.recentListView = recentListView;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Binds an existing view through the default component.
   */
  public static ActivitySearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a detached tree through the default component, with no parent and no attachment.
   */
  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the last model stored through setViewModel, or null if none was set.
   */
  @Nullable
  public SearchSuggestedViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ActivitySearchSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binder registered for this layout id to produce this type.
    return (ActivitySearchSuggestionBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_suggestion);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return (ActivitySearchSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_suggestion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySearchSuggestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_suggestion, null, false, component);
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and request a rebind. Writing the
   * public field directly skips both steps, and the search view keeps its old listener.
   */
  public abstract void setViewModel(@Nullable SearchSuggestedViewModel viewModel);
}
