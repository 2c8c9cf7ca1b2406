/*
 * Exposes the address row layout as a typed binding. The delete image is a public field, and an
 * OrderAddress variable is held in mAddress. The static inflate and bind overloads all resolve to
 * R.layout.vh_arogga_address_items and default the component to
 * DataBindingUtil.getDefaultComponent(). setAddress is abstract, so the concrete subclass
 * registers the address for change tracking and schedules the rebind that pushes its fields into
 * the views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.aroggadelivery.api.models.createorder.OrderAddress;

public abstract class VhAroggaAddressItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected OrderAddress mAddress;

  protected VhAroggaAddressItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  /**
   * Implementations must store the value in mAddress, because getAddress reads only that field.
   */
  public abstract void setAddress(@Nullable OrderAddress address);

  @Nullable
  public OrderAddress getAddress() {
    // Stays null until setAddress has been called.
    return mAddress;
  }

  @NonNull
  public static VhAroggaAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhAroggaAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhAroggaAddressItemsBinding>inflateInternal(inflater, R.layout.vh_arogga_address_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhAroggaAddressItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhAroggaAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row is returned detached, for the caller to add elsewhere.
    return ViewDataBinding.<VhAroggaAddressItemsBinding>inflateInternal(inflater, R.layout.vh_arogga_address_items, null, false, component);
  }

  public static VhAroggaAddressItemsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhAroggaAddressItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhAroggaAddressItemsBinding)bind(component, view, R.layout.vh_arogga_address_items);
  }
}
