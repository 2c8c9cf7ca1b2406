/*
 * Declares the typed view holder for the item_view_poc_lab_lab layout: final references to the
 * root LinearLayout, the discount, name and operation-time texts, the logo image and a separator,
 * plus a bindable ElteTraData model. Every static inflate overload reduces to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads attach to a view already
 * inflated from it. A subclass supplies setModel, which stores the model and schedules a rebind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.diagnostic.ElteTraData;

public abstract class ItemViewElteTraLabBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, which holds the layout root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialTextView discountTV;

  @NonNull
  public final MaterialTextView labNameTV;

  @NonNull
  public final AppCompatImageView logoIV;

  @NonNull
  public final MaterialTextView operationTimeTV;

  @NonNull
  public final View separator;

  /**
   * Null until setModel runs; getModel returns whatever was last assigned.
   */
  @Bindable
  public ElteTraData mModel;

  /**
   * The views come in already located, in the order the subclass casts them from its bindings
   * array.
   */
  public ItemViewElteTraLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, MaterialTextView discountTV, MaterialTextView labNameTV,
      AppCompatImageView logoIV, MaterialTextView operationTimeTV, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.discountTV = discountTV;
    this.labNameTV = labNameTV;
    this.logoIV = logoIV;
    this.operationTimeTV = operationTimeTV;
    this.separator = separator;
  }

  public abstract void setModel(@Nullable ElteTraData model);

  @Nullable
  public ElteTraData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewElteTraLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraLabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ attributes are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the undeprecated overloads pass DataBindingUtil's default
    // here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_lab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_lab, null, false, component);
  }

  public static ItemViewElteTraLabBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from item_view_poc_lab_lab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_view_poc_lab_lab.
    return (ItemViewElteTraLabBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_lab);
  }
}
