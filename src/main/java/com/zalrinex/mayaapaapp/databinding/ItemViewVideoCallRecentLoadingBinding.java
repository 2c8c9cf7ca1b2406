/*
 * Gives typed access to the two id-bearing views of the recent-loading item layout: a text view
 * and a shimmer container. Its static methods either inflate that layout or attach to a view tree
 * that is already inflated. Every overload ends in a ViewDataBinding base method that receives
 * R.layout.item_view_video_call_recent_loading. The overloads that take no component argument pass
 * DataBindingUtil's default component. The class declares no bindable variables, so callers only
 * read its two final view fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewVideoCallRecentLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The local field count goes straight to the base class. The two views are stored once and never
   * reassigned.
   */
  public ItemViewVideoCallRecentLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ItemViewVideoCallRecentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload so that the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewVideoCallRecentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached. The caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ItemViewVideoCallRecentLoadingBinding>inflateInternal(inflater, R.layout.item_view_video_call_recent_loading, null, false, component);
  }

  @NonNull
  public static ItemViewVideoCallRecentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewVideoCallRecentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewVideoCallRecentLoadingBinding>inflateInternal(inflater, R.layout.item_view_video_call_recent_loading, root, attachToRoot, component);
  }

  public static ItemViewVideoCallRecentLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewVideoCallRecentLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the runtime can build a binding over a view tree already inflated
    // from it. The result is then cast to this abstract type.
    return (ItemViewVideoCallRecentLoadingBinding)bind(component, view, R.layout.item_view_video_call_recent_loading);
  }
}
