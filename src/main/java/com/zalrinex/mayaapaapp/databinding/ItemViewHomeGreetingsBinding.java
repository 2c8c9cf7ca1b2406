/*
 * Exposes the greeting text view and provides static factories for the greetings layout. The
 * inflate overloads create the view tree with or without a parent, and bind wraps an existing one.
 * The overloads that lack a component look up the default component and delegate to the deprecated
 * ones, which call the shared helpers with this layout's id.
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

/**
 * The greeting row of the home list.
 */
public abstract class ItemViewHomeGreetingsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views.
   */
  @NonNull
  public final MaterialTextView greetingTV;

  /**
   * The local field count is passed through to the parent unchanged.
   */
  protected ItemViewHomeGreetingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView greetingTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingTV = greetingTV;
  }

  /**
   * With attachToRoot true the new row is added to root; with false it only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ItemViewHomeGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeGreetingsBinding>inflateInternal(inflater, R.layout.item_view_home_greetings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHomeGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and false, so the row is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ItemViewHomeGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeGreetingsBinding>inflateInternal(inflater, R.layout.item_view_home_greetings, null, false, component);
  }

  /**
   * Uses the default component and returns the result cast to this type.
   */
  public static ItemViewHomeGreetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewHomeGreetingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHomeGreetingsBinding)bind(component, view, R.layout.item_view_home_greetings);
  }
}
