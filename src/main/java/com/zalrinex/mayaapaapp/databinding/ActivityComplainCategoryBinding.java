/*
 * Exposes the views of the activity_complain_category layout, namely a recycler list, a shimmer
 * layout and a toolbar, together with the binding of the included empty-or-error layout and the
 * factories that create it. No bindable variable appears here, so callers only inflate or bind and
 * then use the fields. Each inflate and bind path ends in ViewDataBinding with
 * R.layout.activity_complain_category, which returns the concrete subclass.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivityComplainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complainsRecyclerView;

  /**
   * A binding rather than a view; the subclass makes it a contained binding, so it rebinds
   * together with this one.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ShimmerLayout shimmerProgressLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called by the subclass with the views it located; the subclass passes 1 for _localFieldCount,
   * for the included layout.
   */
  public ActivityComplainCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView complainsRecyclerView,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ShimmerLayout shimmerProgressLayout,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainsRecyclerView = complainsRecyclerView;
    this.emptyStateLayout = emptyStateLayout;
    this.shimmerProgressLayout = shimmerProgressLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityComplainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent view, result not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for the component-taking overloads; inflates
    // R.layout.activity_complain_category and returns its binding.
    return ViewDataBinding.<ActivityComplainCategoryBinding>inflateInternal(inflater, R.layout.activity_complain_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplainCategoryBinding>inflateInternal(inflater, R.layout.activity_complain_category, null, false, component);
  }

  public static ActivityComplainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_complain_category.
    return (ActivityComplainCategoryBinding)bind(component, view, R.layout.activity_complain_category);
  }
}
