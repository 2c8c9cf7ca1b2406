/*
 * Typed access to the row_item_group layout, which shows one ServiceGroup: icon, name,
 * description, a selection check and a divider, inside rootLayout. The group is the binding's one
 * variable; setGroup, supplied by the subclass, stores it in mGroup and schedules a rebind, and
 * getGroup returns the stored value. Instances come from inflate or bind, and the overloads
 * without a component forward to deprecated twins with DataBindingUtil.getDefaultComponent().
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ServiceGroup;

public abstract class RowItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectedCheckImageView;

  @Bindable
  public ServiceGroup mGroup;

  /**
   * rootLayout is passed separately from _root, though for this layout the subclass gives both the
   * same view.
   */
  public RowItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descTextView, View divider, AppCompatImageView iconImageView,
      MaterialTextView nameTextView, ConstraintLayout rootLayout, ImageView selectedCheckImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.rootLayout = rootLayout;
    this.selectedCheckImageView = selectedCheckImageView;
  }

  /**
   * The subclass must store the group, watch it for changes and schedule a rebind.
   */
  public abstract void setGroup(@Nullable ServiceGroup group);

  /**
   * Returns whatever was last set, or null before any setGroup call.
   */
  @Nullable
  public ServiceGroup getGroup() {
    return mGroup;
  }

  /**
   * Wraps an already inflated row; the layout id tells the library which binding class to build.
   */
  public static RowItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemGroupBinding)bind(component, view, R.layout.row_item_group);
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static RowItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemGroupBinding)inflateInternal(inflater, R.layout.row_item_group, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RowItemGroupBinding)inflateInternal(inflater, R.layout.row_item_group, null, false, component);
  }
}
