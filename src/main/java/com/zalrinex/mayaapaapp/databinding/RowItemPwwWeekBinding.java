/*
 * Holds a pregnancy week for the row_item_pww_week layout and exposes its icon view, offering
 * inflate and bind entry points. The week lives in the @Bindable field mWeek; getWeek reads it,
 * and setWeek is left to a subclass, which also has to push the value into the views. Entry points
 * without a component forward DataBindingUtil's default to deprecated forms that call
 * inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.PregnancyWeek;

public abstract class RowItemPwwWeekBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor; the label that shows the week number is not exposed here.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * Null until a week is set; subclasses write it, and getWeek returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected PregnancyWeek mWeek;

  protected RowItemPwwWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
  }

  /**
   * Each subclass must store the week and arrange a rebind so that the row's views show it.
   */
  public abstract void setWeek(@Nullable PregnancyWeek week);

  @Nullable
  public PregnancyWeek getWeek() {
    return mWeek;
  }

  @NonNull
  public static RowItemPwwWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemPwwWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only sets layout parameters, and the caller adds the row
    // to it.
    return ViewDataBinding.<RowItemPwwWeekBinding>inflateInternal(inflater, R.layout.row_item_pww_week, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemPwwWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemPwwWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned detached.
    return ViewDataBinding.<RowItemPwwWeekBinding>inflateInternal(inflater, R.layout.row_item_pww_week, null, false, component);
  }

  public static RowItemPwwWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPwwWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of the week row layout.
    return (RowItemPwwWeekBinding)bind(component, view, R.layout.row_item_pww_week);
  }
}
