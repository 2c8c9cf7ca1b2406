/*
 * Keeps typed references to four views of fragment_package, one of which is the nested binding of
 * an included layout rather than a plain view, and offers static inflate and bind entry points.
 * Inflation either places the views under a given parent, optionally attaching them, or leaves
 * them detached, while bind wraps an existing root. Every path goes through the library lookup for
 * the fragment_package layout id and returns a concrete subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrinex.mayaapaapp.R;

/**
 * Views of fragment_package: the package list with its pull-to-refresh, a shimmer placeholder and
 * an included empty state.
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
  /**
   * The include appears as its own binding, so its inner views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass supplies all four references after mapping; the base constructor only records the
   * count of observed local fields.
   */
  protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, RecyclerView packagesRecyclerView,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.packagesRecyclerView = packagesRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the root is not added
    // to it.
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_package instead of inflating a new one.
   */
  public static FragmentPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for this layout id.
    return (FragmentPackageBinding)bind(component, view, R.layout.fragment_package);
  }
}
