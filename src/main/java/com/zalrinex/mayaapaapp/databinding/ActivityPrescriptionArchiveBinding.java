/*
 * Holds typed references to the views of the activity_prescription_archive layout, including the
 * binding of an included empty/error state layout, and provides inflate and bind factories. The
 * inflate overloads resolve through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by that layout id. DataBindingUtil.getDefaultComponent() is
 * used whenever no component is supplied.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPrescriptionArchiveBinding extends ViewDataBinding {
  /**
   * This field is the included layout's own binding, not a View; its fields lead to the views
   * inside the include.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Subclasses pass the views they found. The base class receives _localFieldCount so it knows how
   * many observed fields to track.
   */
  protected ActivityPrescriptionArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root at once or root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionArchiveBinding>inflateInternal(inflater, R.layout.activity_prescription_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so nothing is attached and no parent layout parameters apply.
   */
  @Deprecated
  @NonNull
  public static ActivityPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionArchiveBinding>inflateInternal(inflater, R.layout.activity_prescription_archive, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_prescription_archive layout. The binding the
   * runtime returns is cast to this type.
   */
  public static ActivityPrescriptionArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrescriptionArchiveBinding)bind(component, view, R.layout.activity_prescription_archive);
  }
}
