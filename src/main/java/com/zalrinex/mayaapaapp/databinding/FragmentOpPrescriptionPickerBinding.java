/*
 * Holds the two buttons of the prescription picker layout and the static ways to obtain a binding
 * for it. The inflate methods build views from fragment_op_prescription_picker, either under a
 * parent or detached, and bind wraps a root already inflated from that layout. Each path ends in
 * the library's lookup for that layout id and returns the concrete subclass typed as this class.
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
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentOpPrescriptionPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton imagePickerBtn;

  @NonNull
  public final MaterialButton mayaPrescriptionBtn;

  /**
   * Called by the subclass after mapping, with the two buttons it found; nothing is looked up
   * here, and _localFieldCount tells the base class how many observed fields exist.
   */
  protected FragmentOpPrescriptionPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton imagePickerBtn, MaterialButton mayaPrescriptionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerBtn = imagePickerBtn;
    this.mayaPrescriptionBtn = mayaPrescriptionBtn;
  }

  @NonNull
  public static FragmentOpPrescriptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpPrescriptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the new root stays
    // detached.
    return ViewDataBinding.<FragmentOpPrescriptionPickerBinding>inflateInternal(inflater, R.layout.fragment_op_prescription_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpPrescriptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOpPrescriptionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpPrescriptionPickerBinding>inflateInternal(inflater, R.layout.fragment_op_prescription_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentOpPrescriptionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpPrescriptionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for this layout id, which yields this class's
    // subclass.
    return (FragmentOpPrescriptionPickerBinding)bind(component, view, R.layout.fragment_op_prescription_picker);
  }
}
