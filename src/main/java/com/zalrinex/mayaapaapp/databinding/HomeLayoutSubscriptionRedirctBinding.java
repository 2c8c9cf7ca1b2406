/*
 * Gives typed access to a plain View, a MaterialTextView and a MaterialButton in
 * home_layout_subscription_redirct. It offers static methods that inflate that layout or bind to a
 * view already inflated from it. Overloads without a component fall back to DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding and cast the result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class HomeLayoutSubscriptionRedirctBinding extends ViewDataBinding {
  /**
   * Despite the get prefix, this is a field holding a plain View, not a getter method.
   */
  @NonNull
  public final View getMayaPlusBg;

  @NonNull
  public final MaterialTextView lblGetFirstAnswerTextView;

  @NonNull
  public final MaterialButton mayaPlusBtn;

  /**
   * The parameters follow alphabetical field order, and each view is stored once and never
   * reassigned.
   */
  public HomeLayoutSubscriptionRedirctBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View getMayaPlusBg, MaterialTextView lblGetFirstAnswerTextView,
      MaterialButton mayaPlusBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMayaPlusBg = getMayaPlusBg;
    this.lblGetFirstAnswerTextView = lblGetFirstAnswerTextView;
    this.mayaPlusBtn = mayaPlusBtn;
  }

  /**
   * Binds an existing view tree from home_layout_subscription_redirct rather than inflating a new
   * one.
   */
  public static HomeLayoutSubscriptionRedirctBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only shapes layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static HomeLayoutSubscriptionRedirctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutSubscriptionRedirctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutSubscriptionRedirctBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from home_layout_subscription_redirct, the layout id
    // passed here.
    return (HomeLayoutSubscriptionRedirctBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_subscription_redirct);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutSubscriptionRedirctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeLayoutSubscriptionRedirctBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_subscription_redirct, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutSubscriptionRedirctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (HomeLayoutSubscriptionRedirctBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_subscription_redirct, null, false, component);
  }
}
