/*
 * Ties the row_item_date layout's card and its date and day text views to one bound ScheduleDate,
 * which a subclass applies through the abstract setDate. Instances come from the static inflate
 * and bind methods. Their short forms pass DataBindingUtil's default component to the deprecated
 * forms that do the work.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.ScheduleDate;

public abstract class RowItemDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView dayTextView;

  /**
   * Named date rather than mDate. getDate returns it, and assigning it directly bypasses setDate.
   */
  @Bindable
  public ScheduleDate date;

  public RowItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialTextView dateTextView, MaterialTextView dayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule the view update.
   */
  public abstract void setDate(@Nullable ScheduleDate date);

  @Nullable
  public ScheduleDate getDate() {
    return date;
  }

  @NonNull
  public static RowItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_item_date and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<RowItemDateBinding>inflateInternal(inflater, R.layout.row_item_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemDateBinding>inflateInternal(inflater, R.layout.row_item_date, null, false, component);
  }

  @Deprecated
  public static RowItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout id.
    return (RowItemDateBinding)bind(component, view, R.layout.row_item_date);
  }
}
