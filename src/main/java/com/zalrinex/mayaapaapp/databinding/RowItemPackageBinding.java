/*
 * Declares the view handles and two variables, a package and a view model, for the
 * row_item_package layout, along with factories that inflate the layout or bind an existing view
 * to it. The package supplies the row's name and description texts. The view model supplies
 * region, payment type and purchase type, which the subclass combines with the package to produce
 * the price and purchase button. The views are recomputed after setMayaPackage or setViewmodel is
 * called.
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
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel;

public abstract class RowItemPackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final MaterialTextView shortDescTextView;

  /**
   * Set this only through setMayaPackage. Assigning the field directly neither registers for its
   * changes nor schedules a refresh.
   */
  @Bindable
  public MayaPackageMoolah mMayaPackage;

  /**
   * Set this only through setViewmodel. Unlike the package, the view model object itself is not
   * observed; only its payment type field is.
   */
  @Bindable
  public PackageViewModel mViewmodel;

  public RowItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, MaterialTextView descTextView, View divider,
      MaterialTextView nameTextView, MaterialTextView priceTextView, MaterialButton purchaseBtn,
      MaterialTextView shortDescTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.descTextView = descTextView;
    this.divider = divider;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.purchaseBtn = purchaseBtn;
    this.shortDescTextView = shortDescTextView;
  }

  /**
   * Null is accepted. The implementation then shows empty texts and hides the view tied to the
   * popular flag.
   */
  public abstract void setMayaPackage(@Nullable MayaPackageMoolah mayaPackage);

  public abstract void setViewmodel(@Nullable PackageViewModel viewmodel);

  @Nullable
  public MayaPackageMoolah getMayaPackage() {
    return mMayaPackage;
  }

  @Nullable
  public PackageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static RowItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the fixed layout id. The component argument may be null.
   */
  @Deprecated
  @NonNull
  public static RowItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_package, null, false, component);
  }

  /**
   * Binds to a view already inflated from row_item_package instead of creating views.
   */
  public static RowItemPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemPackageBinding)ViewDataBinding.bind(component, view, R.layout.row_item_package);
  }
}
