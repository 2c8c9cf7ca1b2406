/*
 * Declares the typed view holder for the item_view_poc_lab_history_test layout: final references
 * to amountTV, separator and testNameTV, plus a bindable AppointmentTestData model. The inflate
 * overloads reduce to ViewDataBinding.inflateInternal with that layout id and either the default
 * or a given component. The bind overloads wrap an existing view of that layout. A subclass
 * implements setModel to push the model into the views.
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
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentTestData;

public abstract class ItemViewElteTraHistoryTestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountTV;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView testNameTV;

  /**
   * Holds the last model given to setModel; getModel returns it, and it is null until one is set.
   */
  @Bindable
  public AppointmentTestData mModel;

  /**
   * The root ConstraintLayout is not among these arguments, so this type exposes no field for it.
   */
  public ItemViewElteTraHistoryTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView amountTV, View separator,
      MaterialTextView testNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTV = amountTV;
    this.separator = separator;
    this.testNameTV = testNameTV;
  }

  public abstract void setModel(@Nullable AppointmentTestData model);

  @Nullable
  public AppointmentTestData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewElteTraHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraHistoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so the layout id appears only in
    // these two calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_history_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_history_test, null, false, component);
  }

  public static ItemViewElteTraHistoryTestBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraHistoryTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_view_poc_lab_history_test.
    return (ItemViewElteTraHistoryTestBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_history_test);
  }
}
