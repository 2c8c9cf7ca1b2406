/*
 * Exposes the onboarding feature layout's title text and list as final fields and offers static
 * ways to inflate that layout or attach to an already inflated view. Each non-deprecated inflate
 * and bind overload fetches DataBindingUtil's default component and forwards to a deprecated twin
 * taking an explicit component. Those twins call ViewDataBinding with
 * R.layout.fragment_onboarding_feature and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

public abstract class FragmentOnboardingFeatureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observed fields the concrete subclass tracks; the views
   * arrive already resolved from the inflated tree.
   */
  public FragmentOnboardingFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the new tree and becomes its parent only when attachToRoot is
    // true.
    return (FragmentOnboardingFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_feature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return (FragmentOnboardingFeatureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_feature, null, false, component);
  }

  public static FragmentOnboardingFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_onboarding_feature for the cast
    // to hold.
    return (FragmentOnboardingFeatureBinding)ViewDataBinding.bind(component, view, R.layout.fragment_onboarding_feature);
  }
}
