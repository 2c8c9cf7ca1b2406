/*
 * Gives typed access to the loading placeholder layout item_view_menu_loading: two plain views and
 * a ShimmerFrameLayout. Views are obtained either by inflating the layout through an inflate
 * overload, which ends in inflateInternal, or by wrapping an inflated root with bind, which ends
 * in ViewDataBinding.bind with the same layout id. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept a
 * component. The fields are final and set once by the constructor, which a concrete subclass calls
 * with the views it found.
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

public abstract class ItemViewMenuLoadingBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final View menuHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Takes the views already located by the subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  public ItemViewMenuLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, View menuHeader, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.menuHeader = menuHeader;
    this.shimmerLayout = shimmerLayout;
  }

  public static ItemViewMenuLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewMenuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewMenuLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind creates, so the cast depends
    // on view being this layout's root.
    return (ItemViewMenuLoadingBinding)ViewDataBinding.bind(component, view, R.layout.item_view_menu_loading);
  }

  @Deprecated
  @NonNull
  public static ItemViewMenuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given with attachToRoot false, root only provides layout parameters and the
    // inflated view is not added to it.
    return (ItemViewMenuLoadingBinding)inflateInternal(inflater, R.layout.item_view_menu_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMenuLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewMenuLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return (ItemViewMenuLoadingBinding)inflateInternal(inflater, R.layout.item_view_menu_loading, null, false, component);
  }
}
