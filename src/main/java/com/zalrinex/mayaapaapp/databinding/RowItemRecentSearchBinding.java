/*
 * Declares the typed holder for the recent-search row layout: a divider view, a text view named
 * text1 and a bindable query string. Callers pass the query through setQuery, which a subclass
 * implements, and read it back with getQuery. The inflate and bind overloads either fill in
 * DataBindingUtil's default component and forward, or pass this layout's id to ViewDataBinding's
 * helpers.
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

public abstract class RowItemRecentSearchBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView text1;

  /**
   * Last query given to setQuery; null until one is set.
   */
  @Bindable
  public String mQuery;

  public RowItemRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.text1 = text1;
  }

  /**
   * Abstract; the subclass stores the value and schedules the refresh of the row.
   */
  public abstract void setQuery(@Nullable String query);

  @Nullable
  public String getQuery() {
    return mQuery;
  }

  @NonNull
  public static RowItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go through unchanged with this layout's id.
    return ViewDataBinding.<RowItemRecentSearchBinding>inflateInternal(inflater, R.layout.row_item_recent_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<RowItemRecentSearchBinding>inflateInternal(inflater, R.layout.row_item_recent_search, null, false, component);
  }

  public static RowItemRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (RowItemRecentSearchBinding)bind(component, view, R.layout.row_item_recent_search);
  }
}
