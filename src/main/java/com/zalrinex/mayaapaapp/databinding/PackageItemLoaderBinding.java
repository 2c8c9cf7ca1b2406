/*
 * Declares the typed handle for the package_item_loader layout. Its root is a ShimmerLayout, and
 * its other parts, apart from one ImageView, are typed as plain View. The constructor stores nine
 * views once. Static inflate and bind overloads create or attach the binding through
 * ViewDataBinding.inflateInternal or bind with R.layout.package_item_loader, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class PackageItemLoaderBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a text view, so callers can size or hide it but cannot set text on
   * it without a cast.
   */
  @NonNull
  public final View actionTextView;

  @NonNull
  public final View discountPriceTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final View durationTextView;

  @NonNull
  public final ImageView packageImageView;

  @NonNull
  public final View packageNameTextView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View shortDescSecondTextView;

  @NonNull
  public final View shortDescTextView;

  /**
   * Parameters arrive in this fixed order from the subclass, which reads each view from its own
   * slot.
   */
  public PackageItemLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionTextView, View discountPriceTextView, View divider, View durationTextView,
      ImageView packageImageView, View packageNameTextView, ShimmerLayout shimmerLayout,
      View shortDescSecondTextView, View shortDescTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.discountPriceTextView = discountPriceTextView;
    this.divider = divider;
    this.durationTextView = durationTextView;
    this.packageImageView = packageImageView;
    this.packageNameTextView = packageNameTextView;
    this.shimmerLayout = shimmerLayout;
    this.shortDescSecondTextView = shortDescSecondTextView;
    this.shortDescTextView = shortDescTextView;
  }

  @NonNull
  public static PackageItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageItemLoaderBinding>inflateInternal(inflater, R.layout.package_item_loader, root, attachToRoot, component);
  }

  @NonNull
  public static PackageItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PackageItemLoaderBinding>inflateInternal(inflater, R.layout.package_item_loader, null, false, component);
  }

  public static PackageItemLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageItemLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PackageItemLoaderBinding)bind(component, view, R.layout.package_item_loader);
  }
}
