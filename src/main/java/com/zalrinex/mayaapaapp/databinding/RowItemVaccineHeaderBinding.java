/*
 * Holds typed references to the title, ideal date and delay views of the row_item_vaccine_header
 * row plus a bindable Vaccine, and provides static factories to inflate or bind that layout. Each
 * short overload supplies DataBindingUtil's default component and forwards to a longer one. The
 * longer overloads pass the layout id to the ViewDataBinding base, which chooses and builds the
 * concrete subclass. Callers give the row its data through setVaccine.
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
import com.zalrinex.mayaapaapp.data.model.Vaccine;

public abstract class RowItemVaccineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView delayTextView;

  @NonNull
  public final MaterialTextView idealDateTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Holds the Vaccine last passed to setVaccine. Writing it directly bypasses whatever dirty
   * tracking and rebind the subclass performs in setVaccine.
   */
  @Bindable
  public Vaccine mVaccine;

  /**
   * Only stores the three view references from the subclass after the base class records the
   * component, the root and the observed local field count.
   */
  public RowItemVaccineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView delayTextView, MaterialTextView idealDateTextView,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delayTextView = delayTextView;
    this.idealDateTextView = idealDateTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Declared here and implemented by the concrete subclass that the base creates for this layout;
   * null is allowed.
   */
  public abstract void setVaccine(@Nullable Vaccine vaccine);

  @Nullable
  public Vaccine getVaccine() {
    // Returns the current value of mVaccine, which is null until one is set.
    return mVaccine;
  }

  public static RowItemVaccineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemVaccineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_item_vaccine_header, because the base bind looks up the binding
    // class by that layout id before this cast.
    return (RowItemVaccineHeaderBinding)bind(component, view, R.layout.row_item_vaccine_header);
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemVaccineHeaderBinding)inflateInternal(inflater, R.layout.row_item_vaccine_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller has to attach the returned
    // root itself.
    return (RowItemVaccineHeaderBinding)inflateInternal(inflater, R.layout.row_item_vaccine_header, null, false, component);
  }
}
