/*
 * Gives typed access to the request_video_call_section layout: two separator views and three
 * MaterialTextViews for the expert count, the request prompt and a price message. The static
 * inflate and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.request_video_call_section and casts the result. The fields
 * are assigned once in the constructor.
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

public abstract class RequestVideoCallSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final MaterialTextView priceMessageTextView;

  @NonNull
  public final MaterialTextView requestCallTextView;

  @NonNull
  public final MaterialTextView totalExpertsTextView;

  /**
   * Parameters are positional; the two Views and the three MaterialTextViews share types, so an
   * argument swap within either group compiles but binds the wrong widget.
   */
  public RequestVideoCallSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View dividerTwo, MaterialTextView priceMessageTextView,
      MaterialTextView requestCallTextView, MaterialTextView totalExpertsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.dividerTwo = dividerTwo;
    this.priceMessageTextView = priceMessageTextView;
    this.requestCallTextView = requestCallTextView;
    this.totalExpertsTextView = totalExpertsTextView;
  }

  @NonNull
  public static RequestVideoCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the section to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestVideoCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the object built for this layout is not a
    // RequestVideoCallSectionBinding.
    return (RequestVideoCallSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_video_call_section, root, attachToRoot, component);
  }

  @NonNull
  public static RequestVideoCallSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestVideoCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add to a container.
    return (RequestVideoCallSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_video_call_section, null, false, component);
  }

  public static RequestVideoCallSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestVideoCallSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated section; the view must come from request_video_call_section.
    return (RequestVideoCallSectionBinding) ViewDataBinding.bind(component, view, R.layout.request_video_call_section);
  }
}
