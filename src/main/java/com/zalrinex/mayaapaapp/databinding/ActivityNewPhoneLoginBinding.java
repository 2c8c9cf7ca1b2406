/*
 * Exposes the views of the activity_new_phone_login layout as typed final fields, and supplies the
 * static entry points that create this abstract binding, either from an existing view tree (bind)
 * or by inflating the layout (inflate). Every path ends in ViewDataBinding's bind or
 * inflateInternal with the same layout resource, so the concrete subclass chosen for that layout
 * looks up the views and fills these fields through the constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityNewPhoneLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull, so code using the
   * binding can touch the views without null checks once bind or inflate returns.
   */
  @NonNull
  public final MaterialButton appleLoginBtn;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton emailLoginBtn;

  @NonNull
  public final MaterialButton facebookLoginBtn;

  @NonNull
  public final MaterialButton googleLoginBtn;

  @NonNull
  public final TextView lblEnterPhoneNumber;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialTextView orTextView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final MaterialTextView termsAndConditionTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tryAnotherWayBtn;

  /**
   * The views arrive in alphabetical order of field name, not in layout order. A subclass passing
   * them must keep that order exactly, because several parameters share a type such as
   * MaterialButton and a swap would still compile.
   */
  public ActivityNewPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton appleLoginBtn, CountryCodePicker countryCodePicker, View divider,
      MaterialButton emailLoginBtn, MaterialButton facebookLoginBtn, MaterialButton googleLoginBtn,
      TextView lblEnterPhoneNumber, ImageView logoImageView, MaterialTextView orTextView,
      EditText phoneEditText, LinearLayout phoneNumberLayout, MaterialButton sendBtn,
      MaterialTextView termsAndConditionTextView, Toolbar toolbar,
      MaterialTextView tryAnotherWayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleLoginBtn = appleLoginBtn;
    this.countryCodePicker = countryCodePicker;
    this.divider = divider;
    this.emailLoginBtn = emailLoginBtn;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.lblEnterPhoneNumber = lblEnterPhoneNumber;
    this.logoImageView = logoImageView;
    this.orTextView = orTextView;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.sendBtn = sendBtn;
    this.termsAndConditionTextView = termsAndConditionTextView;
    this.toolbar = toolbar;
    this.tryAnotherWayBtn = tryAnotherWayBtn;
  }

  /**
   * Binds to a view already inflated from activity_new_phone_login, using whatever default
   * component DataBindingUtil currently holds.
   */
  public static ActivityNewPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPhoneLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPhoneLoginBinding)bind(component, view, R.layout.activity_new_phone_login);
  }

  @Deprecated
  @NonNull
  public static ActivityNewPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewPhoneLoginBinding)inflateInternal(inflater, R.layout.activity_new_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is neither given a container's layout parameters
    // nor attached. The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewPhoneLoginBinding)inflateInternal(inflater, R.layout.activity_new_phone_login, null, false, component);
  }
}
