/*
 * Gives typed access to the onboarding screen layout's ViewPager2 and its LinearLayout dotsLayout,
 * both final and set once by the constructor. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then reach inflateInternal or bind
 * with the fragment_onboarding_screen layout id. No bindable variables are declared.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrinex.mayaapaapp.R;

public abstract class FragmentOnboardingScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the views in parameter order, dotsLayout before viewPager; swapping them
   * would not compile, since the types differ.
   */
  protected FragmentOnboardingScreenBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final LinearLayout dotsLayout, @NonNull final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentOnboardingScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes no parent, so the view returns detached.
    return ViewDataBinding.<FragmentOnboardingScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_screen, null, false, component);
  }

  public static FragmentOnboardingScreenBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingScreenBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Builds the binding for a view already inflated from this layout, cast to this type.
    return (FragmentOnboardingScreenBinding)bind(component, view, R.layout.fragment_onboarding_screen);
  }
}
