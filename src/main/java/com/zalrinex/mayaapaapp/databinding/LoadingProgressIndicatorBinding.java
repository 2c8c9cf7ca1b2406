/*
 * Holds a typed reference to the single image view of the loading_progress_indicator layout, plus
 * static factories to inflate or attach it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), then go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.loading_progress_indicator.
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

public abstract class LoadingProgressIndicatorBinding extends ViewDataBinding {
  /**
   * The only view exposed. The layout's root is reached through getRoot().
   */
  @NonNull
  public final ImageView loaderGifImageView;

  public LoadingProgressIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loaderGifImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderGifImageView = loaderGifImageView;
  }

  @NonNull
  public static LoadingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the result stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_progress_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_progress_indicator, null, false, component);
  }

  public static LoadingProgressIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingProgressIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a loading_progress_indicator layout.
    return (LoadingProgressIndicatorBinding) ViewDataBinding.bind(component, view, R.layout.loading_progress_indicator);
  }
}
