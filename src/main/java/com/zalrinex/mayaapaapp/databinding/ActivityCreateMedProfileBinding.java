/*
 * Gives typed handles to the create-profile screen's views and a bindable CreateMedProfileVM slot,
 * plus static inflate and bind factories tied to R.layout.activity_create_med_profile. Each
 * factory passes that layout id to ViewDataBinding, which returns the concrete subclass with every
 * final view field already filled. The subclass implements setViewModel and keeps the views in
 * step with the view model. A caller gets an instance from a factory, then calls setViewModel;
 * until then the bindings have no model to read.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.createmedprofile.CreateMedProfileVM;

public abstract class ActivityCreateMedProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveDose;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView ivAddPhoto;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Spinner spMedicineType;

  @Bindable
  public CreateMedProfileVM mViewModel;

  /**
   * The views arrive already looked up and cast by the subclass and are kept final, so they stay
   * fixed for the binding's life; _localFieldCount sizes the observer slots ViewDataBinding keeps
   * for observable values.
   */
  public ActivityCreateMedProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSaveDose, EditText etAge, EditText etDob,
      EditText etName, TextView ivAddPhoto, ImageView ivProfilePhoto, RelativeLayout rlToolbar,
      Spinner spMedicineType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDose = btnSaveDose;
    this.etAge = etAge;
    this.etDob = etDob;
    this.etName = etName;
    this.ivAddPhoto = ivAddPhoto;
    this.ivProfilePhoto = ivProfilePhoto;
    this.rlToolbar = rlToolbar;
    this.spMedicineType = spMedicineType;
  }

  /**
   * Abstract because the subclass also marks its bindings dirty and requests a rebind; assigning
   * mViewModel directly would skip both.
   */
  public abstract void setViewModel(@Nullable CreateMedProfileVM viewModel);

  @Nullable
  public CreateMedProfileVM getViewModel() {
    // Null until setViewModel has been given a non-null model.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false only supplies layout params to the inflated root
    // without adding it; the default component comes from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_med_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, so this form suits setContentView
    // or a view the caller attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_med_profile, null, false, component);
  }

  public static ActivityCreateMedProfileBinding bind(@NonNull View view) {
    // For a root view already inflated from activity_create_med_profile; the cast in the overload
    // below relies on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMedProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateMedProfileBinding)bind(component, view, R.layout.activity_create_med_profile);
  }
}
