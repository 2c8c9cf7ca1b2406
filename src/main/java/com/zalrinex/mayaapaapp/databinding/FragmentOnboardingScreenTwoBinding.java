/*
 * Exposes the second onboarding screen's views, including a ViewPager2, a MaterialButton and a
 * LinearLayout named circles, as final fields and offers static inflate and bind entry points for
 * fragment_onboarding_screen_two. The non-deprecated overloads fetch DataBindingUtil's default
 * component and forward to deprecated twins, which call ViewDataBinding with this layout id and
 * cast the result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentOnboardingScreenTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBanner;

  @NonNull
  public final LinearLayout circles;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments come in field order; the concrete subclass supplies them from fixed slots of the
   * mapped tree.
   */
  public FragmentOnboardingScreenTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomBanner, LinearLayout circles,
      MaterialButton loginBtn, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBanner = bottomBanner;
    this.circles = circles;
    this.loginBtn = loginBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the new tree is added to it only when attachToRoot is true.
    return (FragmentOnboardingScreenTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_screen_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingScreenTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingScreenTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached from any parent, so the caller must attach the root view.
    return (FragmentOnboardingScreenTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_screen_two, null, false, component);
  }

  public static FragmentOnboardingScreenTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingScreenTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree from fragment_onboarding_screen_two for the cast to
    // hold.
    return (FragmentOnboardingScreenTwoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_onboarding_screen_two);
  }
}
