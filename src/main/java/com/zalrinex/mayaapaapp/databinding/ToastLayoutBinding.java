/*
 * Typed view holder for the toast_layout resource, with its icon, root row and text views as final
 * fields. Static factories either inflate the layout or wrap a view that is already inflated. The
 * one- and three-argument entry points pass the library's default binding component to the
 * deprecated overloads. Those overloads do the work through the base class and cast the result to
 * this type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toastIconImageView;

  @NonNull
  public final LinearLayout toastRoot;

  @NonNull
  public final TextView toastTextView;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of observed
   * fields; the subclass below passes 0 because this layout observes nothing.
   */
  public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toastIconImageView, LinearLayout toastRoot, TextView toastTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toastIconImageView = toastIconImageView;
    this.toastRoot = toastRoot;
    this.toastTextView = toastTextView;
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding class to build for the view, and the
    // cast assumes that class is this type or a subclass of it.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout id here, rather than an existing view, makes the library inflate
    // toast_layout and then bind the resulting tree.
    return (ToastLayoutBinding)inflateInternal(inflater, R.layout.toast_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree comes back unattached, so the caller must
    // add getRoot() to a container itself.
    return (ToastLayoutBinding)inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }
}
