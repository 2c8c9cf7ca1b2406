/*
 * Exposes the dose name and interval text views of the row_item_female_dose_list_footer layout,
 * plus static inflate and bind entry points for it. It matches the dose row binding field for
 * field but points at the footer layout. It carries no model variable, so callers set the texts
 * themselves. Every overload resolves to ViewDataBinding with
 * R.layout.row_item_female_dose_list_footer.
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

public abstract class RowItemFemaleDoseListFooterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView doseNameTextView;

  @NonNull
  public final MaterialTextView intervalTextView;

  /**
   * Stores the two text views once; they are not reassigned later.
   */
  public RowItemFemaleDoseListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView doseNameTextView,
      MaterialTextView intervalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doseNameTextView = doseNameTextView;
    this.intervalTextView = intervalTextView;
  }

  @NonNull
  public static RowItemFemaleDoseListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDoseListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemFemaleDoseListFooterBinding>inflateInternal(inflater, R.layout.row_item_female_dose_list_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemFemaleDoseListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemFemaleDoseListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent ViewGroup.
    return ViewDataBinding.<RowItemFemaleDoseListFooterBinding>inflateInternal(inflater, R.layout.row_item_female_dose_list_footer, null, false, component);
  }

  public static RowItemFemaleDoseListFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemFemaleDoseListFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from the footer layout.
    return (RowItemFemaleDoseListFooterBinding)bind(component, view, R.layout.row_item_female_dose_list_footer);
  }
}
