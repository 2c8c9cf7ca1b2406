/*
 * Binds the my-questions screen layout. It holds a toolbar, a swipe refresh layout, a recycler
 * view for the question stream, a shimmer layout, and an included empty-or-error layout kept as
 * its own binding. Nothing is bindable, so the class carries view references only. The inflate
 * overloads and bind all end in ViewDataBinding calls for R.layout.activity_my_question.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivityMyQuestionBinding extends ViewDataBinding {
  /**
   * Held as a binding so the included layout's own views and bindings are reached through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final RecyclerView streamRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument is stored unchanged, and _localFieldCount goes to the base class.
   */
  public ActivityMyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ShimmerLayout shimmerLayout,
      RecyclerView streamRecyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.shimmerLayout = shimmerLayout;
    this.streamRecyclerView = streamRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Inflates detached from any parent, using DataBindingUtil's current default component.
   */
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument inflate calls with the default component. A null
   * root with attachToRoot false leaves the views unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_question, null, false, component);
  }

  /**
   * The view must be the root of activity_my_question.
   */
  public static ActivityMyQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyQuestionBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_question);
  }
}
