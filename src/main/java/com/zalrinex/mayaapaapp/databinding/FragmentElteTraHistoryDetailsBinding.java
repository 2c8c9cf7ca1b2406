/*
 * Declares the views of the history details screen as public fields. These are text views for
 * booking, patient, payment and cost values; layouts for appointment, sample collection and
 * service charge; two lists; a scroll container; a progress bar; and the included empty-state
 * binding. setModel is left abstract, and getModel only returns whatever mModel holds. Callers
 * obtain an instance through the static inflate and bind methods, which route through
 * ViewDataBinding with either the default component or a given one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.poc_lab.history.ElteTraHistoryResponse;

/**
 * Base binding for fragment_poc_lab_history_details, whose single variable is a
 * ElteTraHistoryResponse. The view fields are final and set once in the constructor. The
 * constructor's argument order must match the order in which the subclass passes the views.
 */
public abstract class FragmentElteTraHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final MaterialTextView appointmentOnTV;

  @NonNull
  public final MaterialTextView attachmentCountTV;

  @NonNull
  public final MaterialTextView bookingCodeTV;

  @NonNull
  public final MaterialTextView bookingMethodTV;

  @NonNull
  public final MaterialTextView collectionAddressTV;

  @NonNull
  public final MaterialTextView diagnosticDetailsTV;

  @NonNull
  public final MaterialTextView discountTV;

  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView labNameTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView orderPlaceOnTV;

  @NonNull
  public final MaterialTextView patientAgeTV;

  @NonNull
  public final MaterialTextView patientNameTV;

  @NonNull
  public final MaterialTextView paymentMethodTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAttachment;

  @NonNull
  public final LinearLayout sampleCollectionLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout serviceChargeLayout;

  @NonNull
  public final MaterialTextView serviceChargeTV;

  @NonNull
  public final MaterialTextView totalDiagnosticCostTV;

  @NonNull
  public final MaterialTextView totalPayableAmountTV;

  @Bindable
  public ElteTraHistoryResponse mModel;

  public FragmentElteTraHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout appointmentLayout, MaterialTextView appointmentOnTV,
      MaterialTextView attachmentCountTV, MaterialTextView bookingCodeTV,
      MaterialTextView bookingMethodTV, MaterialTextView collectionAddressTV,
      MaterialTextView diagnosticDetailsTV, MaterialTextView discountTV,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, MaterialTextView labNameTV,
      NestedScrollView nestedScrollView, MaterialTextView orderPlaceOnTV,
      MaterialTextView patientAgeTV, MaterialTextView patientNameTV,
      MaterialTextView paymentMethodTV, ProgressBar progressBar, RecyclerView recyclerView,
      RecyclerView recyclerViewAttachment, LinearLayout sampleCollectionLayout, View separator,
      LinearLayout serviceChargeLayout, MaterialTextView serviceChargeTV,
      MaterialTextView totalDiagnosticCostTV, MaterialTextView totalPayableAmountTV) {
    // Passes the subclass's count of watched observable slots to the base class before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentLayout = appointmentLayout;
    this.appointmentOnTV = appointmentOnTV;
    this.attachmentCountTV = attachmentCountTV;
    this.bookingCodeTV = bookingCodeTV;
    this.bookingMethodTV = bookingMethodTV;
    this.collectionAddressTV = collectionAddressTV;
    this.diagnosticDetailsTV = diagnosticDetailsTV;
    this.discountTV = discountTV;
    this.emptyStateLayout = emptyStateLayout;
    this.labNameTV = labNameTV;
    this.nestedScrollView = nestedScrollView;
    this.orderPlaceOnTV = orderPlaceOnTV;
    this.patientAgeTV = patientAgeTV;
    this.patientNameTV = patientNameTV;
    this.paymentMethodTV = paymentMethodTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAttachment = recyclerViewAttachment;
    this.sampleCollectionLayout = sampleCollectionLayout;
    this.separator = separator;
    this.serviceChargeLayout = serviceChargeLayout;
    this.serviceChargeTV = serviceChargeTV;
    this.totalDiagnosticCostTV = totalDiagnosticCostTV;
    this.totalPayableAmountTV = totalPayableAmountTV;
  }

  @Nullable
  public ElteTraHistoryResponse getModel() {
    // Returns the stored reference as is; null until something assigns the model.
    return mModel;
  }

  /**
   * The subclass decides how a new model, possibly null, reaches the views.
   */
  public abstract void setModel(@Nullable ElteTraHistoryResponse model);

  @NonNull
  public static FragmentElteTraHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElteTraHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentElteTraHistoryDetailsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElteTraHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poc_lab_history_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentElteTraHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poc_lab_history_details, null, false, component);
  }

  @Deprecated
  public static FragmentElteTraHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_poc_lab_history_details.
    return (FragmentElteTraHistoryDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_poc_lab_history_details);
  }
}
