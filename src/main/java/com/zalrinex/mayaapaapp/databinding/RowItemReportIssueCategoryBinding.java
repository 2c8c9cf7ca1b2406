/*
 * Holds a bindable ComplainCategory for the row_item_report_issue_category layout and offers the
 * usual factories for inflating or binding that layout. No view fields are exposed: callers pass a
 * category through setComplain or setVariable, and the subclass pushes it into the views on its
 * next rebind. The default-component inflate and bind overloads forward to the deprecated ones,
 * which go through ViewDataBinding with this layout's id and cast the result.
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
import com.zalrinex.mayaapaapp.data.model.ComplainCategory;

public abstract class RowItemReportIssueCategoryBinding extends ViewDataBinding {
  /**
   * Writing this field directly does not mark the binding dirty or notify observers; only
   * setComplain does, so a direct write shows up only when some other change triggers a rebind.
   */
  @Bindable

  public ComplainCategory complain;

  public RowItemReportIssueCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, since callers reach the views only through the bound
    // category.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and hides the row on the next rebind.
   */
  public abstract void setComplain(@Nullable ComplainCategory complain);

  public static RowItemReportIssueCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemReportIssueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ComplainCategory getComplain() {
    // Returns the last value stored, which may be null before any category is set.
    return complain;
  }

  @Deprecated
  public static RowItemReportIssueCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from row_item_report_issue_category for the cast to hold.
    return (RowItemReportIssueCategoryBinding)bind(component, view, R.layout.row_item_report_issue_category);
  }

  @Deprecated
  @NonNull
  public static RowItemReportIssueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return (RowItemReportIssueCategoryBinding)inflateInternal(inflater, R.layout.row_item_report_issue_category, container, attachToParent, component);
  }

  @NonNull
  public static RowItemReportIssueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemReportIssueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container and no attach, so the caller supplies the parent later.
    return (RowItemReportIssueCategoryBinding)inflateInternal(inflater, R.layout.row_item_report_issue_category, null, false, component);
  }
}
