/*
 * Declares the bindable tile and the two views of the row_item_home_tile layout, an image and a
 * title, and provides static ways to inflate that layout or bind to an existing view of it. The
 * constructor sets the view fields once. mTile keeps whatever was last passed to the abstract
 * setTile, which a subclass implements to schedule the redraw. getTile reads the field back
 * unchanged.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.HomeTile;

public abstract class RowItemHomeTileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final MaterialTextView secondTitleTextView;

  /**
   * This field is public, but assigning it directly sets no dirty bit. Use setTile so the image
   * and title are refreshed.
   */
  @Bindable
  public HomeTile mTile;

  public RowItemHomeTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView secondImageView, MaterialTextView secondTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondImageView = secondImageView;
    this.secondTitleTextView = secondTitleTextView;
  }

  /**
   * Implementations must store the tile and flag it as changed. Null is accepted and clears both
   * views on the next pass.
   */
  public abstract void setTile(@Nullable HomeTile tile);

  @Nullable
  public HomeTile getTile() {
    return mTile;
  }

  @NonNull
  public static RowItemHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component. root is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemHomeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_home_tile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemHomeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row, leaving it to the caller to add the root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_home_tile, null, false, component);
  }

  public static RowItemHomeTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemHomeTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from row_item_home_tile.
    return (RowItemHomeTileBinding)bind(component, view, R.layout.row_item_home_tile);
  }
}
