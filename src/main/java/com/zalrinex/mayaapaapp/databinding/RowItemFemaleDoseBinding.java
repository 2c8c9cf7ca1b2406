/*
 * Exposes the dose name and interval text views of the row_item_female_dose layout, with static
 * methods that inflate or attach it. The layout declares no variables, so the binding has no model
 * field or setter, and callers fill the two text views directly. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.row_item_female_dose.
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

public abstract class RowItemFemaleDoseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView doseNameTextView;

  @NonNull
  public final MaterialTextView intervalTextView;

  /**
   * Both text views are assigned once here and stay fixed for the life of the binding.
   */
  public RowItemFemaleDoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView doseNameTextView, MaterialTextView intervalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doseNameTextView = doseNameTextView;
    this.intervalTextView = intervalTextView;
  }

  @NonNull
  public static RowItemFemaleDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemFemaleDoseBinding>inflateInternal(inflater, R.layout.row_item_female_dose, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemFemaleDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root stands alone until the caller attaches it.
    return ViewDataBinding.<RowItemFemaleDoseBinding>inflateInternal(inflater, R.layout.row_item_female_dose, null, false, component);
  }

  public static RowItemFemaleDoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFemaleDoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from row_item_female_dose.
    return (RowItemFemaleDoseBinding)bind(component, view, R.layout.row_item_female_dose);
  }
}
