/*
 * Declares the binding for the vh_gender_items layout and exposes its TextView tvItemName as a
 * final field. The inflate overloads without a component argument fetch the default component from
 * DataBindingUtil. They forward to the deprecated overloads, which inflate
 * R.layout.vh_gender_items through ViewDataBinding.inflateInternal. The bind overloads follow the
 * same pattern for a view that already exists.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class VhGenderItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected VhGenderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static VhGenderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhGenderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhGenderItemsBinding>inflateInternal(inflater, R.layout.vh_gender_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhGenderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhGenderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<VhGenderItemsBinding>inflateInternal(inflater, R.layout.vh_gender_items, null, false, component);
  }

  public static VhGenderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhGenderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from vh_gender_items and casts it to this
    // type.
    return (VhGenderItemsBinding)bind(component, view, R.layout.vh_gender_items);
  }
}
