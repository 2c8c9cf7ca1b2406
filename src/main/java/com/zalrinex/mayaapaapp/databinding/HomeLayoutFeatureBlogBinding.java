/*
 * Gives typed access to four views of home_layout_feature_blog: two MaterialTextViews, a
 * RecyclerView and a ShimmerLayout. Static bind and inflate methods either attach to an existing
 * view or inflate the layout fresh. The short overloads fill in DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads call ViewDataBinding with the
 * layout id and cast the result.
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

public abstract class HomeLayoutFeatureBlogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView readMoreBlogTextView;

  @NonNull
  public final RecyclerView relatedBlogRecyclerView;

  @NonNull
  public final MaterialTextView seeAllTextView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * Parameters follow the field names alphabetically, not the layout order; the subclass picks
   * each one from its bindings array, so reordering them here means reordering that call too.
   */
  public HomeLayoutFeatureBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView readMoreBlogTextView, RecyclerView relatedBlogRecyclerView,
      MaterialTextView seeAllTextView, ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMoreBlogTextView = readMoreBlogTextView;
    this.relatedBlogRecyclerView = relatedBlogRecyclerView;
    this.seeAllTextView = seeAllTextView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Reuses a view tree already inflated from home_layout_feature_blog rather than creating one.
   */
  public static HomeLayoutFeatureBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; otherwise root only informs its
   * layout parameters.
   */
  @NonNull
  public static HomeLayoutFeatureBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutFeatureBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutFeatureBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which layout's binding ViewDataBinding builds, and the
    // cast assumes it is this one.
    return (HomeLayoutFeatureBlogBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_feature_blog);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutFeatureBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeLayoutFeatureBlogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_feature_blog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutFeatureBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (HomeLayoutFeatureBlogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_feature_blog, null, false, component);
  }
}
