/*
 * Gives typed access to the seven views of the item_view_op_history layout and declares two
 * bindable variables, an OPOrderHistory data object and a language string, that a subclass uses to
 * fill those views. Callers obtain the binding either by inflating through an inflate overload,
 * which ends in inflateInternal with this layout id, or by wrapping an inflated root with bind,
 * which ends in ViewDataBinding.bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept a
 * component. The view fields are final and set once, while mData and mLang change through the
 * abstract setters.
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
import com.zalrinex.mayaapaapp.data.model.order_medicine.history.OPOrderHistory;

public abstract class ItemViewOpHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView orderIdTextView;

  @NonNull
  public final MaterialTextView pharmaTextView;

  @NonNull
  public final ImageView rxBtn;

  @NonNull
  public final MaterialTextView statsTextView;

  @NonNull
  public final MaterialTextView statusTextView;

  @Bindable
  public OPOrderHistory mData;

  /**
   * Holds the last value given to setLang; it starts as null until a subclass's setter stores a
   * value.
   */
  @Bindable
  public String mLang;

  /**
   * Parameters are in alphabetical order of field name; a subclass must pass each view in this
   * position, because swapping two MaterialTextViews would compile but bind the wrong views.
   */
  public ItemViewOpHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MaterialTextView dateTextView, MaterialTextView orderIdTextView,
      MaterialTextView pharmaTextView, ImageView rxBtn, MaterialTextView statsTextView,
      MaterialTextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dateTextView = dateTextView;
    this.orderIdTextView = orderIdTextView;
    this.pharmaTextView = pharmaTextView;
    this.rxBtn = rxBtn;
    this.statsTextView = statsTextView;
    this.statusTextView = statusTextView;
  }

  /**
   * Abstract, so a subclass decides how a new value is stored in mData and how it is marked for
   * rebinding; null is allowed.
   */
  public abstract void setData(@Nullable OPOrderHistory data);

  @Nullable
  public OPOrderHistory getData() {
    // Returns the stored field directly and triggers no rebind; the value is null until setData
    // stores one.
    return mData;
  }

  /**
   * Abstract like setData; a null language is allowed.
   */
  public abstract void setLang(@Nullable String lang);

  @Nullable
  public String getLang() {
    return mLang;
  }

  public static ItemViewOpHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewOpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOpHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast depends on view being
    // the root of item_view_op_history.
    return (ItemViewOpHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_view_op_history);
  }

  @Deprecated
  @NonNull
  public static ItemViewOpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return (ItemViewOpHistoryBinding)inflateInternal(inflater, R.layout.item_view_op_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewOpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; setData and setLang still need to be called
    // before the views show order content.
    return (ItemViewOpHistoryBinding)inflateInternal(inflater, R.layout.item_view_op_history, null, false, component);
  }
}
