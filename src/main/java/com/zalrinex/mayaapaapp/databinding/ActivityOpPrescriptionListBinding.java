/*
 * Typed view holder for the activity_op_prescription_list layout, keeping final references to four
 * views and a nested binding for the included empty or error state layout. It declares no bindable
 * variable. Its static inflate and bind factories all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, supplying DataBindingUtil's default component where
 * the caller gives none.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityOpPrescriptionListBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view, so views of the included layout are reached through it.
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
   * Stores views already found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityOpPrescriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      ConstraintLayout parentLayout, ProgressBar progressBar, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Defers to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityOpPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityOpPrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with R.layout.activity_op_prescription_list as the layout
   * id.
   */
  @Deprecated
  @NonNull
  public static ActivityOpPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_prescription_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpPrescriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_op_prescription_list, null, false, component);
  }

  /**
   * Wraps an already inflated view, looked up by the same layout id.
   */
  public static ActivityOpPrescriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpPrescriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOpPrescriptionListBinding)ViewDataBinding.bind(component, view, R.layout.activity_op_prescription_list);
  }
}
