/*
 * Holds typed references to the four views of the row_item_vaccine row plus the bindable
 * VaccineDetails item, and provides static factories to inflate or bind that layout. Each short
 * overload plugs in DataBindingUtil's default component and forwards to a longer one. The longer
 * overloads pass the layout id to the ViewDataBinding base so it creates the concrete subclass.
 * Callers set the item through setItem, and the subclass turns it into text for the dose and name
 * views.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.VaccineDetails;

public abstract class RowItemVaccineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView doseTextView;

  @NonNull
  public final MaterialTextView dueTextView;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  /**
   * Read by the subclass's binding pass. Setting it directly skips the dirty bit and the rebind
   * that setItem schedules.
   */
  @Bindable
  public VaccineDetails mItem;

  public RowItemVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView doseTextView, MaterialTextView dueTextView,
      MaterialTextView vaccineNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.doseTextView = doseTextView;
    this.dueTextView = dueTextView;
    this.vaccineNameTextView = vaccineNameTextView;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable VaccineDetails item);

  @Nullable
  public VaccineDetails getItem() {
    // Returns the last item given to setItem, or null before the first call.
    return mItem;
  }

  public static RowItemVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_item_vaccine, because the base bind selects the binding class by
    // that layout id before the cast.
    return (RowItemVaccineBinding)bind(component, view, R.layout.row_item_vaccine);
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemVaccineBinding)inflateInternal(inflater, R.layout.row_item_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached.
    return (RowItemVaccineBinding)inflateInternal(inflater, R.layout.row_item_vaccine, null, false, component);
  }
}
