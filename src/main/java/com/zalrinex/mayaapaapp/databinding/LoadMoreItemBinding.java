/*
 * Holds typed references to the two views of the load_more_item layout, a progress bar and a text
 * label, plus static factories to inflate or attach it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), then go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.load_more_item.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class LoadMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order is the label first, then the progress bar. Subclasses must match it.
   */
  public LoadMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTextView = loadingTextView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.load_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.load_more_item, null, false, component);
  }

  public static LoadMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a load_more_item layout.
    return (LoadMoreItemBinding) ViewDataBinding.bind(component, view, R.layout.load_more_item);
  }
}
