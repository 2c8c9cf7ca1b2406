/*
 * Gives typed access to the video call type layout through three public final views, the included
 * empty or error state binding, a ProgressBar and a RecyclerView, plus static factories. Those
 * without a component argument supply DataBindingUtil's default component and call the deprecated
 * overload, which inflates or binds fragment_video_call_type through ViewDataBinding.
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

import com.zalrinex.mayaapaapp.R;

public abstract class FragmentVideoCallTypeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are passed in already found; the base class keeps the root and the count of observed
   * local fields.
   */
  public FragmentVideoCallTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the root carries no layout params from a
    // container.
    return ViewDataBinding.<FragmentVideoCallTypeBinding>inflateInternal(inflater, R.layout.fragment_video_call_type, null, false, component);
  }

  @NonNull
  public static FragmentVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoCallTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root's layout params come from it, and attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<FragmentVideoCallTypeBinding>inflateInternal(inflater, R.layout.fragment_video_call_type, root, attachToRoot, component);
  }

  public static FragmentVideoCallTypeBinding bind(@NonNull View view) {
    // Binds an existing view tree that must have been inflated from fragment_video_call_type; a
    // binding already tagged on the view is returned as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoCallTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoCallTypeBinding)bind(component, view, R.layout.fragment_video_call_type);
  }
}
