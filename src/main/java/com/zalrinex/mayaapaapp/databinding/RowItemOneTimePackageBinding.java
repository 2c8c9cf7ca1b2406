/*
 * Exposes typed references to the five views of a one-time package row, plus the two bindable
 * inputs that fill them: a MayaPackageMoolah and a region string. Callers set both inputs through
 * the abstract setters. The concrete binding implements each setter by storing the value, flagging
 * it dirty and scheduling a rebind, while the getters just return the stored fields. The static
 * inflate and bind factories all resolve to row_item_one_time_package through the Data Binding
 * library, which constructs the concrete class.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;

public abstract class RowItemOneTimePackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final MaterialTextView shortDescTextView;

  /**
   * Write this only through setMayaPackage; assigning the public field directly sets no dirty bit,
   * so the row would not refresh.
   */
  @Bindable
  public MayaPackageMoolah mMayaPackage;

  /**
   * Passed to the package's price formatting; a change here refreshes only the price text.
   */
  @Bindable
  public String mRegion;

  public RowItemOneTimePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, MaterialTextView nameTextView, MaterialTextView priceTextView,
      MaterialButton purchaseBtn, MaterialTextView shortDescTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.purchaseBtn = purchaseBtn;
    this.shortDescTextView = shortDescTextView;
  }

  /**
   * Implementations also register the new package as an observable, so that later changes inside
   * it rebind the row.
   */
  public abstract void setMayaPackage(@Nullable MayaPackageMoolah mayaPackage);

  @Nullable
  public MayaPackageMoolah getMayaPackage() {
    return mMayaPackage;
  }

  public abstract void setRegion(@Nullable String region);

  @Nullable
  public String getRegion() {
    return mRegion;
  }

  @NonNull
  public static RowItemOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload: the component argument replaces the default one used by the
    // three-argument form.
    return ViewDataBinding.<RowItemOneTimePackageBinding>inflateInternal(inflater, R.layout.row_item_one_time_package, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOneTimePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOneTimePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root (null parent, attachToRoot false), leaving attachment to the caller.
    return ViewDataBinding.<RowItemOneTimePackageBinding>inflateInternal(inflater, R.layout.row_item_one_time_package, null, false, component);
  }

  public static RowItemOneTimePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemOneTimePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of row_item_one_time_package.
    return (RowItemOneTimePackageBinding)bind(component, view, R.layout.row_item_one_time_package);
  }
}
