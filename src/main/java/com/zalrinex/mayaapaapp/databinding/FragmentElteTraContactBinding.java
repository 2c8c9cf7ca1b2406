/*
 * Holds typed references to the contact layout's views, the nested empty/error binding, and the
 * bindable view model. It also provides the ways to create or attach a binding for that layout.
 * Every inflate and bind overload resolves through ViewDataBinding with
 * R.layout.fragment_poc_lab_contact. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes in the already located views through
 * the constructor and implements setViewModel.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.eltetra.ElteTraDiagnosticViewModel;

public abstract class FragmentElteTraContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressET;

  @NonNull
  public final MaterialTextView appointmentDateTV;

  @NonNull
  public final MaterialTextView area;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final MaterialTextView birthdayTV;

  @NonNull
  public final MaterialTextView city;

  @NonNull
  public final MaterialButton confirmBtn;

  /**
   * This picker comes from the com.hbb20 library rather than the platform or Material widgets.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * This field is a nested binding for an included layout, not a View. Its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final AppCompatEditText firstNameET;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioButton genderOther;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatEditText lastNameET;

  @NonNull
  public final ConstraintLayout locationSelectionLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatEditText phoneET;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  /**
   * This is a separate view from phoneNumberLayout; the trailing 1 is all that tells the two
   * fields apart.
   */
  @NonNull
  public final LinearLayout phoneNumberLayout1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sampleCollectionLayout;

  @NonNull
  public final MaterialTextView selectedArea;

  @NonNull
  public final MaterialTextView selectedCity;

  /**
   * This is the only bindable variable. The subclass's setViewModel writes it, and it may be null.
   */
  @Bindable
  public ElteTraDiagnosticViewModel mViewModel;

  /**
   * The 26 view arguments are matched by position. Many share a type, such as four
   * AppCompatEditText and several MaterialTextView, so a swapped argument still compiles but wires
   * the wrong view to the field.
   */
  public FragmentElteTraContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText addressET, MaterialTextView appointmentDateTV,
      MaterialTextView area, LinearLayout attachmentLayout, MaterialTextView birthdayTV,
      MaterialTextView city, MaterialButton confirmBtn, CountryCodePicker countryCodePicker,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, AppCompatEditText firstNameET,
      RadioButton genderFemale, RadioGroup genderGroup, RadioButton genderMale,
      RadioButton genderOther, View guideline, AppCompatEditText lastNameET,
      ConstraintLayout locationSelectionLayout, NestedScrollView nestedScrollView,
      AppCompatEditText phoneET, LinearLayout phoneNumberLayout, LinearLayout phoneNumberLayout1,
      ProgressBar progressBar, RecyclerView recyclerView, LinearLayout sampleCollectionLayout,
      MaterialTextView selectedArea, MaterialTextView selectedCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressET = addressET;
    this.appointmentDateTV = appointmentDateTV;
    this.area = area;
    this.attachmentLayout = attachmentLayout;
    this.birthdayTV = birthdayTV;
    this.city = city;
    this.confirmBtn = confirmBtn;
    this.countryCodePicker = countryCodePicker;
    this.emptyStateLayout = emptyStateLayout;
    this.firstNameET = firstNameET;
    this.genderFemale = genderFemale;
    this.genderGroup = genderGroup;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.guideline = guideline;
    this.lastNameET = lastNameET;
    this.locationSelectionLayout = locationSelectionLayout;
    this.nestedScrollView = nestedScrollView;
    this.phoneET = phoneET;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberLayout1 = phoneNumberLayout1;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sampleCollectionLayout = sampleCollectionLayout;
    this.selectedArea = selectedArea;
    this.selectedCity = selectedCity;
  }

  /**
   * Implemented by the subclass. The value is read back by getViewModel.
   */
  public abstract void setViewModel(@Nullable ElteTraDiagnosticViewModel viewModel);

  @Nullable
  public ElteTraDiagnosticViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentElteTraContactBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through inflate(inflater, component), so root is null and attachToRoot is false.
    // The result is detached, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentElteTraContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentElteTraContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed through the explicit type
    // argument.
    return ViewDataBinding.<FragmentElteTraContactBinding>inflateInternal(inflater, R.layout.fragment_poc_lab_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentElteTraContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, matching the one-argument inflate.
    return ViewDataBinding.<FragmentElteTraContactBinding>inflateInternal(inflater, R.layout.fragment_poc_lab_contact, null, false, component);
  }

  public static FragmentElteTraContactBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_poc_lab_contact, because that layout id is
    // what selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElteTraContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (FragmentElteTraContactBinding)bind(component, view, R.layout.fragment_poc_lab_contact);
  }
}
