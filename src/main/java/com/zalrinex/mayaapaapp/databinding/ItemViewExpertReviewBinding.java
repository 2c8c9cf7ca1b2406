/*
 * Holds four text views of item_view_expert_review as final fields (date, review, reviewer and
 * seeMore) and offers factories that inflate that layout or bind an existing view to it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_view_expert_review.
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

public abstract class ItemViewExpertReviewBinding extends ViewDataBinding {
  /**
   * All four fields share the type MaterialTextView, so the compiler cannot catch a subclass that
   * passes them in the wrong order.
   */
  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView review;

  @NonNull
  public final MaterialTextView reviewer;

  @NonNull
  public final MaterialTextView seeMore;

  /**
   * The parameters follow field order: date, review, reviewer, seeMore. Any mix-up would compile
   * and put the wrong text view in a field.
   */
  protected ItemViewExpertReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView date, MaterialTextView review, MaterialTextView reviewer,
      MaterialTextView seeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.review = review;
    this.reviewer = reviewer;
    this.seeMore = seeMore;
  }

  @NonNull
  public static ItemViewExpertReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewExpertReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemViewExpertReviewBinding>inflateInternal(inflater, R.layout.item_view_expert_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewExpertReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewExpertReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemViewExpertReviewBinding>inflateInternal(inflater, R.layout.item_view_expert_review, null, false, component);
  }

  public static ItemViewExpertReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewExpertReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind create the matching binding for the view before the
    // cast to this type.
    return (ItemViewExpertReviewBinding)bind(component, view, R.layout.item_view_expert_review);
  }
}
