/*
 * Gives typed access to the views of the activity_patient_info layout, a patient details form. It
 * covers editable fields with their hint labels, a phone entry with a CountryCodePicker from the
 * com.hbb20 library, an attachments RecyclerView, a terms check box and a submit button. No
 * bindable variables are declared, so reading input and showing state go directly through these
 * public view fields. Instances come from the static inflate and bind methods, which hand the
 * layout id to the data binding library. The shorter overloads substitute DataBindingUtil's
 * default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptTermConditionCheckBox;

  @NonNull
  public final MaterialTextView addAttachmentTextView;

  @NonNull
  public final MaterialTextView ageHintTextView;

  @NonNull
  public final MaterialTextView ageTextView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialTextView disclaimerTextView;

  /**
   * These are typed as plain EditText. Code using them sees only EditText methods, even when the
   * layout uses a subclass.
   */
  @NonNull
  public final EditText genderEditText;

  @NonNull
  public final MaterialTextView genderHintTextView;

  @NonNull
  public final MaterialTextView mandotaryFieldTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialTextView nameHintTextView;

  /**
   * This is the only input typed as AppCompatEditText. The concrete binding casts its slot to that
   * class, so the layout must supply a compatible view here.
   */
  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final MaterialTextView phoneHintTextView;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final EditText problemEditText;

  @NonNull
  public final MaterialTextView problemHintTextView;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText yearEditText;

  /**
   * The 21 view arguments come in alphabetical order of the field names, for example
   * phoneEditText, phoneHintTextView, phoneNumberLayout. Most share a type, such as
   * MaterialTextView or EditText, so a concrete binding that passes two of them in the wrong order
   * would still compile and cast without error.
   */
  public ActivityPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptTermConditionCheckBox, MaterialTextView addAttachmentTextView,
      MaterialTextView ageHintTextView, MaterialTextView ageTextView,
      RecyclerView attachmentsRecyclerView, CountryCodePicker countryCodePicker,
      MaterialTextView disclaimerTextView, EditText genderEditText,
      MaterialTextView genderHintTextView, MaterialTextView mandotaryFieldTextView,
      EditText nameEditText, MaterialTextView nameHintTextView,
      AppCompatEditText phoneEditText, MaterialTextView phoneHintTextView,
      LinearLayout phoneNumberLayout, EditText problemEditText,
      MaterialTextView problemHintTextView, MaterialButton submitBtn,
      MaterialTextView titleTextView, Toolbar toolbar, EditText yearEditText) {
    // The local field count tells the base class how many observed fields to track. The concrete
    // binding passes 0 because nothing in this form is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermConditionCheckBox = acceptTermConditionCheckBox;
    this.addAttachmentTextView = addAttachmentTextView;
    this.ageHintTextView = ageHintTextView;
    this.ageTextView = ageTextView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.countryCodePicker = countryCodePicker;
    this.disclaimerTextView = disclaimerTextView;
    this.genderEditText = genderEditText;
    this.genderHintTextView = genderHintTextView;
    this.mandotaryFieldTextView = mandotaryFieldTextView;
    this.nameEditText = nameEditText;
    this.nameHintTextView = nameHintTextView;
    this.phoneEditText = phoneEditText;
    this.phoneHintTextView = phoneHintTextView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.problemEditText = problemEditText;
    this.problemHintTextView = problemHintTextView;
    this.submitBtn = submitBtn;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.yearEditText = yearEditText;
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate R.layout.activity_patient_info. The other one fixes
    // the parent to null and the attach flag to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_info, null, false, component);
  }

  public static ActivityPatientInfoBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists. The overload below does the lookup for this layout
    // id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientInfoBinding)bind(component, view, R.layout.activity_patient_info);
  }
}
