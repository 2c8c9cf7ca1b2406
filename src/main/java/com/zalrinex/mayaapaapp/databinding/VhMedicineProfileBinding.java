/*
 * Holds typed references to the profile photo and name views of the vh_medicine_profile layout,
 * and offers static factories that create such a holder. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, either into a parent or detached, and bind wraps a view
 * that already exists. Non-deprecated overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, and a concrete subclass supplies the views through the protected
 * constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class VhMedicineProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final TextView tvName;

  protected VhMedicineProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePhoto, TextView tvName) {
    // The subclass passes in views it has already located, and the final fields keep them for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvName = tvName;
  }

  @NonNull
  public static VhMedicineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMedicineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhMedicineProfileBinding>inflateInternal(inflater, R.layout.vh_medicine_profile, root, attachToRoot, component);
  }

  @NonNull
  public static VhMedicineProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMedicineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root without layout parameters from any parent.
    return ViewDataBinding.<VhMedicineProfileBinding>inflateInternal(inflater, R.layout.vh_medicine_profile, null, false, component);
  }

  public static VhMedicineProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMedicineProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds, so the cast matches views of
    // this layout.
    return (VhMedicineProfileBinding)bind(component, view, R.layout.vh_medicine_profile);
  }
}
