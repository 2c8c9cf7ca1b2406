/*
 * Holds typed references to the views of activity_notification: a RecyclerView, a ShimmerLayout, a
 * toolbar, a floating action button and an included empty or error state layout. The binding is
 * built by bind or by inflate. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.bind or inflateInternal with this layout id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton askFab;

  /**
   * Unlike the other fields, this one is the included layout's own binding, not a View. Its views
   * are reached through its fields, and its root through getRoot().
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive in alphabetical field order. The subclass for this layout supplies each one,
   * including the included layout's binding.
   */
  public ActivityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton askFab,
      EmptyOrErrorStateLayoutBinding emptyStateLayout, RecyclerView notificationRecyclerView,
      ShimmerLayout shimmerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askFab = askFab;
    this.emptyStateLayout = emptyStateLayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false gives the layout root the container's layout
    // parameters without adding it to the container.
    return (ActivityNotificationBinding)inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNotificationBinding)inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }
}
