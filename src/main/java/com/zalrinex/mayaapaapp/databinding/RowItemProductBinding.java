/*
 * Declares the binding for a product row layout: it holds the row's image view and two text views,
 * keeps the bound Product, and offers static factories that either inflate the row_item_product
 * layout or attach to a view already inflated from it. Writing the product into the views is left
 * to a subclass, while getProduct returns whatever was last stored in mProduct. The factories
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.Product;

public abstract class RowItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  /**
   * Last product given to setProduct; the subclass reads it when rebinding, and it may be null.
   */
  @Bindable
  public Product mProduct;

  public RowItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MaterialTextView nameTextView, MaterialTextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_item_product, attaching it to root only when attachToRoot is
    // true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<RowItemProductBinding>inflateInternal(inflater, R.layout.row_item_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated row gets no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<RowItemProductBinding>inflateInternal(inflater, R.layout.row_item_product, null, false, component);
  }

  public static RowItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really was inflated from row_item_product.
    return (RowItemProductBinding)bind(component, view, R.layout.row_item_product);
  }
}
