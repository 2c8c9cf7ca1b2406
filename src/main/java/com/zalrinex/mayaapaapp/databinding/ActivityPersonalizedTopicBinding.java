/*
 * Exposes the views of the activity_personalized_topic layout as typed, non-null fields, and gives
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, each with the same layout id, so the data binding runtime chooses the
 * concrete subclass that is returned. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityPersonalizedTopicBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * This is the binding of an included layout, not a View. The views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Only subclasses call this, passing views they have already located. _localFieldCount tells the
   * base class how many observed slots to keep.
   */
  protected ActivityPersonalizedTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dataLayout, MaterialButton doneBtn,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ProgressBar progressBar,
      MaterialToolbar toolbar, RecyclerView topicRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.doneBtn = doneBtn;
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topicRecyclerView = topicRecyclerView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add getRoot()
   * to a parent. With true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedTopicBinding>inflateInternal(inflater, R.layout.activity_personalized_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalizedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizedTopicBinding>inflateInternal(inflater, R.layout.activity_personalized_topic, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_personalized_topic layout. The runtime's
   * result is cast to this type.
   */
  public static ActivityPersonalizedTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizedTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalizedTopicBinding)bind(component, view, R.layout.activity_personalized_topic);
  }
}
