/*
 * Supplies static entry points that inflate the refill reminder dialog layout, or attach to an
 * existing view of it, and return its binding. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms. Those forms call inflateInternal or
 * bind with the dialog_layout_create_refillreminder id. The class declares no view fields or
 * variables, so callers reach the views only through the root.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class DialogLayoutCreateRefillreminderBinding extends ViewDataBinding {
  @NonNull
  public static DialogLayoutCreateRefillreminderBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCreateRefillreminderBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root gives the inflated view its layout parameters; it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogLayoutCreateRefillreminderBinding>inflateInternal(inflater, R.layout.dialog_layout_create_refillreminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutCreateRefillreminderBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCreateRefillreminderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // With no parent and attachToRoot false, the view comes back detached and unparented.
    return ViewDataBinding.<DialogLayoutCreateRefillreminderBinding>inflateInternal(inflater, R.layout.dialog_layout_create_refillreminder, null, false, component);
  }

  public static DialogLayoutCreateRefillreminderBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutCreateRefillreminderBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the library which binding to build for the given view; the result is
    // cast to this type.
    return (DialogLayoutCreateRefillreminderBinding)bind(component, view, R.layout.dialog_layout_create_refillreminder);
  }

  /**
   * The Impl passes 0 local fields because the layout has no observed variables.
   */
  protected DialogLayoutCreateRefillreminderBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
