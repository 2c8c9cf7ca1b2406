/*
 * Exposes the six views of the empty_or_error_state_layout resource as typed public fields and
 * supplies the static factories that produce the binding. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal, or bind for a view that already exists, always
 * passing this layout id. A concrete subclass finds the views and passes them to the constructor,
 * which only stores them.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class EmptyOrErrorStateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor does no lookup or null check of its own, so callers must pass views already
   * found in the inflated hierarchy. _localFieldCount goes unchanged to the superclass.
   */
  public EmptyOrErrorStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, ImageView bgImageView, TextView descTextView, ImageView emptyImageView,
      ConstraintLayout rootLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.bgImageView = bgImageView;
    this.descTextView = descTextView;
    this.emptyImageView = emptyImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static EmptyOrErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this path gives the same result as calling the
    // component overload directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyOrErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root unattached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<EmptyOrErrorStateLayoutBinding>inflateInternal(inflater, R.layout.empty_or_error_state_layout, null, false, component);
  }

  @NonNull
  public static EmptyOrErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyOrErrorStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root at once, and root also supplies
    // the layout parameters.
    return ViewDataBinding.<EmptyOrErrorStateLayoutBinding>inflateInternal(inflater, R.layout.empty_or_error_state_layout, root, attachToRoot, component);
  }

  public static EmptyOrErrorStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyOrErrorStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which binding to build for the view, and the
    // result is cast to this abstract type.
    return (EmptyOrErrorStateLayoutBinding)bind(component, view, R.layout.empty_or_error_state_layout);
  }
}
