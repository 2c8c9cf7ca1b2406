/*
 * Declares the typed binding for the activity_complain_contact layout. It exposes that layout's
 * checkbox, country code picker, edit texts, hint texts, phone row, submit button and toolbar as
 * final fields, and holds one bindable ComplainContactViewModel variable. Every static inflate and
 * bind factory ends in ViewDataBinding with R.layout.activity_complain_contact and a binding
 * component, then casts the result back to this type. A concrete subclass supplies setViewModel
 * and the code that pushes view model values into the views, so callers inflate or bind first and
 * assign a view model afterwards.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.inapp_complain.contact.ComplainContactViewModel;

public abstract class ActivityComplainContactBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when it rebinds. It stays null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  public ComplainContactViewModel viewModel;

  @NonNull
  public final AppCompatCheckBox addEmailCheckbox;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final MaterialTextView hintEmailTextView;

  @NonNull
  public final MaterialTextView hintPhoneTextView;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The view references arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable slots the subclass may register for change tracking.
   */
  public ActivityComplainContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox addEmailCheckbox, CountryCodePicker countryCodePicker,
      AppCompatEditText emailEditText, MaterialTextView hintEmailTextView,
      MaterialTextView hintPhoneTextView, AppCompatEditText phoneEditText,
      LinearLayout phoneNumberLayout, MaterialButton submitBtn, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmailCheckbox = addEmailCheckbox;
    this.countryCodePicker = countryCodePicker;
    this.emailEditText = emailEditText;
    this.hintEmailTextView = hintEmailTextView;
    this.hintPhoneTextView = hintPhoneTextView;
    this.phoneEditText = phoneEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ComplainContactViewModel viewModel);

  @Nullable
  public ComplainContactViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so the result matches the
   * four-argument overload called with that component.
   */
  @NonNull
  public static ActivityComplainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityComplainContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityComplainContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplainContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComplainContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complain_contact, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of an
   * activity_complain_contact layout, because the result is cast to this type.
   */
  public static ActivityComplainContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplainContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplainContactBinding)ViewDataBinding.bind(component, view, R.layout.activity_complain_contact);
  }
}
