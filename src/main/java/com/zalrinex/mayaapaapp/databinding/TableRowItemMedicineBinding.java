/*
 * Gives typed access to the table_row_item_medicine layout: a TableRow root holding three
 * TextViews whose ids name a medicine's name, quantity and price. The static inflate methods hand
 * that layout id to the data-binding library, which builds the subclass and fills these fields
 * from its view array, while bind wraps a view that is already inflated. Overloads without a
 * component use the library's default component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class TableRowItemMedicineBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TableRow tableRow;

  /**
   * Parameters follow alphabetical field order, name, price, quantity, then tableRow, which
   * differs from the slot order the subclass maps the views into.
   */
  public TableRowItemMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, TextView priceTextView, TextView quantityTextView,
      TableRow tableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.tableRow = tableRow;
  }

  /**
   * With a TableLayout as root and attachToRoot true the row is appended to it; with false the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static TableRowItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableRowItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TableRowItemMedicineBinding>inflateInternal(inflater, R.layout.table_row_item_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static TableRowItemMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TableRowItemMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TableRowItemMedicineBinding>inflateInternal(inflater, R.layout.table_row_item_medicine, null, false, component);
  }

  /**
   * Wraps a view inflated from table_row_item_medicine; the layout id tells the library which
   * binding class to build.
   */
  public static TableRowItemMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TableRowItemMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    return (TableRowItemMedicineBinding)bind(component, view, R.layout.table_row_item_medicine);
  }
}
