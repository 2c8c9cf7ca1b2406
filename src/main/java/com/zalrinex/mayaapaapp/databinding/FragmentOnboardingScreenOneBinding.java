/*
 * Holds the first onboarding screen's views, among them a Spinner and a MaterialButton, as final
 * fields and provides static inflate and bind entry points for fragment_onboarding_screen_one. The
 * concrete subclass fills the fields through the constructor. Non-deprecated overloads fetch
 * DataBindingUtil's default component and forward to deprecated twins, which pass it into
 * ViewDataBinding and cast the result to this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentOnboardingScreenOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageHint;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView spinnerArrow;

  @NonNull
  public final MaterialButton startBtn;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in alphabetical field order, not in mapping slot order; swapping two arguments of
   * the same type, such as language and languageHint or subTitle and title, would still compile
   * but bind the wrong view.
   */
  public FragmentOnboardingScreenOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, TextView language, TextView languageHint,
      Spinner spinner, ImageView spinnerArrow, MaterialButton startBtn, TextView subTitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.language = language;
    this.languageHint = languageHint;
    this.spinner = spinner;
    this.spinnerArrow = spinnerArrow;
    this.startBtn = startBtn;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentOnboardingScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return (FragmentOnboardingScreenOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_screen_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingScreenOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingScreenOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout params from a container until the caller
    // attaches it.
    return (FragmentOnboardingScreenOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_screen_one, null, false, component);
  }

  public static FragmentOnboardingScreenOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingScreenOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the cast to succeed.
    return (FragmentOnboardingScreenOneBinding)ViewDataBinding.bind(component, view, R.layout.fragment_onboarding_screen_one);
  }
}
