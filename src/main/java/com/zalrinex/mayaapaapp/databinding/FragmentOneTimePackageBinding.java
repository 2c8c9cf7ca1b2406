/*
 * Exposes the one-time package screen's views, a RecyclerView, a ShimmerFrameLayout, a
 * SwipeRefreshLayout and the binding of an included empty-or-error layout, as final fields. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to deprecated
 * twins, which call ViewDataBinding with R.layout.fragment_one_time_package and cast the result to
 * this type.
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

public abstract class FragmentOneTimePackageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout rather than a plain view, so its own views are
   * reached through that binding's fields.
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
   * _localFieldCount is set by the concrete subclass; the views and the nested binding arrive
   * already resolved, in field order.
   */
  public FragmentOneTimePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      RecyclerView packagesRecyclerView, ShimmerFrameLayout shimmerLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.packagesRecyclerView = packagesRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return (FragmentOneTimePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_time_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneTimePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached.
    return (FragmentOneTimePackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_time_package, null, false, component);
  }

  public static FragmentOneTimePackageBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneTimePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_one_time_package for the cast to
    // hold.
    return (FragmentOneTimePackageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_one_time_package);
  }
}
