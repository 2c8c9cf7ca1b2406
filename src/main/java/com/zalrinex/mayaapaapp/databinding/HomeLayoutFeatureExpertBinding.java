/*
 * Gives typed access to ten views of home_layout_feature_expert: a RecyclerView, two plain Views,
 * two ImageViews, a RelativeLayout, a ConstraintLayout, a ShimmerLayout and two MaterialTextViews.
 * Static bind and inflate methods attach to an existing view or inflate the layout. Overloads
 * without a component pass DataBindingUtil's default component to deprecated overloads. Those
 * overloads call ViewDataBinding with the layout id and cast the result. Subclasses supply all ten
 * views through the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class HomeLayoutFeatureExpertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featureExpertsRecyclerView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fifthDivider;

  @NonNull
  public final ImageView ivExperts;

  @NonNull
  public final ImageView ivGotoExperts;

  @NonNull
  public final RelativeLayout rlGotoExperts;

  /**
   * Despite the name, this is not the binding's root; the root the subclass keeps is a separate
   * FrameLayout in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final MaterialTextView totalExpertsTextView;

  @NonNull
  public final MaterialTextView videoCallMessageTextView;

  /**
   * The ten view parameters come in alphabetical order of field name, from
   * featureExpertsRecyclerView to videoCallMessageTextView. The subclass must pass its bindings
   * slots in exactly this order.
   */
  public HomeLayoutFeatureExpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView featureExpertsRecyclerView, View fifthDivider,
      ImageView ivExperts, ImageView ivGotoExperts, RelativeLayout rlGotoExperts,
      ConstraintLayout rootLayout, ShimmerLayout shimmerLayout, View sixthDivider,
      MaterialTextView totalExpertsTextView, MaterialTextView videoCallMessageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureExpertsRecyclerView = featureExpertsRecyclerView;
    this.fifthDivider = fifthDivider;
    this.ivExperts = ivExperts;
    this.ivGotoExperts = ivGotoExperts;
    this.rlGotoExperts = rlGotoExperts;
    this.rootLayout = rootLayout;
    this.shimmerLayout = shimmerLayout;
    this.sixthDivider = sixthDivider;
    this.totalExpertsTextView = totalExpertsTextView;
    this.videoCallMessageTextView = videoCallMessageTextView;
  }

  /**
   * Attaches to a view already inflated from home_layout_feature_expert instead of inflating
   * again.
   */
  public static HomeLayoutFeatureExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view stays detached.
   */
  @NonNull
  public static HomeLayoutFeatureExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeLayoutFeatureExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutFeatureExpertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from home_layout_feature_expert, the layout
    // id given here.
    return (HomeLayoutFeatureExpertBinding)ViewDataBinding.bind(component, view, R.layout.home_layout_feature_expert);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutFeatureExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeLayoutFeatureExpertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_feature_expert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeLayoutFeatureExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and attachToRoot false.
    return (HomeLayoutFeatureExpertBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_feature_expert, null, false, component);
  }
}
