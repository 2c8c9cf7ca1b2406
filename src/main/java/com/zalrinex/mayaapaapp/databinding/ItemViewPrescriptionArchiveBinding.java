/*
 * Declares the binding for a prescription archive row. The row has separate day, month and year
 * texts, patient, doctor and expert type texts, and a view button. Instances come from inflate,
 * which builds the row from its layout, or from bind, which wraps one already built. The plain
 * overloads pass the default component to the deprecated overloads that take one explicitly. All
 * seven view references are final and fixed in the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewPrescriptionArchiveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dayTV;

  @NonNull
  public final MaterialTextView doctorTV;

  @NonNull
  public final MaterialTextView expertTypeTV;

  @NonNull
  public final MaterialTextView monthTV;

  @NonNull
  public final MaterialTextView patientTV;

  /**
   * The row's only button; any click handling is attached by the code that owns the binding.
   */
  @NonNull
  public final MaterialButton viewBtn;

  @NonNull
  public final MaterialTextView yearTV;

  /**
   * Takes seven views in alphabetical field order. The subclass must pass its slots in this same
   * order, or a text view would be set on the wrong field.
   */
  protected ItemViewPrescriptionArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView dayTV, MaterialTextView doctorTV,
      MaterialTextView expertTypeTV, MaterialTextView monthTV, MaterialTextView patientTV,
      MaterialButton viewBtn, MaterialTextView yearTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTV = dayTV;
    this.doctorTV = doctorTV;
    this.expertTypeTV = expertTypeTV;
    this.monthTV = monthTV;
    this.patientTV = patientTV;
    this.viewBtn = viewBtn;
    this.yearTV = yearTV;
  }

  /**
   * Delegates with the default component. root gives layout parameters and receives the row only
   * if attachToRoot is true.
   */
  @NonNull
  public static ItemViewPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewPrescriptionArchiveBinding>inflateInternal(inflater, R.layout.item_view_prescription_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the row comes back detached.
   */
  @Deprecated
  @NonNull
  public static ItemViewPrescriptionArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewPrescriptionArchiveBinding>inflateInternal(inflater, R.layout.item_view_prescription_archive, null, false, component);
  }

  public static ItemViewPrescriptionArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the shared bind for this layout id.
   */
  @Deprecated
  public static ItemViewPrescriptionArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewPrescriptionArchiveBinding)bind(component, view, R.layout.item_view_prescription_archive);
  }
}
