/*
 * Wraps the testlayout layout in a binding that exposes no views and no variables, so it offers
 * only the standard ways to obtain a binding. The inflate methods create a fresh view tree for
 * R.layout.testlayout, with or without a parent. bind wraps a tree already inflated from that
 * layout. All paths reach ViewDataBinding, using the default component unless one is passed in.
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

public abstract class TestlayoutBinding extends ViewDataBinding {
  /**
   * Passes the local field count on to ViewDataBinding and stores nothing else.
   */
  protected TestlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new tree joins root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestlayoutBinding>inflateInternal(inflater, R.layout.testlayout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller places the returned root view.
   */
  @NonNull
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestlayoutBinding>inflateInternal(inflater, R.layout.testlayout, null, false, component);
  }

  /**
   * Wraps an existing testlayout tree instead of inflating again.
   */
  public static TestlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestlayoutBinding)bind(component, view, R.layout.testlayout);
  }
}
