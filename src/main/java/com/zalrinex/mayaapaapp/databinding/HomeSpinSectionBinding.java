/*
 * Gives typed access to the home spin section layout: a title MaterialTextView, a ConstraintLayout
 * named rootLayout and an ImageView, each final and set once in the constructor. No bindable
 * variables are declared. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated forms. Those forms call inflateInternal or bind with the home_spin_section
 * layout id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class HomeSpinSectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView lblTitleTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView spinImageView;

  /**
   * A subclass must pass the views in the order title, layout, image; the fields are assigned
   * straight from these arguments.
   */
  protected HomeSpinSectionBinding(@Nullable final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount,
      @NonNull final MaterialTextView lblTitleTextView,
      @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView spinImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTitleTextView = lblTitleTextView;
    this.rootLayout = rootLayout;
    this.spinImageView = spinImageView;
  }

  @NonNull
  public static HomeSpinSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot true, the inflated section is added to root; otherwise root only shapes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSpinSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<HomeSpinSectionBinding>inflateInternal(inflater, R.layout.home_spin_section, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSpinSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSpinSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<HomeSpinSectionBinding>inflateInternal(inflater, R.layout.home_spin_section, null, false, component);
  }

  public static HomeSpinSectionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSpinSectionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view already inflated from this layout, with the result cast to this type.
    return (HomeSpinSectionBinding)bind(component, view, R.layout.home_spin_section);
  }
}
