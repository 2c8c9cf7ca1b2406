/*
 * Declares the binding for a date picker layout with eight views and no data variables. The views
 * are a title, a subtitle, a close image, the DatePicker, three text views for month, day and
 * year, and a submit button. Callers reach the views through the public fields after using the
 * static inflate and bind overloads, which all end in the library with this layout resource.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;

public abstract class FragmentDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView monthTV;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yearTV;

  /**
   * Takes the views in the order the subclass supplies them and stores each in its final field.
   */
  public FragmentDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossBtn, DatePicker datePicker, TextView dateTV, TextView monthTV,
      TextView subTitle, MaterialButton submitBtn, TextView title, TextView yearTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossBtn = crossBtn;
    this.datePicker = datePicker;
    this.dateTV = dateTV;
    this.monthTV = monthTV;
    this.subTitle = subTitle;
    this.submitBtn = submitBtn;
    this.title = title;
    this.yearTV = yearTV;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root's layout parameters unresolved.
    return ViewDataBinding.<FragmentDatePickerBinding>inflateInternal(inflater, R.layout.fragment_date_picker, null, false, component);
  }

  public static FragmentDatePickerBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against this layout id before the cast.
    return (FragmentDatePickerBinding)bind(component, view, R.layout.fragment_date_picker);
  }
}
