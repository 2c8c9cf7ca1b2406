/*
 * Gives an activity direct, typed references to the COVID checker form's inputs, hint labels,
 * toolbar and send button, plus a bindable CovidCheckerViewModel slot. Every static inflate and
 * bind method ends in ViewDataBinding with R.layout.activity_covid_checker_form. The overloads
 * without a component argument fill it with DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the views it is handed. Setting the view model is left to a concrete subclass
 * through the abstract setter, and the getter reads back the field that setter is meant to write.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.symptom.covid.CovidCheckerViewModel;

public abstract class ActivityCovidCheckerFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressHintTextView;

  @NonNull
  public final TextInputLayout districtLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView districtTextView;

  @NonNull
  public final TextInputLayout divisionLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView divisionTextView;

  @NonNull
  public final MaterialTextView genderHintTextView;

  @NonNull
  public final TextInputLayout genderLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView genderTextView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final MaterialTextView nameHintTextView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final MaterialTextView phoneHintTextView;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final MaterialTextView relationHintTextView;

  @NonNull
  public final TextInputLayout relationLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView relationTextView;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout upazillaLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView upazillaTextView;

  @Bindable
  public CovidCheckerViewModel mCovidCheckerViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest are copied unchanged into
   * the same-named fields, so a subclass must pass the views in exactly this parameter order.
   */
  public ActivityCovidCheckerFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView addressHintTextView,
      TextInputLayout districtLayout, AppCompatAutoCompleteTextView districtTextView,
      TextInputLayout divisionLayout, AppCompatAutoCompleteTextView divisionTextView,
      MaterialTextView genderHintTextView, TextInputLayout genderLayout,
      AppCompatAutoCompleteTextView genderTextView, TextInputEditText nameEditText,
      MaterialTextView nameHintTextView, TextInputLayout nameLayout,
      TextInputEditText phoneEditText, MaterialTextView phoneHintTextView,
      TextInputLayout phoneNumberLayout, MaterialTextView relationHintTextView,
      TextInputLayout relationLayout, AppCompatAutoCompleteTextView relationTextView,
      MaterialButton sendBtn, Toolbar toolbar, TextInputLayout upazillaLayout,
      AppCompatAutoCompleteTextView upazillaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressHintTextView = addressHintTextView;
    this.districtLayout = districtLayout;
    this.districtTextView = districtTextView;
    this.divisionLayout = divisionLayout;
    this.divisionTextView = divisionTextView;
    this.genderHintTextView = genderHintTextView;
    this.genderLayout = genderLayout;
    this.genderTextView = genderTextView;
    this.nameEditText = nameEditText;
    this.nameHintTextView = nameHintTextView;
    this.nameLayout = nameLayout;
    this.phoneEditText = phoneEditText;
    this.phoneHintTextView = phoneHintTextView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.relationHintTextView = relationHintTextView;
    this.relationLayout = relationLayout;
    this.relationTextView = relationTextView;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
    this.upazillaLayout = upazillaLayout;
    this.upazillaTextView = upazillaTextView;
  }

  public abstract void setCovidCheckerViewModel(@Nullable CovidCheckerViewModel covidCheckerViewModel);

  @Nullable
  public CovidCheckerViewModel getCovidCheckerViewModel() {
    // Returns whatever was last stored in mCovidCheckerViewModel, or null if nothing has been set.
    return mCovidCheckerViewModel;
  }

  @NonNull
  public static ActivityCovidCheckerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload, which in turn passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCovidCheckerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCovidCheckerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching it only when attachToRoot is true)
    // and returns the binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_covid_checker_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCovidCheckerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent container and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_covid_checker_form, null, false, component);
  }

  public static ActivityCovidCheckerFormBinding bind(@NonNull View view) {
    // For a view that already exists: binds it with the default component instead of inflating
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCovidCheckerFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_covid_checker_form, whose id is passed so
    // ViewDataBinding can pick the binding for that layout.
    return (ActivityCovidCheckerFormBinding)ViewDataBinding.bind(component, view, R.layout.activity_covid_checker_form);
  }
}
