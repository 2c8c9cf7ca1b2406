/*
 * Declares the typed holder for the personalized feed layout. It has a coordinator root, a swipe
 * refresh container, a recycler view, a shimmer view and the included error layout's binding. A
 * subclass passes the located views to the constructor. The static helpers inflate or bind
 * R.layout.fragment_personalized through the library, filling in the default component where none
 * is given. No bindable variables are declared.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class FragmentPersonalizedBinding extends ViewDataBinding {
  @NonNull
  public final EmptyOrErrorStateLayoutBinding errorLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final RecyclerView streamRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Each argument is
   * stored unchanged, so the subclass must pass views in this parameter order.
   */
  public FragmentPersonalizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding errorLayout, CoordinatorLayout rootLayout,
      ShimmerLayout shimmerLayout, RecyclerView streamRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.streamRecyclerView = streamRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentPersonalizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind and inflate path uses fragment_personalized; the cast relies on the library
    // creating this binding type for that layout.
    return (FragmentPersonalizedBinding)bind(component, view, R.layout.fragment_personalized);
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a non-null parent and attachToParent true, the inflated root is added to parent, as
    // LayoutInflater does.
    return (FragmentPersonalizedBinding)inflateInternal(inflater, R.layout.fragment_personalized, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return (FragmentPersonalizedBinding)inflateInternal(inflater, R.layout.fragment_personalized, null, false, component);
  }
}
