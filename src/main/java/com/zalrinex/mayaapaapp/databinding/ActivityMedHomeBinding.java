/*
 * Declares typed fields for the nine views of activity_med_home, among them close, previous and
 * next icons, the profile photo and name, two RecyclerViews and an empty message, together with a
 * MedHomeVM variable. The concrete subclass supplies setViewmodel. Each static inflate and bind
 * overload resolves the layout as R.layout.activity_med_home and uses DataBindingUtil's default
 * component when none is given.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.medicinereminder.medicinehome.MedHomeVM;

/**
 * Views of activity_med_home. The view model drives the profile header, the date strip and the
 * click handlers; the two lists are filled by the activity.
 */
public abstract class ActivityMedHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvOngoingPills;

  @NonNull
  public final RecyclerView rvTodayMedicine;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MedHomeVM mViewmodel;

  /**
   * Parameters arrive in alphabetical field order and each is stored once into a final field.
   * Swapping two arguments of the same type, such as rvOngoingPills and rvTodayMedicine, would
   * exchange the lists without any error.
   */
  protected ActivityMedHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivNext, ImageView ivPrevious, ImageView ivProfilePhoto,
      RelativeLayout rlToolbar, RecyclerView rvOngoingPills, RecyclerView rvTodayMedicine,
      TextView tvEmptyMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivProfilePhoto = ivProfilePhoto;
    this.rlToolbar = rlToolbar;
    this.rvOngoingPills = rvOngoingPills;
    this.rvTodayMedicine = rvTodayMedicine;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvName = tvName;
  }

  public abstract void setViewmodel(@Nullable MedHomeVM viewmodel);

  @Nullable
  public MedHomeVM getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMedHomeBinding>inflateInternal(inflater, R.layout.activity_med_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached.
    return ViewDataBinding.<ActivityMedHomeBinding>inflateInternal(inflater, R.layout.activity_med_home, null, false, component);
  }

  public static ActivityMedHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating, then casts the result to this layout's
    // binding type.
    return (ActivityMedHomeBinding)bind(component, view, R.layout.activity_med_home);
  }
}
