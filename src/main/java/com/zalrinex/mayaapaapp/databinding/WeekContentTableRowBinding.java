/*
 * Exposes the TableRow and the two TextViews of the week_content_table_row layout as public final
 * fields. It also provides static factories to inflate that layout or wrap an existing root. No
 * data variables exist, so callers set the cell text through the fields. Every path ends at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the object
 * returned is whichever subclass the runtime registers.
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

/**
 * One row of a week-content table: two cells.
 */
public abstract class WeekContentTableRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentOneTextView;

  @NonNull
  public final TextView contentTwoTextView;

  @NonNull
  public final TableRow tableRow;

  /**
   * The subclass decides which located view goes to each parameter. Swapping the two TextView
   * arguments would still type-check but put text in the wrong cell.
   */
  protected WeekContentTableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentOneTextView, TextView contentTwoTextView, TableRow tableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentOneTextView = contentOneTextView;
    this.contentTwoTextView = contentTwoTextView;
    this.tableRow = tableRow;
  }

  @NonNull
  public static WeekContentTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekContentTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekContentTableRowBinding>inflateInternal(inflater, R.layout.week_content_table_row, root, attachToRoot, component);
  }

  @NonNull
  public static WeekContentTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout parameters stay unresolved until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekContentTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekContentTableRowBinding>inflateInternal(inflater, R.layout.week_content_table_row, null, false, component);
  }

  public static WeekContentTableRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekContentTableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result for week_content_table_row. The view is expected to be that
    // layout's root.
    return (WeekContentTableRowBinding)bind(component, view, R.layout.week_content_table_row);
  }
}
