/*
 * Declares the typed handle for the package_purchase_option_layout. It holds four views, a title,
 * a monthly label, a yearly label and a SwitchMaterial, plus a PackageViewModel variable that the
 * layout can read. Static inflate and bind overloads produce it through ViewDataBinding with
 * R.layout.package_purchase_option_layout. Subclasses implement setViewmodel, which is how the
 * view model reaches the binding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.packages.maya_package.PackageViewModel;

public abstract class PackagePurchaseOptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView monthlyTextView;

  @NonNull
  public final SwitchMaterial packageTypeSwitch;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView yearTextView;

  @Bindable
  public PackageViewModel mViewmodel;

  /**
   * Views are stored as passed; the view model is not part of construction and must be set
   * afterwards.
   */
  public PackagePurchaseOptionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView monthlyTextView, SwitchMaterial packageTypeSwitch,
      MaterialTextView titleTextView, MaterialTextView yearTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyTextView = monthlyTextView;
    this.packageTypeSwitch = packageTypeSwitch;
    this.titleTextView = titleTextView;
    this.yearTextView = yearTextView;
  }

  @NonNull
  public static PackagePurchaseOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackagePurchaseOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackagePurchaseOptionLayoutBinding>inflateInternal(inflater, R.layout.package_purchase_option_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackagePurchaseOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackagePurchaseOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PackagePurchaseOptionLayoutBinding>inflateInternal(inflater, R.layout.package_purchase_option_layout, null, false, component);
  }

  public static PackagePurchaseOptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackagePurchaseOptionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PackagePurchaseOptionLayoutBinding)bind(component, view, R.layout.package_purchase_option_layout);
  }

  /**
   * Returns the current view model, or null when none has been assigned.
   */
  @Nullable
  public PackageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplied by subclasses. getViewmodel only reads mViewmodel, so an implementation must assign
   * that field for the getter to see the value.
   */
  public abstract void setViewmodel(@Nullable PackageViewModel viewmodel);
}
