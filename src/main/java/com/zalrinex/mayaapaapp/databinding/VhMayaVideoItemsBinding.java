/*
 * Binding holder for the vh_maya_video_items layout; it exposes no child view fields, only the
 * root it inherits from the base class. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, either into a parent or detached, and bind wraps a view that
 * already exists. The non-deprecated overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones.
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

public abstract class VhMayaVideoItemsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the subclass hands over only the root view.
   */
  protected VhMayaVideoItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VhMayaVideoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the caller adds
    // the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMayaVideoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhMayaVideoItemsBinding>inflateInternal(inflater, R.layout.vh_maya_video_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhMayaVideoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhMayaVideoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached and without layout parameters from any
    // parent.
    return ViewDataBinding.<VhMayaVideoItemsBinding>inflateInternal(inflater, R.layout.vh_maya_video_items, null, false, component);
  }

  public static VhMayaVideoItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhMayaVideoItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that the mapper builds, which is why the cast matches.
    return (VhMayaVideoItemsBinding)bind(component, view, R.layout.vh_maya_video_items);
  }
}
