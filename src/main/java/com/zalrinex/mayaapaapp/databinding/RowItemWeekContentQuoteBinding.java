/*
 * Gives typed access to the two views of row_item_week_content_quote: the outer rootLayout and the
 * contentTextView inside it. Each inflate overload resolves to ViewDataBinding.inflateInternal
 * with that layout id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. The bind overloads wrap a view that already exists. The subclass fills both final fields
 * through the protected constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemWeekContentQuoteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView contentTextView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * rootLayout is the layout's root view itself; the subclass passes slot 0 of its mapped array
   * here.
   */
  protected RowItemWeekContentQuoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView contentTextView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static RowItemWeekContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekContentQuoteBinding>inflateInternal(inflater, R.layout.row_item_week_content_quote, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and without parent layout parameters.
   */
  @NonNull
  public static RowItemWeekContentQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemWeekContentQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemWeekContentQuoteBinding>inflateInternal(inflater, R.layout.row_item_week_content_quote, null, false, component);
  }

  /**
   * Expects a view inflated from row_item_week_content_quote; the two-argument form casts the base
   * bind result to this type.
   */
  public static RowItemWeekContentQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemWeekContentQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemWeekContentQuoteBinding)bind(component, view, R.layout.row_item_week_content_quote);
  }
}
