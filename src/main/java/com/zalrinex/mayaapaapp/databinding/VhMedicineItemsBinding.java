/*
 * Holds typed references to the image, instruction, medicine-name and status views of the
 * vh_medicine_items layout, and offers static factories that create such a holder. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, either into a parent or
 * detached, and bind wraps a view that has already been inflated. Non-deprecated overloads add
 * DataBindingUtil's default component and delegate to deprecated ones, and a concrete subclass
 * supplies the four views through the protected constructor.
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

public abstract class VhMedicineItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedicine;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvStatus;

  protected VhMedicineItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedicine, TextView tvInstruction, TextView tvMedicineName, TextView tvStatus) {
    // The subclass passes in views it has already found, and the final fields fix those references
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedicine = ivMedicine;
    this.tvInstruction = tvInstruction;
    this.tvMedicineName = tvMedicineName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static VhMedicineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller adds
    // the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMedicineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhMedicineItemsBinding>inflateInternal(inflater, R.layout.vh_medicine_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhMedicineItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMedicineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached and without layout parameters from any
    // parent.
    return ViewDataBinding.<VhMedicineItemsBinding>inflateInternal(inflater, R.layout.vh_medicine_items, null, false, component);
  }

  public static VhMedicineItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMedicineItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the mapper builds, so the cast matches for
    // views of this layout.
    return (VhMedicineItemsBinding)bind(component, view, R.layout.vh_medicine_items);
  }
}
