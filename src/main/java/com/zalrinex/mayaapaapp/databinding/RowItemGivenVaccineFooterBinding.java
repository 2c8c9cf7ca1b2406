/*
 * Binding for the row_item_given_vaccine_footer layout, which exposes no named views, so callers
 * reach the row only through getRoot(). The static overloads follow the same pattern as the other
 * row bindings: each plain one fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated twin, which casts the result of ViewDataBinding's bind or inflateInternal to this
 * type.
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

public abstract class RowItemGivenVaccineFooterBinding extends ViewDataBinding {
  /**
   * Only the root is kept, inside ViewDataBinding itself; no child views are stored.
   */
  public RowItemGivenVaccineFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static RowItemGivenVaccineFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemGivenVaccineFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemGivenVaccineFooterBinding)bind(component, view, R.layout.row_item_given_vaccine_footer);
  }

  /**
   * With attachToRoot true the footer is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static RowItemGivenVaccineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenVaccineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemGivenVaccineFooterBinding)inflateInternal(inflater, R.layout.row_item_given_vaccine_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to add the view to a container.
   */
  @NonNull
  public static RowItemGivenVaccineFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenVaccineFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemGivenVaccineFooterBinding)inflateInternal(inflater, R.layout.row_item_given_vaccine_footer, null, false, component);
  }
}
