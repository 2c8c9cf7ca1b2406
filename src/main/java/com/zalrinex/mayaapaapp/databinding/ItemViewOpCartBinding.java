/*
 * Gives typed access to the ten views of the item_view_op_cart layout: name, type and price texts,
 * a count row with down and up controls, a count text and a unit label, a remove MaterialButton
 * and an rx image. Views are obtained either by inflating through an inflate overload, which ends
 * in inflateInternal with this layout id, or by wrapping an inflated root with bind, which ends in
 * ViewDataBinding.bind. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that accept a component. A concrete subclass finds the views
 * and passes them to the constructor, which sets every field once, so callers can hold the binding
 * and reach the same view instances for its whole life.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewOpCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownBtn;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView countUpBtn;

  @NonNull
  public final TextView medicineNameTV;

  @NonNull
  public final TextView medicinePriceTV;

  @NonNull
  public final TextView medicineTypeTV;

  @NonNull
  public final MaterialButton removeBtn;

  @NonNull
  public final ImageView rxBtn;

  @NonNull
  public final TextView unit;

  /**
   * Parameters are in alphabetical order of field name, not layout order; a subclass must pass
   * each view in this position, because a swapped pair of TextViews would compile but bind the
   * wrong views.
   */
  public ItemViewOpCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDownBtn, LinearLayout countLayout, TextView countTV, TextView countUpBtn,
      TextView medicineNameTV, TextView medicinePriceTV, TextView medicineTypeTV,
      MaterialButton removeBtn, ImageView rxBtn, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownBtn = countDownBtn;
    this.countLayout = countLayout;
    this.countTV = countTV;
    this.countUpBtn = countUpBtn;
    this.medicineNameTV = medicineNameTV;
    this.medicinePriceTV = medicinePriceTV;
    this.medicineTypeTV = medicineTypeTV;
    this.removeBtn = removeBtn;
    this.rxBtn = rxBtn;
    this.unit = unit;
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemViewOpCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewOpCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOpCartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, so the cast depends on view
    // being the root of item_view_op_cart.
    return (ItemViewOpCartBinding)ViewDataBinding.bind(component, view, R.layout.item_view_op_cart);
  }

  @Deprecated
  @NonNull
  public static ItemViewOpCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the view is added to root as well.
    return (ItemViewOpCartBinding)inflateInternal(inflater, R.layout.item_view_op_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOpCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewOpCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the root view
    // itself.
    return (ItemViewOpCartBinding)inflateInternal(inflater, R.layout.item_view_op_cart, null, false, component);
  }
}
