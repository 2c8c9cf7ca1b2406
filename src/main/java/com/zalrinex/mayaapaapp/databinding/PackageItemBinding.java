/*
 * Declares the typed handle for the package_item layout: twelve public view fields set once by the
 * constructor, plus static factories that either inflate the layout or attach to an already
 * inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.package_item, and every bind overload ends in the library's bind(component, view,
 * layoutId). The overloads without a component supply DataBindingUtil's default component. A
 * concrete subclass passes the views in the order of this constructor's parameters, so the two
 * must stay in step.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class PackageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actionTextView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cvFreeUser;

  @NonNull
  public final MaterialTextView discountPriceTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView durationTextView;

  @NonNull
  public final ImageView ivMayaFree;

  @NonNull
  public final LinearLayout llMayaPackage;

  @NonNull
  public final ImageView packageImageView;

  @NonNull
  public final MaterialTextView packageNameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialTextView shortDescTextView;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks; the views are stored exactly as given.
   */
  public PackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionTextView, MaterialCardView cardView, MaterialCardView cvFreeUser,
      MaterialTextView discountPriceTextView, View divider, MaterialTextView durationTextView,
      ImageView ivMayaFree, LinearLayout llMayaPackage, ImageView packageImageView,
      MaterialTextView packageNameTextView, MaterialTextView priceTextView,
      MaterialTextView shortDescTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.cardView = cardView;
    this.cvFreeUser = cvFreeUser;
    this.discountPriceTextView = discountPriceTextView;
    this.divider = divider;
    this.durationTextView = durationTextView;
    this.ivMayaFree = ivMayaFree;
    this.llMayaPackage = llMayaPackage;
    this.packageImageView = packageImageView;
    this.packageNameTextView = packageNameTextView;
    this.priceTextView = priceTextView;
    this.shortDescTextView = shortDescTextView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * added to it.
   */
  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackageItemBinding>inflateInternal(inflater, R.layout.package_item, root, attachToRoot, component);
  }

  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view gets no layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.<PackageItemBinding>inflateInternal(inflater, R.layout.package_item, null, false, component);
  }

  public static PackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the package_item layout, because the library looks up the binding by
    // that layout id.
    return (PackageItemBinding)bind(component, view, R.layout.package_item);
  }
}
