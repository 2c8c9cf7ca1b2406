/*
 * Declares the notes dialog binding, which holds the three views found in dialog_layout_add_notes
 * and a bindable viewmodel. Static inflate and bind factories build the concrete binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. Subclasses must
 * implement setViewmodel.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.reminderdetails.MedReminderDetailsVM;

public abstract class DialogLayoutAddNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMedicineNotes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSaveDose;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it as it is, which may be null.
   */
  @Bindable
  public MedReminderDetailsVM mViewmodel;

  /**
   * _localFieldCount is the number of observation slots the subclass will register; the three
   * views come from its bindings array.
   */
  public DialogLayoutAddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMedicineNotes, ImageView ivClose, TextView tvSaveDose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMedicineNotes = etMedicineNotes;
    this.ivClose = ivClose;
    this.tvSaveDose = tvSaveDose;
  }

  public abstract void setViewmodel(@Nullable MedReminderDetailsVM viewmodel);

  @Nullable
  public MedReminderDetailsVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogLayoutAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutAddNotesBinding>inflateInternal(inflater, R.layout.dialog_layout_add_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogLayoutAddNotesBinding>inflateInternal(inflater, R.layout.dialog_layout_add_notes, null, false, component);
  }

  public static DialogLayoutAddNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutAddNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from the notes
    // layout.
    return (DialogLayoutAddNotesBinding)bind(component, view, R.layout.dialog_layout_add_notes);
  }
}
