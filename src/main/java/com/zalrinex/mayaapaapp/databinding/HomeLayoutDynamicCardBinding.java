/*
 * Gives typed access to the message text, RecyclerView and ShimmerLayout of
 * home_layout_dynamic_card, and offers static ways to inflate that layout or to bind to a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload. That overload hands the layout id to ViewDataBinding
 * and casts the result to this type. Subclasses supply the three views through the constructor, so
 * the fields are set once and never change.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class HomeLayoutDynamicCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cardMessageTextView;

  @NonNull
  public final RecyclerView cardsRecyclerView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * The views arrive already located by the subclass; _localFieldCount goes straight to
   * ViewDataBinding unchanged.
   */
  public HomeLayoutDynamicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cardMessageTextView, RecyclerView cardsRecyclerView,
      ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMessageTextView = cardMessageTextView;
    this.cardsRecyclerView = cardsRecyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Binds an existing view tree instead of inflating a new one, so the view must come from
   * home_layout_dynamic_card, the layout id the lookup uses.
   */
  public static HomeLayoutDynamicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static HomeLayoutDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutDynamicCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeLayoutDynamicCardBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_dynamic_card);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeLayoutDynamicCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_dynamic_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (HomeLayoutDynamicCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_dynamic_card, null, false, component);
  }
}
