/*
 * Gives typed access to the two text views of the item_view_video_call_recent_data layout and
 * creates bindings for it. The inflate overloads parse the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Each overload that takes no component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and fills both
 * fields in its constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewVideoCallRecentDataBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so a caller may keep the reference for as long as
   * the binding lives.
   */
  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView expertName;

  /**
   * Only subclasses call this, and they pass views already found in the layout, so both fields are
   * set before any caller can see the object.
   */
  protected ItemViewVideoCallRecentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView date, MaterialTextView expertName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.expertName = expertName;
  }

  @NonNull
  public static ItemViewVideoCallRecentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null or non-null parent and the attach choice go through unchanged; only the default
    // component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoCallRecentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root view itself; with true, the root is added to the parent during inflation.
    return ViewDataBinding.<ItemViewVideoCallRecentDataBinding>inflateInternal(inflater, R.layout.item_view_video_call_recent_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewVideoCallRecentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewVideoCallRecentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemViewVideoCallRecentDataBinding>inflateInternal(inflater, R.layout.item_view_video_call_recent_data, null, false, component);
  }

  public static ItemViewVideoCallRecentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewVideoCallRecentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and the cast relies on the view being the
    // root of that layout.
    return (ItemViewVideoCallRecentDataBinding)bind(component, view, R.layout.item_view_video_call_recent_data);
  }
}
