/*
 * Base binding for the fragment_poc_lab_history layout. It exposes the included empty-state
 * binding, a text view, a progress bar and a RecyclerView as final fields set once in the
 * constructor. The static inflate and bind methods are the way to get an instance. The short forms
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind the
 * layout through ViewDataBinding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentElteTraHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views already taken from the mapped layout, plus the number of observable
   * slots they watch.
   */
  public FragmentElteTraHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView emptyView,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static FragmentElteTraHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poc_lab_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poc_lab_history, null, false, component);
  }

  @Deprecated
  public static FragmentElteTraHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must come from this layout.
    return (FragmentElteTraHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_poc_lab_history);
  }
}
