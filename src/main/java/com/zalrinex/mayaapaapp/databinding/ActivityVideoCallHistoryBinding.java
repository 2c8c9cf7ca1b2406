/*
 * Declares typed view references for the video-call history screen, along with static entry points
 * that inflate its layout or wrap an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_video_call_history layout. The overloads
 * without a component argument supply DataBindingUtil's default component. A concrete subclass
 * fills the five final fields through the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.mayaapaapp.R;

public abstract class ActivityVideoCallHistoryBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable local fields the subclass watches.
   */
  public ActivityVideoCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyLayout, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_call_history, null, false, component);
  }

  public static ActivityVideoCallHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_video_call_history.
    return (ActivityVideoCallHistoryBinding)bind(component, view, R.layout.activity_video_call_history);
  }
}
