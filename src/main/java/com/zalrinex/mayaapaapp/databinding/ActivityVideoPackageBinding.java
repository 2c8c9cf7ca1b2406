/*
 * Holds typed, non-null references to the views of the video-package screen layout, including a
 * nested binding for an included empty or error layout. A concrete subclass passes all the views
 * through the protected constructor. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_video_package. The overloads
 * without a component argument supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityVideoPackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final MaterialTextView discountPrice;

  @NonNull
  public final View divider;

  /**
   * This field is a child binding for an included layout, not a plain view. Its own views are
   * reached through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyLayout;

  @NonNull
  public final MaterialTextView featureTextView;

  @NonNull
  public final MaterialTextView lblAmountTextView;

  @NonNull
  public final MaterialTextView packageNameTextView;

  @NonNull
  public final ConstraintLayout packageShortInfoLayout;

  @NonNull
  public final MaterialTextView packageValidityTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText promoCodeEditText;

  @NonNull
  public final TextInputLayout promoCodeLayout;

  @NonNull
  public final ProgressBar promoProgressBar;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final MaterialTextView regularPrice;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 1
   * for emptyLayout. The view arguments must arrive in this parameter order, because each is
   * assigned to the field of the same name.
   */
  protected ActivityVideoPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView amountTextView, NestedScrollView dataLayout, MaterialTextView discountPrice,
      View divider, EmptyOrErrorStateLayoutBinding emptyLayout, MaterialTextView featureTextView,
      MaterialTextView lblAmountTextView, MaterialTextView packageNameTextView,
      ConstraintLayout packageShortInfoLayout, MaterialTextView packageValidityTextView,
      ProgressBar progressBar, TextInputEditText promoCodeEditText, TextInputLayout promoCodeLayout,
      ProgressBar promoProgressBar, MaterialButton purchaseBtn, MaterialTextView regularPrice,
      MaterialToolbar toolbar) {
    // Java requires the superclass call first, so the fields are assigned only after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTextView = amountTextView;
    this.dataLayout = dataLayout;
    this.discountPrice = discountPrice;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.featureTextView = featureTextView;
    this.lblAmountTextView = lblAmountTextView;
    this.packageNameTextView = packageNameTextView;
    this.packageShortInfoLayout = packageShortInfoLayout;
    this.packageValidityTextView = packageValidityTextView;
    this.progressBar = progressBar;
    this.promoCodeEditText = promoCodeEditText;
    this.promoCodeLayout = promoCodeLayout;
    this.promoProgressBar = promoProgressBar;
    this.purchaseBtn = purchaseBtn;
    this.regularPrice = regularPrice;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityVideoPackageBinding>inflateInternal(inflater, R.layout.activity_video_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this overload is for views that are not placed in a ViewGroup at inflation
    // time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityVideoPackageBinding>inflateInternal(inflater, R.layout.activity_video_package, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it creates or finds the binding without
   * inflating again.
   */
  public static ActivityVideoPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to this layout's binding, and the cast narrows the base result
    // to this type.
    return (ActivityVideoPackageBinding)bind(component, view, R.layout.activity_video_package);
  }
}
