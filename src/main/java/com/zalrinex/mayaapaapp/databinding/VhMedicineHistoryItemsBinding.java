/*
 * Holds typed references to the icon, medicine-name and status views of the
 * vh_medicine_history_items layout, and offers static factories that create such a holder. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, either into a
 * parent or detached, and bind wraps a view that already exists. Each non-deprecated overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload, and a concrete
 * subclass supplies the views through the protected constructor.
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

public abstract class VhMedicineHistoryItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvStatus;

  protected VhMedicineHistoryItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvMedicineName, TextView tvStatus) {
    // The subclass passes in views it has already located, and the final fields keep those
    // references for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMedicineName = tvMedicineName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static VhMedicineHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller must
    // add the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMedicineHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhMedicineHistoryItemsBinding>inflateInternal(inflater, R.layout.vh_medicine_history_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhMedicineHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMedicineHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root without layout parameters from any parent.
    return ViewDataBinding.<VhMedicineHistoryItemsBinding>inflateInternal(inflater, R.layout.vh_medicine_history_items, null, false, component);
  }

  public static VhMedicineHistoryItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMedicineHistoryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the mapper builds, so the cast to this type holds
    // for views of this layout.
    return (VhMedicineHistoryItemsBinding)bind(component, view, R.layout.vh_medicine_history_items);
  }
}
