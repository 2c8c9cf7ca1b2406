/*
 * Declares the typed view holder for the checkout layout. It has one final field per captured
 * view, a nested binding for the included empty or error state layout, and a bindable view model
 * slot. A concrete subclass finds the views, passes them to the constructor and implements
 * setViewModel. Every static bind and inflate helper routes to the library's bind or
 * inflateInternal with the same layout resource and casts the result back to this type. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public abstract class FragmentElteTraCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addMoreBtn;

  @NonNull
  public final MaterialTextView appointmentDateTV;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final RadioButton codBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialTextView discountTV;

  /**
   * Holds the binding object of the included layout rather than a plain view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final LinearLayout labLocationLayout;

  @NonNull
  public final MaterialTextView labLocationTV;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout serviceChargeLayout;

  @NonNull
  public final MaterialTextView serviceChargeTV;

  @NonNull
  public final MaterialTextView testCountTV;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final MaterialTextView totalAmountTV;

  @NonNull
  public final MaterialTextView totalCostTV;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  public ElteTraDiagnosticViewModel mViewModel;

  /**
   * Called by the generated subclass once it has located every view. _localFieldCount tells the
   * base class how many observed local fields to track. Each argument is stored unchanged in the
   * matching final field, so the subclass must pass views in exactly this parameter order.
   */
  public FragmentElteTraCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addMoreBtn, MaterialTextView appointmentDateTV,
      LinearLayout appointmentLayout, RadioButton codBtn, MaterialButton confirmBtn,
      MaterialTextView discountTV, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      LinearLayout labLocationLayout, MaterialTextView labLocationTV, LinearLayout paymentLayout,
      ProgressBar progressBar, ProgressBar progressBar1, RecyclerView recyclerView,
      LinearLayout serviceChargeLayout, MaterialTextView serviceChargeTV,
      MaterialTextView testCountTV, LinearLayout testLayout, MaterialTextView totalAmountTV,
      MaterialTextView totalCostTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreBtn = addMoreBtn;
    this.appointmentDateTV = appointmentDateTV;
    this.appointmentLayout = appointmentLayout;
    this.codBtn = codBtn;
    this.confirmBtn = confirmBtn;
    this.discountTV = discountTV;
    this.emptyStateLayout = emptyStateLayout;
    this.labLocationLayout = labLocationLayout;
    this.labLocationTV = labLocationTV;
    this.paymentLayout = paymentLayout;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.serviceChargeLayout = serviceChargeLayout;
    this.serviceChargeTV = serviceChargeTV;
    this.testCountTV = testCountTV;
    this.testLayout = testLayout;
    this.totalAmountTV = totalAmountTV;
    this.totalCostTV = totalCostTV;
  }

  /**
   * The subclass decides whether setting a model marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable ElteTraDiagnosticViewModel viewModel);

  @Nullable
  public ElteTraDiagnosticViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view already inflated from the checkout layout, using the default component.
   */
  public static FragmentElteTraCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElteTraCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElteTraCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind and inflate path names R.layout.fragment_poc_lab_checkout. The cast holds because
    // the library creates the binding class registered for that layout.
    return (FragmentElteTraCheckoutBinding)bind(component, view, R.layout.fragment_poc_lab_checkout);
  }

  @Deprecated
  @NonNull
  public static FragmentElteTraCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // As with LayoutInflater, a non-null parent with attachToParent true adds the inflated root to
    // parent. With a null parent the root gets no layout params from a container.
    return (FragmentElteTraCheckoutBinding)inflateInternal(inflater, R.layout.fragment_poc_lab_checkout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentElteTraCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElteTraCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentElteTraCheckoutBinding)inflateInternal(inflater, R.layout.fragment_poc_lab_checkout, null, false, component);
  }
}
