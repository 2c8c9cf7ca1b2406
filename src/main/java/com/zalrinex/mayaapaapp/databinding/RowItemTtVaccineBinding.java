/*
 * Holds typed references to the four views of the row_item_tt_vaccine row and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every short
 * overload fills in DataBindingUtil's default component and delegates to a longer overload. The
 * longer overloads pass the layout resource id to the ViewDataBinding base, which picks the
 * concrete subclass and runs its constructor. Callers then use the public view fields directly,
 * since this row declares no bindable variables.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemTtVaccineBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateTextView;

  @NonNull
  public final CheckBox doseNameCheckBox;

  @NonNull
  public final MaterialTextView intervalTextView;

  @NonNull
  public final MaterialTextView whenTakeTextView;

  /**
   * Only stores the view references supplied by the subclass; the base class keeps the component,
   * the root and the number of observed local fields.
   */
  public RowItemTtVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dateTextView, CheckBox doseNameCheckBox,
      MaterialTextView intervalTextView, MaterialTextView whenTakeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.doseNameCheckBox = doseNameCheckBox;
    this.intervalTextView = intervalTextView;
    this.whenTakeTextView = whenTakeTextView;
  }

  public static RowItemTtVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemTtVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemTtVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from row_item_tt_vaccine, because the base bind
    // chooses the binding class from that layout id.
    return (RowItemTtVaccineBinding)bind(component, view, R.layout.row_item_tt_vaccine);
  }

  @Deprecated
  @NonNull
  public static RowItemTtVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemTtVaccineBinding)inflateInternal(inflater, R.layout.row_item_tt_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemTtVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemTtVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and has no
    // parent layout params.
    return (RowItemTtVaccineBinding)inflateInternal(inflater, R.layout.row_item_tt_vaccine, null, false, component);
  }
}
