/*
 * Declares the success dialog's binding as six view fields, filled once by the constructor, plus
 * static factories that inflate R.layout.dialog_success or bind an already inflated view. Each
 * overload without a component forwards to a deprecated one, passing
 * DataBindingUtil.getDefaultComponent(). Those deprecated overloads call ViewDataBinding, which
 * creates the binding instance for the layout. The class holds no bindable variables, so the
 * fields are only references that callers fill by hand.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class DialogSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView lblSuccessTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final AppCompatImageView selfCareImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The base class receives _localFieldCount as the number of observed fields; the concrete
   * subclass in this package passes 0. Each view argument goes to the same-named final field.
   */
  public DialogSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView lblSuccessTextView, MaterialTextView messageTextView,
      MaterialButton okBtn, AppCompatImageView selfCareImageView, MaterialTextView titleTextView,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblSuccessTextView = lblSuccessTextView;
    this.messageTextView = messageTextView;
    this.okBtn = okBtn;
    this.selfCareImageView = selfCareImageView;
    this.titleTextView = titleTextView;
    this.topLayout = topLayout;
  }

  /**
   * Uses the default component with no parent and no attaching.
   */
  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params for the inflated root, and the root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container; callers such as a dialog
    // must size it themselves.
    return (DialogSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_success, parent, attachToParent, component);
  }

  /**
   * Expects view to be the root of a dialog_success layout; the default component is filled in.
   */
  public static DialogSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated overloads take the component as a plain Object and pass it straight to
    // ViewDataBinding.
    return (DialogSuccessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_success);
  }
}
