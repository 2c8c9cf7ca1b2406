/*
 * Gives typed access to the three text views of the row_item_female_dose_list_header layout and
 * holds the two values shown there, a dose count and a FemaleVaccine. The static inflate methods
 * build the view tree from that layout, and bind attaches to a view already inflated from it. Both
 * return the concrete binding that ViewDataBinding picks for the layout id. Callers fill the row
 * through setCount and setVaccine, whose overrides store the value and schedule a text update.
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
import com.zalrinex.mayaapaapp.data.model.FemaleVaccine;

public abstract class RowItemFemaleDoseListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView pregnancyMessageTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView totalDoseTextView;

  /**
   * Holds the last value given to setCount, which getCount returns unchanged. The subclass formats
   * this value into the total dose text.
   */
  @Bindable
  public Integer mCount;

  /**
   * Holds the last vaccine given to setVaccine, and may be null.
   */
  @Bindable
  public FemaleVaccine mVaccine;

  /**
   * Takes views that the subclass has already located in the layout. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  public RowItemFemaleDoseListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView pregnancyMessageTextView, MaterialTextView titleTextView,
      MaterialTextView totalDoseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pregnancyMessageTextView = pregnancyMessageTextView;
    this.titleTextView = titleTextView;
    this.totalDoseTextView = totalDoseTextView;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setVaccine(@Nullable FemaleVaccine vaccine);

  @Nullable
  public FemaleVaccine getVaccine() {
    return mVaccine;
  }

  @NonNull
  public static RowItemFemaleDoseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemFemaleDoseListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDoseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and creates the binding tied to its id. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<RowItemFemaleDoseListHeaderBinding>inflateInternal(inflater, R.layout.row_item_female_dose_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDoseListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemFemaleDoseListHeaderBinding>inflateInternal(inflater, R.layout.row_item_female_dose_list_header, null, false, component);
  }

  public static RowItemFemaleDoseListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFemaleDoseListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from row_item_female_dose_list_header, because the
    // lookup is keyed by that layout id.
    return (RowItemFemaleDoseListHeaderBinding)bind(component, view, R.layout.row_item_female_dose_list_header);
  }
}
