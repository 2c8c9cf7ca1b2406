/*
 * Declares the typed view references for the activity_expert_group layout and the static entry
 * points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload looks up the binding
 * for a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent to the ones that do. The concrete subclass supplies the
 * located views through the constructor.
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

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityExpertGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bookBtn;


  /**
   * Held as the binding of an included layout rather than as a view, so the included layout's own
   * views and bindings are reached through this object.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;


  @NonNull
  public final ProgressBar featureExpertProgressBar;


  @NonNull
  public final RecyclerView recyclerView;


  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;


  @NonNull
  public final Toolbar toolbar;


  /**
   * The subclass passes views already found in the inflated tree, and the local field count tells
   * the base class how many observed fields it tracks.
   */
  public ActivityExpertGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bookBtn, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      ProgressBar featureExpertProgressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBtn = bookBtn;
    this.emptyStateLayout = emptyStateLayout;
    this.featureExpertProgressBar = featureExpertProgressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExpertGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not yet added to any
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_group, null, false, component);
  }

  @NonNull
  public static ActivityExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpertGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_group, root, attachToRoot, component);
  }

  public static ActivityExpertGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to activity_expert_group.
    return (ActivityExpertGroupBinding)bind(component, view, R.layout.activity_expert_group);
  }
}
