/*
 * Gives typed, non-null access to the views of the activity_prescription layout: a toolbar, a web
 * view, a save button, a progress bar, a linear layout and two text views. Instances come only
 * from the static factories, which route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_prescription. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView orderMedicineDiscountTextView;

  @NonNull
  public final LinearLayout orderMedicineLayout;

  @NonNull
  public final MaterialTextView orderMedicineTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton saveFAB;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Each parameter lands in the field of the same name, and subclasses must pass them in exactly
   * this order. Two parameters share the type MaterialTextView, so swapping them would still
   * compile.
   */
  protected ActivityPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView orderMedicineDiscountTextView, LinearLayout orderMedicineLayout,
      MaterialTextView orderMedicineTextView, ProgressBar progressBar, FloatingActionButton saveFAB,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderMedicineDiscountTextView = orderMedicineDiscountTextView;
    this.orderMedicineLayout = orderMedicineLayout;
    this.orderMedicineTextView = orderMedicineTextView;
    this.progressBar = progressBar;
    this.saveFAB = saveFAB;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionBinding>inflateInternal(inflater, R.layout.activity_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, which leaves the caller to place getRoot().
   */
  @Deprecated
  @NonNull
  public static ActivityPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrescriptionBinding>inflateInternal(inflater, R.layout.activity_prescription, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_prescription layout. The runtime's binding
   * for it is cast to this type.
   */
  public static ActivityPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrescriptionBinding)bind(component, view, R.layout.activity_prescription);
  }
}
