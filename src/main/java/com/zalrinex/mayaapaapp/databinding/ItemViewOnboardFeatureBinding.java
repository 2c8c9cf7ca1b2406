/*
 * Gives typed access to the item_view_onboard_feature layout: an icon, a title and the
 * ConstraintLayout that holds them. Views are obtained either by inflating through an inflate
 * overload, which ends in inflateInternal with this layout id, or by wrapping an inflated root
 * with bind, which ends in ViewDataBinding.bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component explicitly. A concrete subclass finds the views and passes them to the constructor,
 * which sets each final field once.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewOnboardFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView title;

  /**
   * Keeps the three views handed over by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemViewOnboardFeatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout parent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.parent = parent;
    this.title = title;
  }

  public static ItemViewOnboardFeatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewOnboardFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewOnboardFeatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast depends on view being
    // this layout's root.
    return (ItemViewOnboardFeatureBinding)ViewDataBinding.bind(component, view, R.layout.item_view_onboard_feature);
  }

  @Deprecated
  @NonNull
  public static ItemViewOnboardFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters.
    return (ItemViewOnboardFeatureBinding)inflateInternal(inflater, R.layout.item_view_onboard_feature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewOnboardFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewOnboardFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return (ItemViewOnboardFeatureBinding)inflateInternal(inflater, R.layout.item_view_onboard_feature, null, false, component);
  }
}
