/*
 * Exposes the sixteen views of the medicine details layout as public final fields and offers
 * static ways to get a binding for it. The inflate methods create the views from
 * fragment_op_medicine_details, either under a given parent or detached, and bind wraps a root
 * that was already inflated from that layout. Every path ends in the library's lookup for that
 * layout id, which returns the concrete subclass, and that subclass fills the fields through the
 * protected constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentOpMedicineDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPrescriptionBtn;

  @NonNull
  public final MaterialButton addToCartBtn;

  @NonNull
  public final MaterialTextView amountTV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialTextView discountTV;

  @NonNull
  public final MaterialTextView medicineCategoryTV;

  @NonNull
  public final MaterialTextView medicineCompanyTV;

  @NonNull
  public final MaterialTextView medicineNameTV;

  @NonNull
  public final ImageView medicinePic;

  @NonNull
  public final MaterialTextView medicineTypeTV;

  @NonNull
  public final MaterialTextView nodeTV;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout prescriptionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView stockOutTV;

  /**
   * Only a subclass calls this, after it has mapped the view tree; the views arrive in field order
   * and are stored as given, with no lookup here.
   */
  protected FragmentOpMedicineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addPrescriptionBtn, MaterialButton addToCartBtn,
      MaterialTextView amountTV, ImageView closeBtn, MaterialTextView discountTV,
      MaterialTextView medicineCategoryTV, MaterialTextView medicineCompanyTV,
      MaterialTextView medicineNameTV, ImageView medicinePic, MaterialTextView medicineTypeTV,
      MaterialTextView nodeTV, LinearLayout operationLayout, LinearLayout prescriptionLayout,
      ProgressBar progressBar, RecyclerView recyclerView, MaterialTextView stockOutTV) {
    // _localFieldCount is the number of observed fields the base class must track; the subclass
    // passes zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPrescriptionBtn = addPrescriptionBtn;
    this.addToCartBtn = addToCartBtn;
    this.amountTV = amountTV;
    this.closeBtn = closeBtn;
    this.discountTV = discountTV;
    this.medicineCategoryTV = medicineCategoryTV;
    this.medicineCompanyTV = medicineCompanyTV;
    this.medicineNameTV = medicineNameTV;
    this.medicinePic = medicinePic;
    this.medicineTypeTV = medicineTypeTV;
    this.nodeTV = nodeTV;
    this.operationLayout = operationLayout;
    this.prescriptionLayout = prescriptionLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.stockOutTV = stockOutTV;
  }

  @NonNull
  public static FragmentOpMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentOpMedicineDetailsBinding>inflateInternal(inflater, R.layout.fragment_op_medicine_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpMedicineDetailsBinding>inflateInternal(inflater, R.layout.fragment_op_medicine_details, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout and returns a binding for it, using the default
   * component.
   */
  public static FragmentOpMedicineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpMedicineDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for this layout id, which yields this class's
    // subclass.
    return (FragmentOpMedicineDetailsBinding)bind(component, view, R.layout.fragment_op_medicine_details);
  }
}
