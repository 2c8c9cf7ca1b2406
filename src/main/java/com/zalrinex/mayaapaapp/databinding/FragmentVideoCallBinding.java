/*
 * Gives typed access to the video call screen's layout through four public final view references,
 * set once in the constructor, and static factories that either inflate the layout or attach to a
 * view tree that already exists. Each factory without a component argument fills in
 * DataBindingUtil's default component and defers to the deprecated overload. That overload calls
 * into ViewDataBinding with the fixed fragment_video_call layout id, so a concrete subclass is
 * what comes back.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.mayaapaapp.R;

public abstract class FragmentVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView videoCallDataRecyclerView;

  /**
   * _localFieldCount is how many observable slots the subclass watches; the other arguments are
   * views already located in the inflated tree.
   */
  public FragmentVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefreshLayout, RecyclerView videoCallDataRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videoCallDataRecyclerView = videoCallDataRecyclerView;
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so no parent layout params are applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so the root gets layout params from it; with
    // attachToRoot true it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoCallBinding>inflateInternal(inflater, R.layout.fragment_video_call, root, attachToRoot, component);
  }

  /**
   * Works on a view already inflated from fragment_video_call; if that view already carries a
   * binding, DataBindingUtil returns it rather than building a second one.
   */
  public static FragmentVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoCallBinding)bind(component, view, R.layout.fragment_video_call);
  }
}
