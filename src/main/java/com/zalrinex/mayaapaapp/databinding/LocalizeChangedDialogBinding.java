/*
 * Exposes the OK button of the localize_changed_dialog layout and provides inflate and bind entry
 * points for it. Entry points without a component pass the default one from DataBindingUtil to
 * deprecated forms, which call inflateInternal or ViewDataBinding.bind with this layout's id. The
 * subclass fills okBtn once when it is constructed.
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

public abstract class LocalizeChangedDialogBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it names the same button for the binding's whole
   * life.
   */
  @NonNull
  public final MaterialButton okBtn;

  /**
   * Subclasses pass the button they found, so okBtn is set before the binding is returned.
   */
  protected LocalizeChangedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
  }

  @NonNull
  public static LocalizeChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach flag pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalizeChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only shapes the root's layout parameters, and the caller
    // adds the root.
    return ViewDataBinding.<LocalizeChangedDialogBinding>inflateInternal(inflater, R.layout.localize_changed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LocalizeChangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalizeChangedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller chooses where the root goes.
    return ViewDataBinding.<LocalizeChangedDialogBinding>inflateInternal(inflater, R.layout.localize_changed_dialog, null, false, component);
  }

  public static LocalizeChangedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalizeChangedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this dialog layout.
    return (LocalizeChangedDialogBinding)bind(component, view, R.layout.localize_changed_dialog);
  }
}
