/*
 * Declares the typed holder for a layout whose only bound view is a RecyclerView, exposed as
 * featureExpertsRecyclerView. It has no bindable variables, so callers set up the list directly
 * through that field. The inflate and bind overloads either fill in DataBindingUtil's default
 * component and forward, or hand this layout's id to ViewDataBinding's helpers.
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

public abstract class RowItemRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featureExpertsRecyclerView;

  /**
   * Stores the RecyclerView handed over by the subclass; the superclass keeps the component, the
   * root and the local field count.
   */
  public RowItemRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featureExpertsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureExpertsRecyclerView = featureExpertsRecyclerView;
  }

  @NonNull
  public static RowItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag are passed through with this layout's id.
    return ViewDataBinding.<RowItemRecyclerViewBinding>inflateInternal(inflater, R.layout.row_item_recycler_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the root is returned free of any ViewGroup.
    return ViewDataBinding.<RowItemRecyclerViewBinding>inflateInternal(inflater, R.layout.row_item_recycler_view, null, false, component);
  }

  public static RowItemRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (RowItemRecyclerViewBinding)bind(component, view, R.layout.row_item_recycler_view);
  }
}
