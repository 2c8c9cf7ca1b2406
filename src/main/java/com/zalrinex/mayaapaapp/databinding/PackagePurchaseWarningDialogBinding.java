/*
 * Declares the typed view holder for the package_purchase_warning_dialog layout: a header section
 * with a back image, a title and a subtitle, plus a recycler view of packages. Instances come from
 * the static inflate and bind factories. These route to ViewDataBinding's inflateInternal or bind
 * with this layout id, and the concrete subclass does the actual view lookup. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Every view field is final and is filled once by the constructor, so it stays fixed for the
 * binding's lifetime.
 */
public abstract class PackagePurchaseWarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final RelativeLayout relHeaderSection;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete class
   * passes zero.
   */
  public PackagePurchaseWarningDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView packageRecyclerView,
      RelativeLayout relHeaderSection, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.packageRecyclerView = packageRecyclerView;
    this.relHeaderSection = relHeaderSection;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PackagePurchaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackagePurchaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root can
    // still supply layout parameters.
    return ViewDataBinding.<PackagePurchaseWarningDialogBinding>inflateInternal(inflater, R.layout.package_purchase_warning_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PackagePurchaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackagePurchaseWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<PackagePurchaseWarningDialogBinding>inflateInternal(inflater, R.layout.package_purchase_warning_dialog, null, false, component);
  }

  public static PackagePurchaseWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackagePurchaseWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of package_purchase_warning_dialog for the cast to this
    // type to hold.
    return (PackagePurchaseWarningDialogBinding)bind(component, view, R.layout.package_purchase_warning_dialog);
  }
}
