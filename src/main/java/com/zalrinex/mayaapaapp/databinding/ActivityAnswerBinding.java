/*
 * Holds non-null references to the views of activity_answer. These include three nested bindings
 * for included layouts (answer details, error state and write comment), a comments RecyclerView, a
 * NestedScrollView for the data, a ShimmerLayout loader and ten plain View fields. The constructor
 * stores each value once. The static inflate and bind overloads create or wrap the layout's views
 * through ViewDataBinding with R.layout.activity_answer, and the non-deprecated ones supply
 * DataBindingUtil's default component. Nothing here toggles visibility; the class only exposes the
 * views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; the inner views are reached through its own fields.
   */
  @NonNull
  public final SingleAnswerDetailsBinding answerDetailsLayout;

  @NonNull
  public final MaterialTextView commentTextView;

  @NonNull
  public final MaterialTextView commentTitleTextView;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final LinearLayout engagementLayout;

  /**
   * Nested binding of the empty-or-error layout, typed by that layout's binding class.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding errorLayout;

  @NonNull
  public final MaterialTextView likeTextView;

  /**
   * ShimmerLayout from the app's fragments package, not a framework widget.
   */
  @NonNull
  public final ShimmerLayout questionLoader;

  @NonNull
  public final MaterialTextView shareTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view through view9 are typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Nested binding for the comment-writing layout.
   */
  @NonNull
  public final WriteCommentBinding writeCommentLayout;

  /**
   * Takes 22 values after the three base arguments. Ten are View and four are MaterialTextView, so
   * a shifted argument still compiles but binds the wrong view.
   */
  public ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SingleAnswerDetailsBinding answerDetailsLayout, MaterialTextView commentTextView,
      MaterialTextView commentTitleTextView, RecyclerView commentsRecyclerView,
      NestedScrollView dataLayout, LinearLayout engagementLayout,
      EmptyOrErrorStateLayoutBinding errorLayout, MaterialTextView likeTextView,
      ShimmerLayout questionLoader, MaterialTextView shareTextView, Toolbar toolbar, View view,
      View view1, View view2, View view3, View view4, View view5, View view6, View view7,
      View view8, View view9, WriteCommentBinding writeCommentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerDetailsLayout = answerDetailsLayout;
    this.commentTextView = commentTextView;
    this.commentTitleTextView = commentTitleTextView;
    this.commentsRecyclerView = commentsRecyclerView;
    this.dataLayout = dataLayout;
    this.engagementLayout = engagementLayout;
    this.errorLayout = errorLayout;
    this.likeTextView = likeTextView;
    this.questionLoader = questionLoader;
    this.shareTextView = shareTextView;
    this.toolbar = toolbar;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.writeCommentLayout = writeCommentLayout;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while activity_answer maps to this class.
    return (ActivityAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, null, false, component);
  }

  public static ActivityAnswerBinding bind(@NonNull View view) {
    // The view must be the root of an activity_answer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind takes the component first, then the view and the layout
    // id.
    return (ActivityAnswerBinding)bind(component, view, R.layout.activity_answer);
  }
}
