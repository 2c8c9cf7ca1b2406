/*
 * Holds typed, non-null references to the views of the activity_account_kit_login layout: four
 * MaterialButtons, a divider, a ConstraintLayout, the logo image, the terms text and the toolbar.
 * The static inflate overloads create the views through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated from that layout. The non-deprecated overloads pass
 * DataBindingUtil's default component. The fields are final and set once by the constructor, which
 * ActivityAccountKitLoginBindingImpl calls with views taken from its mapped bindings array.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityAccountKitLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appleLoginBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton emailLoginBtn;

  @NonNull
  public final MaterialButton facebookLoginBtn;

  @NonNull
  public final MaterialButton googleLoginBtn;

  /**
   * Typed as ConstraintLayout, so ConstraintLayout methods apply without a cast.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialTextView termsAndConditionTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The arguments after _localFieldCount must keep this order. Four of them are MaterialButton, so
   * swapping two still compiles but binds the wrong button. _localFieldCount goes to the
   * superclass; the Impl passes 0.
   */
  public ActivityAccountKitLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton appleLoginBtn, View divider, MaterialButton emailLoginBtn,
      MaterialButton facebookLoginBtn, MaterialButton googleLoginBtn,
      ConstraintLayout linearLayout2, ImageView logoImageView,
      MaterialTextView termsAndConditionTextView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLoginBtn = appleLoginBtn;
    this.divider = divider;
    this.emailLoginBtn = emailLoginBtn;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.linearLayout2 = linearLayout2;
    this.logoImageView = logoImageView;
    this.termsAndConditionTextView = termsAndConditionTextView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAccountKitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountKitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountKitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_account_kit_login maps to this binding class.
    return (ActivityAccountKitLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_kit_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountKitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountKitLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_kit_login, null, false, component);
  }

  public static ActivityAccountKitLoginBinding bind(@NonNull View view) {
    // The view must come from activity_account_kit_login, since bind uses that layout id to pick
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountKitLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind, which takes the component first, then the view and
    // the layout id.
    return (ActivityAccountKitLoginBinding)bind(component, view, R.layout.activity_account_kit_login);
  }
}
