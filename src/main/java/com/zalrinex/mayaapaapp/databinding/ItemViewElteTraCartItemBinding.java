/*
 * Gives typed access to the views of the item_view_poc_lab_cart_item layout and holds the TestData
 * model shown in it. Callers inflate or bind through the static overloads, which all resolve to
 * ViewDataBinding calls on that layout id. Callers then pass a model through setModel, which the
 * concrete subclass implements so that the view text is refreshed. The model field and getModel
 * only store and return that value.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData;

public abstract class ItemViewElteTraCartItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView actionTV;

  @NonNull
  public final MaterialTextView discountPriceTV;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView testNameTV;

  /**
   * Holds the TestData last given to setModel, and it may be null. Writing this public field
   * directly does not mark the binding dirty, so the view keeps its old text until something else
   * triggers a pass.
   */
  @Bindable
  public TestData mModel;

  /**
   * Takes the four views in parameter order actionTV, discountPriceTV, separator, testNameTV. The
   * subclass must pass its slots in exactly this order.
   */
  public ItemViewElteTraCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actionTV, MaterialTextView discountPriceTV, View separator,
      MaterialTextView testNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTV = actionTV;
    this.discountPriceTV = discountPriceTV;
    this.separator = separator;
    this.testNameTV = testNameTV;
  }

  /**
   * The concrete subclass stores the model, flags the name text for rebinding and notifies
   * property listeners.
   */
  public abstract void setModel(@Nullable TestData model);

  @Nullable
  public TestData getModel() {
    // Returns the stored model as is, null included.
    return mModel;
  }

  @NonNull
  public static ItemViewElteTraCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies layout params. With attachToRoot true, the inflated view is also added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_cart_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_cart_item, null, false, component);
  }

  public static ItemViewElteTraCartItemBinding bind(@NonNull View view) {
    // The view must come from item_view_poc_lab_cart_item, the layout id that the deprecated
    // overload passes to ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewElteTraCartItemBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_cart_item);
  }
}
