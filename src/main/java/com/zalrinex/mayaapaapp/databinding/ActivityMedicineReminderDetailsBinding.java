/*
 * Binds the medicine reminder details screen layout. It exposes 22 views as final fields and holds
 * four bindable variables: two view models, the reminder details data and the refill reminder.
 * Callers get an instance from one of the inflate overloads or from bind, all of which pass
 * R.layout.activity_medicine_reminder_details to ViewDataBinding. They then push data in through
 * the abstract setters. The getters return the public m-fields directly, and assigning those
 * fields bypasses the setters that subclasses implement.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedreminder.CreateMedReminderVM;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.RefillReminder;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medicinereminderdetasils.ReminderDetailsData;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM;

public abstract class ActivityMedicineReminderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMedicineNotes;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRefill;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Switch switchRefillReminder;

  @NonNull
  public final TextView tvDoses;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLastTaken;

  @NonNull
  public final TextView tvMedicineDuration;

  @NonNull
  public final TextView tvMedicineHave;

  @NonNull
  public final TextView tvMedicineLeft;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineNeeded;

  @NonNull
  public final TextView tvMedicineRefillCount;

  @NonNull
  public final TextView tvMedicineStrength;

  @NonNull
  public final TextView tvMedicineTakeTimes;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefillMessage;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final TextView tvTimeLimit;

  /**
   * Bindable variables read by the layout's expressions. Each stays null until its setter or a
   * direct assignment fills it, and its getter returns it unchanged.
   */
  @Bindable
  public CreateMedReminderVM mCreateMedReminderVM;

  @Bindable
  public ReminderDetailsData mData;

  @Bindable
  public RefillReminder mRefillReminder;

  @Bindable
  public MedReminderDetailsVM mViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy and stores each one unchanged in
   * its same-named final field. _localFieldCount goes to the base class, which tracks that many
   * observable fields.
   */
  public ActivityMedicineReminderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMedicineNotes, ImageView ivDelete, ImageView ivEdit,
      ImageView ivIcon, LinearLayout llRefill, RelativeLayout rlToolbar,
      Switch switchRefillReminder, TextView tvDoses, TextView tvInstructions, TextView tvLastTaken,
      TextView tvMedicineDuration, TextView tvMedicineHave, TextView tvMedicineLeft,
      TextView tvMedicineName, TextView tvMedicineNeeded, TextView tvMedicineRefillCount,
      TextView tvMedicineStrength, TextView tvMedicineTakeTimes, TextView tvReason,
      TextView tvRefillMessage, TextView tvSetReminder, TextView tvTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMedicineNotes = etMedicineNotes;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.llRefill = llRefill;
    this.rlToolbar = rlToolbar;
    this.switchRefillReminder = switchRefillReminder;
    this.tvDoses = tvDoses;
    this.tvInstructions = tvInstructions;
    this.tvLastTaken = tvLastTaken;
    this.tvMedicineDuration = tvMedicineDuration;
    this.tvMedicineHave = tvMedicineHave;
    this.tvMedicineLeft = tvMedicineLeft;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineNeeded = tvMedicineNeeded;
    this.tvMedicineRefillCount = tvMedicineRefillCount;
    this.tvMedicineStrength = tvMedicineStrength;
    this.tvMedicineTakeTimes = tvMedicineTakeTimes;
    this.tvReason = tvReason;
    this.tvRefillMessage = tvRefillMessage;
    this.tvSetReminder = tvSetReminder;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Nullable
  public CreateMedReminderVM getCreateMedReminderVM() {
    return mCreateMedReminderVM;
  }

  /**
   * Abstract, so each subclass decides how storing the view model is handled; the annotation
   * allows null.
   */
  public abstract void setCreateMedReminderVM(@Nullable CreateMedReminderVM createMedReminderVM);

  @Nullable
  public ReminderDetailsData getData() {
    return mData;
  }

  public abstract void setData(@Nullable ReminderDetailsData data);

  @Nullable
  public RefillReminder getRefillReminder() {
    return mRefillReminder;
  }

  public abstract void setRefillReminder(@Nullable RefillReminder refillReminder);

  @Nullable
  public MedReminderDetailsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MedReminderDetailsVM viewModel);

  /**
   * Inflates with no parent, using whatever default component DataBindingUtil currently holds, so
   * the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static ActivityMedicineReminderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lets the inflated views take their layout params from
   * root without being added to it.
   */
  @NonNull
  public static ActivityMedicineReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for its root; the cast relies
    // on that layout mapping to this class.
    return (ActivityMedicineReminderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medicine_reminder_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineReminderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, with no parent and no attachment.
    return (ActivityMedicineReminderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medicine_reminder_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of
   * activity_medicine_reminder_details.
   */
  public static ActivityMedicineReminderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineReminderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicineReminderDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_medicine_reminder_details);
  }
}
