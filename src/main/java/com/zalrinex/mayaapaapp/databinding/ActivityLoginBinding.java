/*
 * Holds typed references to thirty-four views of the activity_login layout: a back button, a
 * three-step stepper, and phone, OTP, profile, terms and confirmation sections with their inputs
 * and buttons. Static factories inflate that layout or wrap an existing view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate. The component
 * forms pass the layout id to ViewDataBinding, which builds the subclass that fills every field
 * through the protected constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextInputEditText birthdayET;

  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * A Lottie animation view; the subclass reads it from slot 33, between confirmationLayout in
   * slot 32 and confirmationTitle in slot 34.
   */
  @NonNull
  public final LottieAnimationView confirmationIcon;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final MaterialTextView confirmationTitle;

  /**
   * Picker from the CountryCodePicker library; the subclass reads it from slot 12, just before
   * phoneET in slot 13.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialRadioButton genderFemale;

  @NonNull
  public final MaterialRadioButton genderMale;

  @NonNull
  public final MaterialRadioButton genderOthers;

  /**
   * RadioGroup holding the three gender buttons, which the subclass reads from slots 24 to 26,
   * right after this group's slot 23.
   */
  @NonNull
  public final RadioGroup genderRadio;

  /**
   * loginLayout, otpLayout, profileLayout, termsLayout, confirmationLayout and stepperLayout are
   * all LinearLayout containers, read by the subclass from slots 11, 15, 20, 27, 32 and 2.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final TextInputEditText otpEditText;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final TextInputEditText phoneET;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final MaterialButton resendOTPBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialButton skipBtn;

  /**
   * step1 to step3 are ImageViews, each paired with a MaterialTextView label; in slot order view1
   * (5) sits between step1Text and step2, and view2 (8) between step2Text and step3.
   */
  @NonNull
  public final ImageView step1;

  @NonNull
  public final MaterialTextView step1Text;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final MaterialTextView step2Text;

  @NonNull
  public final ImageView step3;

  @NonNull
  public final MaterialTextView step3Text;

  @NonNull
  public final LinearLayout stepperLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final MaterialTextView termsTV;

  @NonNull
  public final MaterialTextView title1;

  @NonNull
  public final MaterialButton verifyBtn;

  /**
   * Typed as a plain View, so only View methods are available on view1 and view2 without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so the subclass's
   * casts jump between slots, e.g. backBtn from slot 1 and then birthdayET from slot 22. Adding a
   * view means adding a field, a parameter here and a matching cast in the subclass at the same
   * position.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextInputEditText birthdayET, MaterialCheckBox checkBox,
      LottieAnimationView confirmationIcon, LinearLayout confirmationLayout,
      MaterialTextView confirmationTitle, CountryCodePicker countryCodePicker,
      MaterialRadioButton genderFemale, MaterialRadioButton genderMale,
      MaterialRadioButton genderOthers, RadioGroup genderRadio, LinearLayout loginLayout,
      TextInputEditText nameET, TextInputEditText otpEditText, LinearLayout otpLayout,
      TextInputEditText phoneET, LinearLayout profileLayout, MaterialButton resendOTPBtn,
      MaterialButton saveBtn, MaterialButton skipBtn, ImageView step1, MaterialTextView step1Text,
      ImageView step2, MaterialTextView step2Text, ImageView step3, MaterialTextView step3Text,
      LinearLayout stepperLayout, MaterialButton submitBtn, LinearLayout termsLayout,
      MaterialTextView termsTV, MaterialTextView title1, MaterialButton verifyBtn, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.birthdayET = birthdayET;
    this.checkBox = checkBox;
    this.confirmationIcon = confirmationIcon;
    this.confirmationLayout = confirmationLayout;
    this.confirmationTitle = confirmationTitle;
    this.countryCodePicker = countryCodePicker;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOthers = genderOthers;
    this.genderRadio = genderRadio;
    this.loginLayout = loginLayout;
    this.nameET = nameET;
    this.otpEditText = otpEditText;
    this.otpLayout = otpLayout;
    this.phoneET = phoneET;
    this.profileLayout = profileLayout;
    this.resendOTPBtn = resendOTPBtn;
    this.saveBtn = saveBtn;
    this.skipBtn = skipBtn;
    this.step1 = step1;
    this.step1Text = step1Text;
    this.step2 = step2;
    this.step2Text = step2Text;
    this.step3 = step3;
    this.step3Text = step3Text;
    this.stepperLayout = stepperLayout;
    this.submitBtn = submitBtn;
    this.termsLayout = termsLayout;
    this.termsTV = termsTV;
    this.title1 = title1;
    this.verifyBtn = verifyBtn;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * With attachToRoot true the tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent and with the default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_login tree, since ViewDataBinding.bind picks the
    // implementation by this layout id before the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
