/*
 * Gives typed access to the question_stream_tab_view layout, whose only exposed widget is the
 * TextView tvTabTitle. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.question_stream_tab_view and casts the result.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class QuestionStreamTabViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  /**
   * Stores only the title view, which the subclass supplies.
   */
  public QuestionStreamTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static QuestionStreamTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tab view to root; false leaves it detached, and root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionStreamTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuestionStreamTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.question_stream_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionStreamTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionStreamTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached view with no parent layout parameters.
    return (QuestionStreamTabViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.question_stream_tab_view, null, false, component);
  }

  public static QuestionStreamTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionStreamTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from question_stream_tab_view; in the subclass
    // that view is itself tvTabTitle.
    return (QuestionStreamTabViewBinding) ViewDataBinding.bind(component, view, R.layout.question_stream_tab_view);
  }
}
