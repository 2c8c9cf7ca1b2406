/*
 * Public typed handle for the typing-indicator layout, exposing its bot image and indicator image
 * as final fields, plus static factories. Every inflate overload ends in inflateInternal with
 * R.layout.typing_indicator_layout, and bind casts the binding for an existing view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the view instances through the protected constructor.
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

import com.zalrinex.mayaapaapp.R;

public abstract class TypingIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botImageView;

  @NonNull
  public final ImageView indicatorImageView;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 0.
   */
  protected TypingIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botImageView, ImageView indicatorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botImageView = botImageView;
    this.indicatorImageView = indicatorImageView;
  }

  @NonNull
  public static TypingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TypingIndicatorLayoutBinding>inflateInternal(inflater, R.layout.typing_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TypingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypingIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the XML root's layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<TypingIndicatorLayoutBinding>inflateInternal(inflater, R.layout.typing_indicator_layout, null, false, component);
  }

  public static TypingIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypingIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to typing_indicator_layout, the layout id passed
    // here.
    return (TypingIndicatorLayoutBinding)bind(component, view, R.layout.typing_indicator_layout);
  }
}
