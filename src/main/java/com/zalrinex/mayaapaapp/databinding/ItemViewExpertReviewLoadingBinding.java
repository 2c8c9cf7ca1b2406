/*
 * Declares the loading-row binding, which exposes its shimmer container and offers static ways to
 * inflate the loading layout or attach to an existing view of it. The inflate overloads without a
 * component and the single-argument bind pass the default component to the deprecated overloads
 * that take one. Those call the shared inflateInternal or bind helpers with this layout's resource
 * id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewExpertReviewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Keeps the given shimmer view, which the subclass supplies after mapping the layout.
   */
  protected ItemViewExpertReviewLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * row itself.
   */
  @NonNull
  public static ItemViewExpertReviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewExpertReviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewExpertReviewLoadingBinding>inflateInternal(inflater, R.layout.item_view_expert_review_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewExpertReviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewExpertReviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemViewExpertReviewLoadingBinding>inflateInternal(inflater, R.layout.item_view_expert_review_loading, null, false, component);
  }

  public static ItemViewExpertReviewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the shared bind finds for the view under this layout id.
   */
  @Deprecated
  public static ItemViewExpertReviewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewExpertReviewLoadingBinding)bind(component, view, R.layout.item_view_expert_review_loading);
  }
}
