/*
 * Declares the typed view holder for the item_view_poc_lab_history layout: final references to its
 * six views, plus a bindable AppointmentHistoryData model. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads return the binding for a
 * view already inflated from it. The object returned is a subclass that implements setModel and
 * pushes model values into the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.AppointmentHistoryData;

public abstract class ItemViewElteTraHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appointmentTV;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final MaterialTextView bookingCodeTV;

  @NonNull
  public final MaterialCardView cardBtn;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView labNameTV;

  /**
   * Read by the subclass when it binds, and returned as is by getModel; null until a model is set.
   * Assigning it directly skips the dirty flag and rebind that setModel performs.
   */
  @Bindable
  public AppointmentHistoryData mModel;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is handed to the
   * base class, which sizes its table of observed fields from it.
   */
  public ItemViewElteTraHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView appointmentTV, AppCompatImageView arrow, MaterialTextView bookingCodeTV,
      MaterialCardView cardBtn, AppCompatImageView icon, MaterialTextView labNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTV = appointmentTV;
    this.arrow = arrow;
    this.bookingCodeTV = bookingCodeTV;
    this.cardBtn = cardBtn;
    this.icon = icon;
    this.labNameTV = labNameTV;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable AppointmentHistoryData model);

  @Nullable
  public AppointmentHistoryData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
    // layout params and the caller adds the view itself, as a RecyclerView adapter must.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout_ attributes are not applied against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel into this method or the next one, so the layout id appears only
    // in these two inflateInternal calls.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewElteTraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_view_poc_lab_history, null, false, component);
  }

  public static ItemViewElteTraHistoryBinding bind(@NonNull View view) {
    // Wraps a view inflated from item_view_poc_lab_history, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewElteTraHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_view_poc_lab_history.
    return (ItemViewElteTraHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_view_poc_lab_history);
  }
}
