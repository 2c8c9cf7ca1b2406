/*
 * Declares the binding for the activity_update_profile layout. It holds eleven non-null view
 * references, one bindable UpdateUserViewModel slot, and static factories that inflate or bind
 * that layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_update_profile. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass has
 * already resolved. The view-model setter is abstract, so the subclass can mark its bindings stale
 * when the model changes.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.update_profile.UpdateUserViewModel;

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText birthdayET;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioButton genderOthers;

  @NonNull
  public final RadioGroup genderRadio;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView titleBirthday;

  @NonNull
  public final TextView titleFullName;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model last passed to setCreateUserViewModel. It is null until then, and
   * getCreateUserViewModel returns it unchanged.
   */
  @Bindable
  public UpdateUserViewModel mCreateUserViewModel;

  /**
   * The subclass looks up and casts the views before passing them in. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will register.
   */
  public ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText birthdayET, RadioButton genderFemale, RadioButton genderMale,
      RadioButton genderOthers, RadioGroup genderRadio, EditText nameET,
      MaterialButton saveBtn, TextView titleBirthday, TextView titleFullName,
      TextView titleGender, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayET = birthdayET;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOthers = genderOthers;
    this.genderRadio = genderRadio;
    this.nameET = nameET;
    this.saveBtn = saveBtn;
    this.titleBirthday = titleBirthday;
    this.titleFullName = titleFullName;
    this.titleGender = titleGender;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model here and also schedules a rebind, because nothing in this class
   * refreshes the views when the field changes.
   */
  public abstract void setCreateUserViewModel(@Nullable UpdateUserViewModel createUserViewModel);

  @Nullable
  public UpdateUserViewModel getCreateUserViewModel() {
    return mCreateUserViewModel;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_update_profile; the cast
    // relies on that layout id.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
