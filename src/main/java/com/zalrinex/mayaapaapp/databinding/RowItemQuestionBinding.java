/*
 * Exposes the views of the row_item_question layout as typed final fields, so callers can reach
 * them without looking each one up. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.row_item_question. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads instead wrap a view that already
 * exists. A concrete subclass finds the views and hands them to the protected constructor, which
 * stores each one once.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class RowItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerTextView;

  @NonNull
  public final ImageView expertAvatarImageView;

  @NonNull
  public final MaterialTextView expertNameTextView;

  @NonNull
  public final MaterialTextView mtvSeeAll;

  @NonNull
  public final MaterialTextView mtvSeeMore;

  @NonNull
  public final MaterialTextView qualificationTextView;

  @NonNull
  public final MaterialTextView questionTextView;

  @NonNull
  public final RelativeLayout rlSeeAll;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final MaterialTextView tagTextView;

  @NonNull
  public final MaterialTextView timeTextView;

  /**
   * Only a subclass calls this, passing each view already found in the inflated tree, so every
   * field is set before construction ends. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RowItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView answerTextView, ImageView expertAvatarImageView,
      MaterialTextView expertNameTextView, MaterialTextView mtvSeeAll, MaterialTextView mtvSeeMore,
      MaterialTextView qualificationTextView, MaterialTextView questionTextView,
      RelativeLayout rlSeeAll, LinearLayout rootLayout, ShimmerLayout shimmerLayout,
      MaterialTextView tagTextView, MaterialTextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.expertAvatarImageView = expertAvatarImageView;
    this.expertNameTextView = expertNameTextView;
    this.mtvSeeAll = mtvSeeAll;
    this.mtvSeeMore = mtvSeeMore;
    this.qualificationTextView = qualificationTextView;
    this.questionTextView = questionTextView;
    this.rlSeeAll = rlSeeAll;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.tagTextView = tagTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new row is not added
   * to it. When it is true, the row becomes a child of root.
   */
  @NonNull
  public static RowItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so this overload and the others always inflate the same layout; only
   * the binding component differs.
   */
  @Deprecated
  @NonNull
  public static RowItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemQuestionBinding>inflateInternal(inflater, R.layout.row_item_question, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned row view is detached and has no parent layout parameters.
   */
  @NonNull
  public static RowItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemQuestionBinding>inflateInternal(inflater, R.layout.row_item_question, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_question; the two-argument form casts the base bind
   * result to this type.
   */
  public static RowItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemQuestionBinding)bind(component, view, R.layout.row_item_question);
  }
}
