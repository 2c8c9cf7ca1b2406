/*
 * Gives typed handles to the create-reminder screen's views and a bindable CreateMedReminderVM
 * slot named viewmodel, with static inflate and bind factories for
 * R.layout.activity_create_med_reminder. The factories pass that layout id to ViewDataBinding,
 * which returns the concrete subclass with the final view fields filled through the constructor. A
 * caller then passes the view model to setViewmodel so the subclass can bind it to the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;

public abstract class ActivityCreateMedReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveDose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton rbDurationContinue;

  @NonNull
  public final RadioButton rbDurationNod;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvReminderTime;

  @NonNull
  public final Spinner spFrequency;

  @NonNull
  public final Spinner spInstructions;

  @NonNull
  public final Spinner spMedicineType;

  @NonNull
  public final Spinner spStrengthUnit;

  @NonNull
  public final Switch switchRefill;

  @NonNull
  public final TextView tvSetReminder;

  @Bindable
  public CreateMedReminderVM mViewmodel;

  /**
   * Parameter order must match the subclass's call exactly: four Spinners and two RadioButtons
   * share types, so swapping two of them would still compile but wire the wrong view to each
   * field.
   */
  public ActivityCreateMedReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSaveDose, NestedScrollView nestedScrollView,
      RadioButton rbDurationContinue, RadioButton rbDurationNod, RelativeLayout rlToolbar,
      RecyclerView rvReminderTime, Spinner spFrequency, Spinner spInstructions,
      Spinner spMedicineType, Spinner spStrengthUnit, Switch switchRefill,
      TextView tvSetReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDose = btnSaveDose;
    this.nestedScrollView = nestedScrollView;
    this.rbDurationContinue = rbDurationContinue;
    this.rbDurationNod = rbDurationNod;
    this.rlToolbar = rlToolbar;
    this.rvReminderTime = rvReminderTime;
    this.spFrequency = spFrequency;
    this.spInstructions = spInstructions;
    this.spMedicineType = spMedicineType;
    this.spStrengthUnit = spStrengthUnit;
    this.switchRefill = switchRefill;
    this.tvSetReminder = tvSetReminder;
  }

  /**
   * The lowercase "viewmodel" spelling differs from setViewModel on the profile binding, so code
   * written for one screen's binding will not compile against the other.
   */
  public abstract void setViewmodel(@Nullable CreateMedReminderVM viewmodel);

  @Nullable
  public CreateMedReminderVM getViewmodel() {
    // Null until setViewmodel has been given a non-null model.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCreateMedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false only supplies layout params to the inflated root
    // without adding it; the default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_med_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMedReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, so this form suits setContentView
    // or a view attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMedReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_med_reminder, null, false, component);
  }

  public static ActivityCreateMedReminderBinding bind(@NonNull View view) {
    // For a root view already inflated from activity_create_med_reminder; the cast in the overload
    // below relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMedReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateMedReminderBinding)bind(component, view, R.layout.activity_create_med_reminder);
  }
}
