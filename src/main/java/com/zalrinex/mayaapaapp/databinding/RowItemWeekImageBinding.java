/*
 * Gives typed access to row_item_week_image: the outer rootLayout plus the imageView and
 * captionTextView inside it. The inflate overloads delegate to ViewDataBinding.inflateInternal
 * with that layout id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. The bind overloads attach to a view that already exists. The subclass fills all three
 * final fields through the protected constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemWeekImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView captionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the layout's root view itself; the subclass passes its slot 0 here alongside the
   * two child views.
   */
  protected RowItemWeekImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView captionTextView, ImageView imageView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionTextView = captionTextView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static RowItemWeekImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekImageBinding>inflateInternal(inflater, R.layout.row_item_week_image, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static RowItemWeekImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekImageBinding>inflateInternal(inflater, R.layout.row_item_week_image, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_week_image; the two-argument form casts the base bind
   * result to this type.
   */
  public static RowItemWeekImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemWeekImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemWeekImageBinding)bind(component, view, R.layout.row_item_week_image);
  }
}
