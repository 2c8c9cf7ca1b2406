/*
 * Holds direct references to the five views of the disclaimer dialog layout, which binds no model
 * variable. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.dialog_disclaimer, and the overloads without a component argument use
 * DataBindingUtil's default component. The concrete subclass passes in the views it located,
 * already cast to the declared types.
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

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class DialogDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * Stores the views as the subclass cast them; _localFieldCount goes to the base class, and the
   * implementation passes 0 because nothing is observed.
   */
  public DialogDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelBtn, ImageView closeBtn, MaterialButton confirmBtn, ImageView image,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.image = image;
    this.message = message;
  }

  /**
   * Wraps a view tree that must already have been inflated from the disclaimer layout.
   */
  public static DialogDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the result is cast to
    // this type.
    return (DialogDisclaimerBinding)bind(component, view, R.layout.dialog_disclaimer);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDisclaimerBinding)inflateInternal(inflater, R.layout.dialog_disclaimer, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDisclaimerBinding)inflateInternal(inflater, R.layout.dialog_disclaimer, null, false, component);
  }
}
