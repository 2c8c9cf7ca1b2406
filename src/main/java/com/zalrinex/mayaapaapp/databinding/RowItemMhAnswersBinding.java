/*
 * Exposes the FlexboxLayout of the answers row layout and the usual ways to create the binding.
 * The layout declares no variables, so the binding only gives access to that container. The
 * inflate overloads pass R.layout.row_item_mh_answers to inflateInternal, the shorter forms adding
 * the default component. bind wraps a view already inflated from that layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemMhAnswersBinding extends ViewDataBinding {
  /**
   * The binding writes nothing into this container, so any content comes from code that holds the
   * reference.
   */
  @NonNull
  public final FlexboxLayout answerOptionLayout;

  public RowItemMhAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout answerOptionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerOptionLayout = answerOptionLayout;
  }

  @NonNull
  public static RowItemMhAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. With true, the row is also
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemMhAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemMhAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemMhAnswersBinding>inflateInternal(inflater, R.layout.row_item_mh_answers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemMhAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemMhAnswersBinding>inflateInternal(inflater, R.layout.row_item_mh_answers, null, false, component);
  }

  public static RowItemMhAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMhAnswersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of row_item_mh_answers.
    return (RowItemMhAnswersBinding)bind(component, view, R.layout.row_item_mh_answers);
  }
}
