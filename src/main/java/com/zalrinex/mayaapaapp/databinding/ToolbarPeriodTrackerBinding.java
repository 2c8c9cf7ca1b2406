/*
 * Typed holder for the toolbar_period_tracker layout. It exposes two images, the linear container
 * of one of them, a title text and a plain View as final fields. Static factories inflate the
 * layout or wrap an existing view. The short overloads pass the library's default binding
 * component to the deprecated ones, which do the work through the base class and cast to this
 * type.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ToolbarPeriodTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEditPeriod;

  @NonNull
  public final LinearLayout linBtnBackImage;

  /**
   * Typed only as View, so just the generic View methods can be called on it without a cast.
   */
  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are positional, and imgBack and imgEditPeriod share a type, so a concrete subclass
   * that passed them in the wrong order would compile and swap the two images.
   */
  public ToolbarPeriodTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgEditPeriod, LinearLayout linBtnBackImage, View toolbarShadow,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgEditPeriod = imgEditPeriod;
    this.linBtnBackImage = linBtnBackImage;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  public static ToolbarPeriodTrackerBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be the root of a toolbar_period_tracker
    // layout for the cast in the called overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarPeriodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarPeriodTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to create for the view before it is
    // cast here.
    return (ToolbarPeriodTrackerBinding)bind(component, view, R.layout.toolbar_period_tracker);
  }

  @Deprecated
  @NonNull
  public static ToolbarPeriodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates toolbar_period_tracker and binds the result; with attachToParent false the root is
    // only measured against parent and not added to it.
    return (ToolbarPeriodTrackerBinding)inflateInternal(inflater, R.layout.toolbar_period_tracker, parent, attachToParent, component);
  }

  @NonNull
  public static ToolbarPeriodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarPeriodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, so the caller must attach getRoot() itself.
    return (ToolbarPeriodTrackerBinding)inflateInternal(inflater, R.layout.toolbar_period_tracker, null, false, component);
  }
}
