/*
 * Gives typed access to the home screen's action or recommended package section through six public
 * final references. Two are text views, one an image, one a RelativeLayout, one a nested
 * PackageItemBinding and one the app's ShimmerLayout. The constructor stores them once; the static
 * factories supply DataBindingUtil's default component when none is given and inflate or bind
 * home_layout_action_or_recommended_package through ViewDataBinding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class HomeLayoutActionOrRecommendedPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExperts;

  @NonNull
  public final RelativeLayout mtvCheckoutMayaPlus;

  /**
   * A nested binding rather than a view, so its own views are reached through its fields.
   */
  @NonNull
  public final PackageItemBinding recommendedPackageLayout;

  @NonNull
  public final MaterialTextView recommendedPackageTextView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final MaterialTextView totalExpertsTextView;

  /**
   * The views arrive already found by the subclass; the base class keeps the root and the observed
   * local field count.
   */
  public HomeLayoutActionOrRecommendedPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExperts, RelativeLayout mtvCheckoutMayaPlus,
      PackageItemBinding recommendedPackageLayout, MaterialTextView recommendedPackageTextView,
      ShimmerLayout shimmerLayout, MaterialTextView totalExpertsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExperts = ivExperts;
    this.mtvCheckoutMayaPlus = mtvCheckoutMayaPlus;
    this.recommendedPackageLayout = recommendedPackageLayout;
    this.recommendedPackageTextView = recommendedPackageTextView;
    this.shimmerLayout = shimmerLayout;
    this.totalExpertsTextView = totalExpertsTextView;
  }

  @NonNull
  public static HomeLayoutActionOrRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutActionOrRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<HomeLayoutActionOrRecommendedPackageBinding>inflateInternal(inflater, R.layout.home_layout_action_or_recommended_package, null, false, component);
  }

  @NonNull
  public static HomeLayoutActionOrRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutActionOrRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent supplies the root's layout params, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<HomeLayoutActionOrRecommendedPackageBinding>inflateInternal(inflater, R.layout.home_layout_action_or_recommended_package, root, attachToRoot, component);
  }

  public static HomeLayoutActionOrRecommendedPackageBinding bind(@NonNull View view) {
    // Used for a view tree already inflated from this layout; DataBindingUtil hands back the
    // existing binding if one is already tagged on the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutActionOrRecommendedPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeLayoutActionOrRecommendedPackageBinding)bind(component, view, R.layout.home_layout_action_or_recommended_package);
  }
}
