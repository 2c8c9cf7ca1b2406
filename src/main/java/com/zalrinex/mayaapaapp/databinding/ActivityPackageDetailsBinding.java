/*
 * Gives typed access to the views of the activity_package_details layout, plus a nested binding
 * for its empty or error state section. It declares no bindable variables, so screens fill these
 * views directly through the public fields. Instances come from the static inflate and bind
 * methods, which pass this layout id to the data binding library. The shorter overloads first fill
 * in DataBindingUtil's default component and then call the variants that take a component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final MaterialTextView discountPrice;

  /**
   * The detail binding names this field emptyStateLayout, but here it is emptyLayout. Code shared
   * between the two screens therefore cannot rely on a single field name.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyLayout;

  @NonNull
  public final MaterialTextView featureTextView;

  /**
   * This is the only field typed as a plain ImageView. Every text field here is a
   * MaterialTextView.
   */
  @NonNull
  public final ImageView packageImageView;

  @NonNull
  public final MaterialTextView packageNameTextView;

  @NonNull
  public final ConstraintLayout packageShortInfoLayout;

  @NonNull
  public final MaterialTextView packageValidityTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final MaterialTextView regularPrice;

  @NonNull
  public final ConstraintLayout shortDescLayout;

  @NonNull
  public final MaterialTextView shortDescTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The arguments come in alphabetical order of the field names, not in layout order. A concrete
   * binding must pass views in exactly this order. Most arguments share the MaterialTextView type,
   * so a swapped pair would compile and pass the casts, and would only show up as text landing in
   * the wrong view.
   */
  public ActivityPackageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dataLayout, MaterialTextView discountPrice,
      EmptyOrErrorStateLayoutBinding emptyLayout, MaterialTextView featureTextView,
      ImageView packageImageView, MaterialTextView packageNameTextView,
      ConstraintLayout packageShortInfoLayout, MaterialTextView packageValidityTextView,
      ProgressBar progressBar, MaterialButton purchaseBtn, MaterialTextView regularPrice,
      ConstraintLayout shortDescLayout, MaterialTextView shortDescTextView,
      MaterialToolbar toolbar) {
    // The local field count passed through here decides how many observed fields the base class
    // can track. The concrete binding passes 1, for emptyLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.discountPrice = discountPrice;
    this.emptyLayout = emptyLayout;
    this.featureTextView = featureTextView;
    this.packageImageView = packageImageView;
    this.packageNameTextView = packageNameTextView;
    this.packageShortInfoLayout = packageShortInfoLayout;
    this.packageValidityTextView = packageValidityTextView;
    this.progressBar = progressBar;
    this.purchaseBtn = purchaseBtn;
    this.regularPrice = regularPrice;
    this.shortDescLayout = shortDescLayout;
    this.shortDescTextView = shortDescTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only provides layout parameters and the
    // view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload and the one above both inflate R.layout.activity_package_details. They differ
    // only in the parent and attach flag they pass on.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_package_details, null, false, component);
  }

  public static ActivityPackageDetailsBinding bind(@NonNull View view) {
    // Use this for a view that was inflated elsewhere. The component-taking overload does the
    // lookup and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPackageDetailsBinding)bind(component, view, R.layout.activity_package_details);
  }
}
