/*
 * Declares the binding for the vh_pharma_items layout, driven by one PharmaItems variable named
 * data rather than by public view fields. The subclass implements setData to store the item and
 * schedule a rebind, and getData returns the same protected field. The static factories inflate or
 * wrap that layout and return the subclass the runtime registers for its id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.medicinemarketplace.pharmalist.PharmaItems;

public abstract class VhPharmaItemsBinding extends ViewDataBinding {
  /**
   * Null until setData is called. While it is null, the subclass binds null text and a null image
   * URL.
   */
  @Bindable
  protected PharmaItems mData;

  protected VhPharmaItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable PharmaItems data);

  @Nullable
  public PharmaItems getData() {
    // Returns the item last given to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static VhPharmaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhPharmaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhPharmaItemsBinding>inflateInternal(inflater, R.layout.vh_pharma_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhPharmaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhPharmaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VhPharmaItemsBinding>inflateInternal(inflater, R.layout.vh_pharma_items, null, false, component);
  }

  public static VhPharmaItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhPharmaItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result for vh_pharma_items. The view should be that layout's root.
    return (VhPharmaItemsBinding)bind(component, view, R.layout.vh_pharma_items);
  }
}
