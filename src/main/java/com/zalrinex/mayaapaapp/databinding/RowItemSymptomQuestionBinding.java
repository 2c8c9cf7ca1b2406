/*
 * Gives typed access to the five views of the row_item_symptom_question layout: an ImageView, a
 * MaterialTextView, a FlexboxLayout, a ChipGroup and the root ConstraintLayout. Instances are
 * created by inflating that layout or by binding a view already inflated from it. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.row_item_symptom_question to ViewDataBinding. The
 * fields are set once in the constructor and stay final.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemSymptomQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout answerOptionLayout;

  @NonNull
  public final ImageView botImageView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView titleTexView;

  /**
   * Called by the concrete subclass with views it has already found and cast.
   */
  public RowItemSymptomQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout answerOptionLayout, ImageView botImageView, ChipGroup chipGroup,
      ConstraintLayout rootLayout, MaterialTextView titleTexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerOptionLayout = answerOptionLayout;
    this.botImageView = botImageView;
    this.chipGroup = chipGroup;
    this.rootLayout = rootLayout;
    this.titleTexView = titleTexView;
  }

  @NonNull
  public static RowItemSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root's layout parameters are applied but the
    // row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemSymptomQuestionBinding>inflateInternal(inflater, R.layout.row_item_symptom_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemSymptomQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemSymptomQuestionBinding>inflateInternal(inflater, R.layout.row_item_symptom_question, null, false, component);
  }

  public static RowItemSymptomQuestionBinding bind(@NonNull View view) {
    // Use only on a view whose layout is row_item_symptom_question.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSymptomQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding's layout.
    return (RowItemSymptomQuestionBinding)bind(component, view, R.layout.row_item_symptom_question);
  }
}
