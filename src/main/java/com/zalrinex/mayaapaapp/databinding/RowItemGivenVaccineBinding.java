/*
 * Gives typed access to the views of the row_item_given_vaccine layout: a divider and three
 * MaterialTextViews for vaccine name, dose and given date. Callers get an instance from inflate,
 * which builds the views, or from bind, which wraps views already inflated. Each overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * The view fields are final and set once in the constructor, so they keep pointing at the views
 * found when the binding was created.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemGivenVaccineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView doseTextView;

  @NonNull
  public final MaterialTextView givenDateTextView;

  @NonNull
  public final MaterialTextView vaccineNameTextView;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observed objects to track, and the four views are stored as given.
   */
  public RowItemGivenVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView doseTextView, MaterialTextView givenDateTextView,
      MaterialTextView vaccineNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.doseTextView = doseTextView;
    this.givenDateTextView = givenDateTextView;
    this.vaccineNameTextView = vaccineNameTextView;
  }

  /**
   * Wraps a view that was inflated elsewhere; the layout id passed on lets the library pick the
   * binding class that matches row_item_given_vaccine.
   */
  public static RowItemGivenVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemGivenVaccineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemGivenVaccineBinding)bind(component, view, R.layout.row_item_given_vaccine);
  }

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static RowItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemGivenVaccineBinding)inflateInternal(inflater, R.layout.row_item_given_vaccine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no parent layout params until a container adds it.
   */
  @NonNull
  public static RowItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemGivenVaccineBinding)inflateInternal(inflater, R.layout.row_item_given_vaccine, null, false, component);
  }
}
