/*
 * Exposes the tvTime and tvPillAmount text views of the vh_reminder_time_items layout as public
 * final fields that callers write directly. No variables are declared. All the inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing root view.
 * Each returns the subclass the runtime registers for the layout.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class VhReminderTimeItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPillAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order is tvPillAmount, then tvTime. The subclass must pass its slot 2 view first
   * and its slot 1 view second so each field lands on its own view.
   */
  protected VhReminderTimeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPillAmount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPillAmount = tvPillAmount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhReminderTimeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhReminderTimeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhReminderTimeItemsBinding>inflateInternal(inflater, R.layout.vh_reminder_time_items, root, attachToRoot, component);
  }

  @NonNull
  public static VhReminderTimeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VhReminderTimeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is false and the root's layout parameters are left for whoever
    // later adds the view to a container.
    return ViewDataBinding.<VhReminderTimeItemsBinding>inflateInternal(inflater, R.layout.vh_reminder_time_items, null, false, component);
  }

  public static VhReminderTimeItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhReminderTimeItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhReminderTimeItemsBinding)bind(component, view, R.layout.vh_reminder_time_items);
  }
}
