/*
 * Declares the typed view holder for the item_view_poc_lab_test layout: final references to the
 * test name, actual price and discount price texts, a MaterialCheckBox, a ConstraintLayout field
 * named parent and a separator, plus a bindable TestData model. Every static inflate overload
 * reduces to ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to an
 * already inflated view. setModel is abstract, so a concrete subclass decides which views the
 * model fills.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.lab_test.TestData;

public abstract class ItemViewElteTraTestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView actualPriceTV;

  /**
   * Exposed so callers can read or change the row's checked state directly.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView discountPriceTV;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView testNameTV;

  /**
   * Null until setModel is called; getModel returns the last value set.
   */
  @Bindable
  public TestData mModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * views arrive already located.
   */
  public ItemViewElteTraTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView actualPriceTV, MaterialCheckBox checkBox,
      MaterialTextView discountPriceTV, ConstraintLayout parent, View separator,
      MaterialTextView testNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPriceTV = actualPriceTV;
    this.checkBox = checkBox;
    this.discountPriceTV = discountPriceTV;
    this.parent = parent;
    this.separator = separator;
    this.testNameTV = testNameTV;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable TestData model);

  @Nullable
  public TestData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewElteTraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This method and the next are the only places that pass the layout id for inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_test, null, false, component);
  }

  public static ItemViewElteTraTestBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from item_view_poc_lab_test.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_view_poc_lab_test.
    return (ItemViewElteTraTestBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_test);
  }
}
