/*
 * Holds direct references to the five views of the privacy policy dialog layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * overload without a component fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one, which hands this layout's id to
 * ViewDataBinding.inflateInternal; bind follows the same two-step path.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Views of dialog_privacy_policy. No variables: the dialog sets the texts itself.
 */
public abstract class DialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialTextView linkTextView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final MaterialTextView titleTexView;

  /**
   * The concrete subclass passes in the views it found in the inflated hierarchy; the fields are
   * final, so a binding keeps the same view objects for its whole life.
   */
  protected DialogPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descTextView, ImageView imageView, MaterialTextView linkTextView,
      MaterialButton okBtn, MaterialTextView titleTexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.linkTextView = linkTextView;
    this.okBtn = okBtn;
    this.titleTexView = titleTexView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; with attachToRoot true the new views are added to
    // root at once, with false root only supplies layout parameters.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views come back detached and the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, null, false, component);
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyPolicyBinding)bind(component, view, R.layout.dialog_privacy_policy);
  }
}
