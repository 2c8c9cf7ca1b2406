/*
 * Exposes the RecyclerView with id imagesRecyclerView from row_item_week_images as a typed final
 * field. The inflate overloads delegate to ViewDataBinding.inflateInternal with that layout id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads
 * wrap an already inflated view. The subclass passes the RecyclerView it finds to the protected
 * constructor.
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

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemWeekImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imagesRecyclerView;

  /**
   * Stores the one child list; the root view stays with ViewDataBinding.
   */
  protected RowItemWeekImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imagesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesRecyclerView = imagesRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static RowItemWeekImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekImagesBinding>inflateInternal(inflater, R.layout.row_item_week_images, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached and without parent layout parameters.
   */
  @NonNull
  public static RowItemWeekImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekImagesBinding>inflateInternal(inflater, R.layout.row_item_week_images, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_week_images; the two-argument form casts the base bind
   * result to this type.
   */
  public static RowItemWeekImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemWeekImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemWeekImagesBinding)bind(component, view, R.layout.row_item_week_images);
  }
}
