/*
 * Gives typed access to playTextView in include_layout_play_quiz and offers inflate and bind
 * factories for that layout. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated ones, which pass R.layout.include_layout_play_quiz to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class IncludeLayoutPlayQuizBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView playTextView;

  /**
   * The subclass supplies the text view it found in the inflated tree; it is stored once and never
   * replaced.
   */
  protected IncludeLayoutPlayQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView playTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playTextView = playTextView;
  }

  @NonNull
  public static IncludeLayoutPlayQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutPlayQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, it only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<IncludeLayoutPlayQuizBinding>inflateInternal(inflater, R.layout.include_layout_play_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutPlayQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLayoutPlayQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<IncludeLayoutPlayQuizBinding>inflateInternal(inflater, R.layout.include_layout_play_quiz, null, false, component);
  }

  public static IncludeLayoutPlayQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutPlayQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding.bind build the matching binding for the view before the
    // cast to this type.
    return (IncludeLayoutPlayQuizBinding)bind(component, view, R.layout.include_layout_play_quiz);
  }
}
