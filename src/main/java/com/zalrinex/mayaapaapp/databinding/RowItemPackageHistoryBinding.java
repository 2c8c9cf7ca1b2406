/*
 * Declares the view handles and three variables for the row_item_package_history layout: a
 * language string, a package and a stats object. It also provides factories that inflate that
 * layout or bind an existing view to it. The three abstract setters are the declared way to supply
 * data, and the getters only return what was last stored in the public fields. Eleven views are
 * exposed as typed fields, including two plain View dividers and a renew control typed as a text
 * view.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats;

public abstract class RowItemPackageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final MaterialTextView expireDateTextView;

  @NonNull
  public final MaterialTextView packageNameTextView;

  @NonNull
  public final MaterialTextView purchasedDateTextView;

  @NonNull
  public final MaterialTextView questionCallStatsTextView;

  @NonNull
  public final MaterialTextView renewBtn;

  @NonNull
  public final MaterialTextView seeDetailsTextView;

  @NonNull
  public final MaterialTextView shortDescTextView;

  @NonNull
  public final MaterialTextView videoCallStatsTextView;

  /**
   * This field is public and assignable, but getLang only reads it back. setLang is the declared
   * way to supply the value.
   */
  @Bindable
  public String mLang;

  @Bindable
  public MayaPackageMoolah mMayaPackage;

  @Bindable
  public MayaPackageStats mStats;

  /**
   * Stores the views handed in by the subclass in declaration order. _localFieldCount is passed on
   * to ViewDataBinding for its observable slots.
   */
  public RowItemPackageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView descTextView, View divider, View dividerTwo,
      MaterialTextView expireDateTextView, MaterialTextView packageNameTextView,
      MaterialTextView purchasedDateTextView, MaterialTextView questionCallStatsTextView,
      MaterialTextView renewBtn, MaterialTextView seeDetailsTextView,
      MaterialTextView shortDescTextView, MaterialTextView videoCallStatsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.expireDateTextView = expireDateTextView;
    this.packageNameTextView = packageNameTextView;
    this.purchasedDateTextView = purchasedDateTextView;
    this.questionCallStatsTextView = questionCallStatsTextView;
    this.renewBtn = renewBtn;
    this.seeDetailsTextView = seeDetailsTextView;
    this.shortDescTextView = shortDescTextView;
    this.videoCallStatsTextView = videoCallStatsTextView;
  }

  /**
   * Each setter accepts null. What the row shows for null is decided by the implementing subclass.
   */
  public abstract void setLang(@Nullable String lang);

  public abstract void setMayaPackage(@Nullable MayaPackageMoolah mayaPackage);

  public abstract void setStats(@Nullable MayaPackageStats stats);

  /**
   * The getters return the stored fields unchanged and may return null.
   */
  @Nullable
  public String getLang() {
    return mLang;
  }

  @Nullable
  public MayaPackageMoolah getMayaPackage() {
    return mMayaPackage;
  }

  @Nullable
  public MayaPackageStats getStats() {
    return mStats;
  }

  /**
   * Inflates without a parent using the default binding component, leaving the result unattached.
   */
  @NonNull
  public static RowItemPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated row.
   */
  @NonNull
  public static RowItemPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end in ViewDataBinding.inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static RowItemPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_package_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_package_history, null, false, component);
  }

  /**
   * Binds to a view already inflated from row_item_package_history, using the default component.
   */
  public static RowItemPackageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPackageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemPackageHistoryBinding)ViewDataBinding.bind(component, view, R.layout.row_item_package_history);
  }
}
