/*
 * Declares the abstract binding for the vaccine list footer layout, which holds no named views and
 * no variables. The inflate overloads inflate row_item_vaccine_list_footer through
 * inflateInternal, and the bind overloads return the binding of a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemVaccineListFooterBinding extends ViewDataBinding {
  public RowItemVaccineListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count through unchanged, and the subclass gives 0 because nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowItemVaccineListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemVaccineListFooterBinding>inflateInternal(inflater, R.layout.row_item_vaccine_list_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemVaccineListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemVaccineListFooterBinding>inflateInternal(inflater, R.layout.row_item_vaccine_list_footer, null, false, component);
  }

  public static RowItemVaccineListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, so the view must come from the footer
    // layout.
    return (RowItemVaccineListFooterBinding)bind(component, view, R.layout.row_item_vaccine_list_footer);
  }
}
