/*
 * Holds typed references to the views of the activity_package_detail layout and three bindable
 * values: a language string, a MayaPackageMoolah and a MayaPackageStats. The empty or error state
 * section is reached through its own nested binding rather than as a plain view. Callers get an
 * instance from a static inflate method, or from bind on a view that is already inflated; every
 * path ends in the data binding library with this layout id. The class is abstract, so the object
 * returned is a concrete subclass. The value setters are abstract too, which leaves pushing values
 * into the views to that subclass, while the getters here only read the backing fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageMoolah;
import com.zalrinex.mayaapaapp.data.model.mayapackage.MayaPackageStats;

public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final View divider;

  /**
   * This is a binding object, not a view, so the views of the included state layout are reached
   * through its own fields.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView expireDateTextView;

  @NonNull
  public final MaterialTextView packageNameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView questionCallStatsTextView;

  @NonNull
  public final MaterialTextView shortDescTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final MaterialTextView videoCallStatsTextView;

  /**
   * These bindable fields are public and mutable. Nothing in this class writes them, so each stays
   * null until something else assigns it, and the getters return whatever value is there at the
   * moment of the call.
   */
  @Bindable
  public String mLang;

  @Bindable
  public MayaPackageMoolah mMayaPackage;

  @Bindable
  public MayaPackageStats mStats;

  /**
   * Each view reference is stored once in a final field, so a binding never points at a different
   * view later. The base class uses _localFieldCount to size its table of observed fields.
   */
  public ActivityPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelBtn, NestedScrollView dataLayout, MaterialTextView descTextView,
      View divider, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialTextView expireDateTextView, MaterialTextView packageNameTextView,
      ProgressBar progressBar, MaterialTextView questionCallStatsTextView,
      MaterialTextView shortDescTextView, MaterialToolbar toolbar, ConstraintLayout topLayout,
      MaterialTextView videoCallStatsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.dataLayout = dataLayout;
    this.descTextView = descTextView;
    this.divider = divider;
    this.emptyStateLayout = emptyStateLayout;
    this.expireDateTextView = expireDateTextView;
    this.packageNameTextView = packageNameTextView;
    this.progressBar = progressBar;
    this.questionCallStatsTextView = questionCallStatsTextView;
    this.shortDescTextView = shortDescTextView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.videoCallStatsTextView = videoCallStatsTextView;
  }

  public abstract void setLang(@Nullable String lang);

  /**
   * The getter reads mLang directly and does not consult setLang, so it returns null if that
   * setter never stored the value.
   */
  @Nullable
  public String getLang() {
    return mLang;
  }

  public abstract void setMayaPackage(@Nullable MayaPackageMoolah mayaPackage);

  @Nullable
  public MayaPackageMoolah getMayaPackage() {
    return mMayaPackage;
  }

  public abstract void setStats(@Nullable MayaPackageStats stats);

  @Nullable
  public MayaPackageStats getStats() {
    return mStats;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one. The
   * layout is inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot set to true, the inflated layout is added to root. With false, root only
   * supplies layout parameters. A null root means nothing is attached.
   */
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_detail, null, false, component);
  }

  /**
   * Use this when the view tree already exists. The library builds the binding for the layout id
   * passed in the overload below, and the cast narrows that result to this type.
   */
  public static ActivityPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPackageDetailBinding)bind(component, view, R.layout.activity_package_detail);
  }
}
