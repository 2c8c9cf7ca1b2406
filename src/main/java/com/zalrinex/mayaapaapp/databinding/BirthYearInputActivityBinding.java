/*
 * Publishes the views of the birth_year_input_activity layout as final fields: two images, a year
 * text, a next text and an included toolbar binding. It also supplies inflate and bind factories,
 * which all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id, substituting DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class BirthYearInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgYearDecrement;

  @NonNull
  public final ImageView imgYearIncrement;

  /**
   * This is the binding of the included toolbar layout, not a View; its fields expose the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarPeriodTrackerBinding toolbarSection;

  @NonNull
  public final TextView tvDefaultBirthdayYear;

  @NonNull
  public final TextView tvNext;

  /**
   * The two ImageView and two TextView parameters are distinguished only by position, so callers
   * must keep this order.
   */
  protected BirthYearInputActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgYearDecrement, ImageView imgYearIncrement,
      ToolbarPeriodTrackerBinding toolbarSection, TextView tvDefaultBirthdayYear, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgYearDecrement = imgYearDecrement;
    this.imgYearIncrement = imgYearIncrement;
    this.toolbarSection = toolbarSection;
    this.tvDefaultBirthdayYear = tvDefaultBirthdayYear;
    this.tvNext = tvNext;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static BirthYearInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BirthYearInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BirthYearInputActivityBinding>inflateInternal(inflater, R.layout.birth_year_input_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BirthYearInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, passing the given component straight to the
   * runtime.
   */
  @Deprecated
  @NonNull
  public static BirthYearInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BirthYearInputActivityBinding>inflateInternal(inflater, R.layout.birth_year_input_activity, null, false, component);
  }

  /**
   * Works only on the root view of an inflated birth_year_input_activity layout. The returned
   * binding is cast to this type.
   */
  public static BirthYearInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BirthYearInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BirthYearInputActivityBinding)bind(component, view, R.layout.birth_year_input_activity);
  }
}
