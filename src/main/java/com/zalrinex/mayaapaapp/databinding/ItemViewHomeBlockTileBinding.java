/*
 * Declares the binding for a home block tile row that holds a title, a more label, a recycler list
 * and a shimmer placeholder. inflate creates the row from the tile layout and bind wraps an
 * existing one. Each non-deprecated overload fetches the default component and forwards to the
 * overload that accepts one. The fields are assigned once in the constructor and never changed.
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

public abstract class ItemViewHomeBlockTileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView moreTV;

  /**
   * The list view; its contents are set by the code that owns this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final MaterialTextView titleTV;

  /**
   * Parameters are in alphabetical field order, which the subclass matches when unpacking its slot
   * array.
   */
  protected ItemViewHomeBlockTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView moreTV, RecyclerView recyclerView, ShimmerLayout shimmerLayout,
      MaterialTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreTV = moreTV;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleTV = titleTV;
  }

  /**
   * The parent supplies layout parameters; with attachToRoot true the row is also added to it.
   */
  @NonNull
  public static ItemViewHomeBlockTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewHomeBlockTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBlockTileBinding>inflateInternal(inflater, R.layout.item_view_home_block_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewHomeBlockTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-given component and no parent.
   */
  @Deprecated
  @NonNull
  public static ItemViewHomeBlockTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewHomeBlockTileBinding>inflateInternal(inflater, R.layout.item_view_home_block_tile, null, false, component);
  }

  public static ItemViewHomeBlockTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that the shared bind returns for this layout id.
   */
  @Deprecated
  public static ItemViewHomeBlockTileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewHomeBlockTileBinding)bind(component, view, R.layout.item_view_home_block_tile);
  }
}
