/*
 * Exposes the views of the checkout-success layout as typed final fields, and offers the entry
 * points that build a binding for that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_poc_lab_checkout_success. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). FragmentElteTraCheckoutSuccessBindingImpl hands the
 * located views to the constructor and implements setViewModel, and getViewModel reads the single
 * bindable variable back.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public abstract class FragmentElteTraCheckoutSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView agentTV;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final MaterialTextView bookingCodeTV;

  @NonNull
  public final MaterialCardView card;

  /**
   * This field is a nested binding for an included layout, not a View. Its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialButton historyBtn;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the only bindable variable. The subclass's setViewModel writes it, and it may be null.
   */
  @Bindable
  public ElteTraDiagnosticViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources this binding tracks. Each
   * view is assigned once here and cannot change afterwards.
   */
  public FragmentElteTraCheckoutSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView agentTV, MaterialButton backBtn,
      MaterialTextView bookingCodeTV, MaterialCardView card, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialButton historyBtn, AppCompatImageView icon, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentTV = agentTV;
    this.backBtn = backBtn;
    this.bookingCodeTV = bookingCodeTV;
    this.card = card;
    this.emptyStateLayout = emptyStateLayout;
    this.historyBtn = historyBtn;
    this.icon = icon;
    this.progressBar = progressBar;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ElteTraDiagnosticViewModel viewModel);

  @Nullable
  public ElteTraDiagnosticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElteTraCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through inflate(inflater, component), so root is null and attachToRoot is false.
    // The result is detached, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElteTraCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElteTraCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElteTraCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_poc_lab_checkout_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElteTraCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElteTraCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_poc_lab_checkout_success, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_poc_lab_checkout_success, because that layout
   * id is what selects the binding.
   */
  public static FragmentElteTraCheckoutSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElteTraCheckoutSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (FragmentElteTraCheckoutSuccessBinding)bind(component, view, R.layout.fragment_poc_lab_checkout_success);
  }
}
