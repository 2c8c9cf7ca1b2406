/*
 * Binding type for the default_view layout; it exposes no child views and carries only the static
 * inflate and bind entry points. Overloads without a component forward to those that take one,
 * supplying DataBindingUtil's default component. Those overloads pass the layout id to the
 * ViewDataBinding base, which creates the concrete subclass.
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

public abstract class DefaultViewBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the base tracks; the subclass passes 0.
   */
  public DefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<DefaultViewBinding>inflateInternal(inflater, R.layout.default_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters.
    return ViewDataBinding.<DefaultViewBinding>inflateInternal(inflater, R.layout.default_view, null, false, component);
  }

  public static DefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from default_view.
    return (DefaultViewBinding)bind(component, view, R.layout.default_view);
  }
}
