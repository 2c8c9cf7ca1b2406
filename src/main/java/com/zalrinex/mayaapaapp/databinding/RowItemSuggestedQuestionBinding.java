/*
 * Declares the suggested-question row's three text views and its one bindable variable, a
 * QuestionDetails, together with static inflate and bind entry points for
 * row_item_suggested_question. A subclass supplies the views through the constructor and
 * implements setDetails, which is what marks the views for refresh; getDetails only reads the
 * stored field. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.QuestionDetails;

public abstract class RowItemSuggestedQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView questionTextView;

  @NonNull
  public final MaterialTextView seeAnswerTextView;

  /**
   * Public, but the subclass setter is what marks the binding dirty. Assigning the field directly
   * leaves the views showing old text until some other rebind runs.
   */
  @Bindable
  public QuestionDetails mDetails;

  /**
   * Views are taken in date, question, see-answer order. The subclass passes them from slots 1, 2
   * and 3.
   */
  public RowItemSuggestedQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView dateTextView, MaterialTextView questionTextView,
      MaterialTextView seeAnswerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.questionTextView = questionTextView;
    this.seeAnswerTextView = seeAnswerTextView;
  }

  /**
   * Accepts null. The implementation stores the value and requests a rebind.
   */
  public abstract void setDetails(@Nullable QuestionDetails details);

  @Nullable
  public QuestionDetails getDetails() {
    return mDetails;
  }

  @NonNull
  public static RowItemSuggestedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSuggestedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot decides whether
    // the row is added to root.
    return ViewDataBinding.<RowItemSuggestedQuestionBinding>inflateInternal(inflater, R.layout.row_item_suggested_question, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSuggestedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSuggestedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is returned unattached.
    return ViewDataBinding.<RowItemSuggestedQuestionBinding>inflateInternal(inflater, R.layout.row_item_suggested_question, null, false, component);
  }

  public static RowItemSuggestedQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSuggestedQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from row_item_suggested_question; the layout id selects the
    // binding to build.
    return (RowItemSuggestedQuestionBinding)bind(component, view, R.layout.row_item_suggested_question);
  }
}
