/*
 * Exposes the TableLayout of row_item_week_content_table as a typed final field. The inflate
 * overloads delegate to ViewDataBinding.inflateInternal with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads attach to
 * an already inflated view. The subclass passes the TableLayout it finds to the protected
 * constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class RowItemWeekContentTableBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Stores the one child view; the root view is held by ViewDataBinding rather than by a field
   * here.
   */
  protected RowItemWeekContentTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tableLayout = tableLayout;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static RowItemWeekContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekContentTableBinding>inflateInternal(inflater, R.layout.row_item_week_content_table, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static RowItemWeekContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekContentTableBinding>inflateInternal(inflater, R.layout.row_item_week_content_table, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_week_content_table; the two-argument form casts the base
   * bind result to this type.
   */
  public static RowItemWeekContentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemWeekContentTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemWeekContentTableBinding)bind(component, view, R.layout.row_item_week_content_table);
  }
}
