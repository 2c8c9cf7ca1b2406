/*
 * Gives typed access to the views of activity_new_phone_verification, including the custom OtpView
 * for code entry, and creates the binding from an existing view (bind) or by inflating the layout
 * (inflate). All factories end in ViewDataBinding.bind or inflateInternal with this layout id, and
 * the subclass picked for the layout fills the fields through the constructor. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.view.OtpView;

public abstract class ActivityNewPhoneVerificationBinding extends ViewDataBinding {
  /**
   * codeEditText is typed as OtpView rather than EditText, so callers reach that view's own
   * methods without a cast.
   */
  @NonNull
  public final OtpView codeEditText;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView errorMessageTextView;

  @NonNull
  public final TextView lblResendCodeSend;

  @NonNull
  public final TextView lblTryAnotherNoTextView;

  @NonNull
  public final TextView lblVerificationCodeSend;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialButton resendBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton verifyBtn;

  /**
   * Parameters follow alphabetical field order. The three TextView, two ImageView and two
   * MaterialButton parameters are interchangeable to the compiler, so a subclass must keep the
   * order exactly.
   */
  public ActivityNewPhoneVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OtpView codeEditText, ImageView errorImageView,
      MaterialTextView errorMessageTextView, TextView lblResendCodeSend,
      TextView lblTryAnotherNoTextView, TextView lblVerificationCodeSend, ImageView logoImageView,
      MaterialButton resendBtn, Toolbar toolbar, MaterialButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.errorImageView = errorImageView;
    this.errorMessageTextView = errorMessageTextView;
    this.lblResendCodeSend = lblResendCodeSend;
    this.lblTryAnotherNoTextView = lblTryAnotherNoTextView;
    this.lblVerificationCodeSend = lblVerificationCodeSend;
    this.logoImageView = logoImageView;
    this.resendBtn = resendBtn;
    this.toolbar = toolbar;
    this.verifyBtn = verifyBtn;
  }

  public static ActivityNewPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. When it is false, root, if
    // given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPhoneVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPhoneVerificationBinding)bind(component, view, R.layout.activity_new_phone_verification);
  }

  @Deprecated
  @NonNull
  public static ActivityNewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewPhoneVerificationBinding)inflateInternal(inflater, R.layout.activity_new_phone_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewPhoneVerificationBinding)inflateInternal(inflater, R.layout.activity_new_phone_verification, null, false, component);
  }
}
