/*
 * Declares the typed view fields and the factory methods for the female-profile creation layout. A
 * concrete subclass supplies setCreateProfileViewModel and the binding logic. The constructor
 * receives each view already located by the library and stores it in a final field, and
 * mCreateProfileViewModel holds the bound view model. Every inflate and bind factory ends in
 * ViewDataBinding with R.layout.activity_create_female_profile, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.vaccine_remainder.female.create_profile.CreateFemaleViewModel;

/**
 * Abstract base for the layout binding. Callers use its view fields and the CreateFemaleViewModel
 * variable without needing the subclass.
 */
public abstract class ActivityCreateFemaleProfileBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView areYouPregnantHintTextView;

  @NonNull
  public final RadioGroup areYouPregnantRg;

  @NonNull
  public final View babyBg;

  @NonNull
  public final ImageView babyImageView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final LinearLayout dayIncrementLayout;

  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final MaterialTextView dobHintTextView;

  @NonNull
  public final MaterialRadioButton lastLmpDateRadioBtn;

  @NonNull
  public final MaterialTextView lblCreateProfile;

  @NonNull
  public final MaterialTextView lblDayTextView;

  @NonNull
  public final MaterialTextView lblLmpTextView;

  @NonNull
  public final MaterialTextView lblWeekTextView;

  @NonNull
  public final TextInputEditText lmpEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialTextView nameHintTextView;

  @NonNull
  public final MaterialRadioButton noRadioBtn;

  @NonNull
  public final MaterialRadioButton pregnancyWeekRadioBtn;

  @NonNull
  public final RadioGroup pregnantRadioGroup;

  @NonNull
  public final MaterialTextView pregnantWeekTextView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final LinearLayout weekIncrementLayout;

  @NonNull
  public final ConstraintLayout weekLayout;

  @NonNull
  public final MaterialRadioButton yesRadioBtn;

  @Bindable
  public CreateFemaleViewModel mCreateProfileViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * registers. The views arrive already found and cast, in the order given here.
   */
  public ActivityCreateFemaleProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView areYouPregnantHintTextView, RadioGroup areYouPregnantRg,
      View babyBg, ImageView babyImageView, MaterialButton cancelBtn,
      LinearLayout dayIncrementLayout, TextInputEditText dobEditText,
      MaterialTextView dobHintTextView, MaterialRadioButton lastLmpDateRadioBtn,
      MaterialTextView lblCreateProfile, MaterialTextView lblDayTextView,
      MaterialTextView lblLmpTextView, MaterialTextView lblWeekTextView,
      TextInputEditText lmpEditText, EditText nameEditText, MaterialTextView nameHintTextView,
      MaterialRadioButton noRadioBtn, MaterialRadioButton pregnancyWeekRadioBtn,
      RadioGroup pregnantRadioGroup, MaterialTextView pregnantWeekTextView, MaterialButton saveBtn,
      LinearLayout weekIncrementLayout, ConstraintLayout weekLayout,
      MaterialRadioButton yesRadioBtn) {
    // The base class must be built first, because it keeps the root view and the slots that the
    // subclass later uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.areYouPregnantHintTextView = areYouPregnantHintTextView;
    this.areYouPregnantRg = areYouPregnantRg;
    this.babyBg = babyBg;
    this.babyImageView = babyImageView;
    this.cancelBtn = cancelBtn;
    this.dayIncrementLayout = dayIncrementLayout;
    this.dobEditText = dobEditText;
    this.dobHintTextView = dobHintTextView;
    this.lastLmpDateRadioBtn = lastLmpDateRadioBtn;
    this.lblCreateProfile = lblCreateProfile;
    this.lblDayTextView = lblDayTextView;
    this.lblLmpTextView = lblLmpTextView;
    this.lblWeekTextView = lblWeekTextView;
    this.lmpEditText = lmpEditText;
    this.nameEditText = nameEditText;
    this.nameHintTextView = nameHintTextView;
    this.noRadioBtn = noRadioBtn;
    this.pregnancyWeekRadioBtn = pregnancyWeekRadioBtn;
    this.pregnantRadioGroup = pregnantRadioGroup;
    this.pregnantWeekTextView = pregnantWeekTextView;
    this.saveBtn = saveBtn;
    this.weekIncrementLayout = weekIncrementLayout;
    this.weekLayout = weekLayout;
    this.yesRadioBtn = yesRadioBtn;
  }

  /**
   * The subclass stores the view model and schedules a rebind, so the layout picks up its values
   * on the next bind.
   */
  public abstract void setCreateProfileViewModel(@Nullable CreateFemaleViewModel createProfileViewModel);

  @Nullable
  public CreateFemaleViewModel getCreateProfileViewModel() {
    return mCreateProfileViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root is only used
   * for layout parameters.
   */
  @NonNull
  public static ActivityCreateFemaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateFemaleProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from this layout elsewhere, such as setContentView.
   */
  public static ActivityCreateFemaleProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFemaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityCreateFemaleProfileBinding>inflateInternal(inflater, R.layout.activity_create_female_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateFemaleProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the version with a parent, but always without a parent and without attaching.
    return ViewDataBinding.<ActivityCreateFemaleProfileBinding>inflateInternal(inflater, R.layout.activity_create_female_profile, null, false, component);
  }

  @Deprecated
  public static ActivityCreateFemaleProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_female_profile.
    return (ActivityCreateFemaleProfileBinding)bind(component, view, R.layout.activity_create_female_profile);
  }
}
