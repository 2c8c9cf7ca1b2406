/*
 * Gives typed access to the row_item_given_vaccine_header layout, whose one exposed view is
 * titleTextView. Instances come from inflate, which builds the view tree, or bind, which wraps an
 * existing one; the overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those cast the library result to this type.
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

public abstract class RowItemGivenVaccineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The title view is passed in by the concrete subclass, which takes it from the views the
   * library located.
   */
  public RowItemGivenVaccineHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * Wraps an already inflated header view; the layout id tells the library which binding class to
   * build.
   */
  public static RowItemGivenVaccineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemGivenVaccineHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemGivenVaccineHeaderBinding)bind(component, view, R.layout.row_item_given_vaccine_header);
  }

  /**
   * With attachToRoot true the header is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static RowItemGivenVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowItemGivenVaccineHeaderBinding)inflateInternal(inflater, R.layout.row_item_given_vaccine_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header has no parent layout params until a container adds it.
   */
  @NonNull
  public static RowItemGivenVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemGivenVaccineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowItemGivenVaccineHeaderBinding)inflateInternal(inflater, R.layout.row_item_given_vaccine_header, null, false, component);
  }
}
