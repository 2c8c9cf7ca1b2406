/*
 * Binds the chat question-and-answer screen layout. It holds a back button, a recycler view for
 * question and answer items, a submit button, a shimmer layout, an icon, title and body views, two
 * option images, and an included empty-or-error layout with its own binding. The class has no
 * bindable variables, so it carries view references only. Instances come from the inflate and bind
 * factories, which all reach R.layout.activity_mhchat_qaactivity through ViewDataBinding.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivityMhchatQaactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  /**
   * bodyTexView and titleTexView are typed as plain View, so callers must cast them to reach any
   * text methods.
   */
  @NonNull
  public final View bodyTexView;

  /**
   * The included layout is exposed as its own binding rather than as a View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView optionOneView;

  @NonNull
  public final ImageView optionTwoView;

  @NonNull
  public final RecyclerView questionAnswerRecyclerView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final MaterialTextView submitBtn;

  @NonNull
  public final View titleTexView;

  /**
   * Stores each resolved view unchanged; _localFieldCount is passed to the base class, which
   * tracks that many observable fields.
   */
  public ActivityMhchatQaactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, View bodyTexView,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ImageView iconImageView,
      ImageView optionOneView, ImageView optionTwoView, RecyclerView questionAnswerRecyclerView,
      ShimmerLayout shimmerLayout, MaterialTextView submitBtn, View titleTexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.bodyTexView = bodyTexView;
    this.emptyStateLayout = emptyStateLayout;
    this.iconImageView = iconImageView;
    this.optionOneView = optionOneView;
    this.optionTwoView = optionTwoView;
    this.questionAnswerRecyclerView = questionAnswerRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.submitBtn = submitBtn;
    this.titleTexView = titleTexView;
  }

  /**
   * Inflates detached from any parent, using DataBindingUtil's current default component.
   */
  @NonNull
  public static ActivityMhchatQaactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMhchatQaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the other overloads pass
   * DataBindingUtil.getDefaultComponent() into them.
   */
  @Deprecated
  @NonNull
  public static ActivityMhchatQaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMhchatQaactivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mhchat_qaactivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMhchatQaactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMhchatQaactivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mhchat_qaactivity, null, false, component);
  }

  /**
   * The view must be the root of activity_mhchat_qaactivity.
   */
  public static ActivityMhchatQaactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMhchatQaactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMhchatQaactivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_mhchat_qaactivity);
  }
}
