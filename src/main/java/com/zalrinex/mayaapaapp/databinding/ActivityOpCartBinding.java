/*
 * Abstract binding for the cart layout. It holds final references to the layout's arrow image,
 * price text, checkout and parent ConstraintLayouts, progress bar, recycler view and toolbar. It
 * also holds the nested binding of the included empty/error-state layout. A subclass locates these
 * views and passes them through the constructor. The static inflate and bind overloads load
 * activity_op_cart or attach to a view already inflated from it, and the shorter ones forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityOpCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView cartItemPriceTV;

  @NonNull
  public final ConstraintLayout checkoutLayout;

  /**
   * This field is a nested binding for an included layout, not a plain view; the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Callers must pass views in exactly this parameter order. Both ConstraintLayout parameters
   * share a type (positions 3 and 5), so swapping them still compiles but puts each layout in the
   * other's field.
   */
  public ActivityOpCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView cartItemPriceTV, ConstraintLayout checkoutLayout,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ConstraintLayout parentLayout,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cartItemPriceTV = cartItemPriceTV;
    this.checkoutLayout = checkoutLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOpCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_cart, null, false, component);
  }

  public static ActivityOpCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_op_cart.
    return (ActivityOpCartBinding)ViewDataBinding.bind(component, view, R.layout.activity_op_cart);
  }
}
