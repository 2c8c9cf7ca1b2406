/*
 * Abstract binding base for the dialog_med_profile layout. It exposes eight final view references
 * and two bindable variables: the owning MedProfileDialog and a Profile. A concrete subclass
 * implements the two setters, and the getters return the stored fields. The static inflate and
 * bind factories delegate to ViewDataBinding with this layout resource, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedProfileDialog;
import com.zalrinex.mayaapaapp.ui.medicinereminder.pojomodels.medhome.Profile;

public abstract class DialogMedProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout llAddProfile;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setDialog in the subclass; null until assigned.
   */
  @Bindable
  public MedProfileDialog mDialog;

  /**
   * Set through setMedprofile in the subclass; null until assigned.
   */
  @Bindable
  public Profile mMedprofile;

  /**
   * Stores the eight views once; _localFieldCount tells the base how many observation slots to
   * reserve.
   */
  public DialogMedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivProfilePhoto, LinearLayout llAddProfile, TextView tvDelete,
      TextView tvDob, TextView tvEdit, TextView tvGender, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProfilePhoto = ivProfilePhoto;
    this.llAddProfile = llAddProfile;
    this.tvDelete = tvDelete;
    this.tvDob = tvDob;
    this.tvEdit = tvEdit;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  /**
   * The concrete class decides whether setting this triggers a rebind.
   */
  public abstract void setDialog(@Nullable MedProfileDialog dialog);

  @Nullable
  public MedProfileDialog getDialog() {
    return mDialog;
  }

  /**
   * The concrete class decides whether setting this triggers a rebind.
   */
  public abstract void setMedprofile(@Nullable Profile medprofile);

  @Nullable
  public Profile getMedprofile() {
    return mMedprofile;
  }

  @NonNull
  public static DialogMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into the optional parent; attachToRoot controls whether the view is added to it.
    return ViewDataBinding.<DialogMedProfileBinding>inflateInternal(inflater, R.layout.dialog_med_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMedProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<DialogMedProfileBinding>inflateInternal(inflater, R.layout.dialog_med_profile, null, false, component);
  }

  public static DialogMedProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if the view came from
    // dialog_med_profile.
    return (DialogMedProfileBinding)ViewDataBinding.bind(component, view, R.layout.dialog_med_profile);
  }
}
