/*
 * Exposes the four views of the yes/no dialog layout as final fields and offers static ways to
 * inflate that layout or attach to a view that is already inflated. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. That overload hands the layout id to the ViewDataBinding base class, and the concrete
 * subclass built there fills the fields through the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class CustomDialogWithYesNoOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Views arrive in the order close, message, no, yes; noBtn and yesBtn share a type, so a caller
   * that swaps them still compiles.
   */
  public CustomDialogWithYesNoOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeImageView, MaterialTextView messageTextView,
      MaterialButton noBtn, MaterialButton yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.messageTextView = messageTextView;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static CustomDialogWithYesNoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDialogWithYesNoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDialogWithYesNoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomDialogWithYesNoOptionBinding>inflateInternal(inflater, R.layout.custom_dialog_with_yes_no_option, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomDialogWithYesNoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<CustomDialogWithYesNoOptionBinding>inflateInternal(inflater, R.layout.custom_dialog_with_yes_no_option, null, false, component);
  }

  public static CustomDialogWithYesNoOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogWithYesNoOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from custom_dialog_with_yes_no_option, since the
    // base class resolves the binding by that layout id.
    return (CustomDialogWithYesNoOptionBinding)bind(component, view, R.layout.custom_dialog_with_yes_no_option);
  }
}
