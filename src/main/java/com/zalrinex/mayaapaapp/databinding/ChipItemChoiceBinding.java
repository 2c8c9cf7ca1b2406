/*
 * Pairs the chip_item_choice layout, which holds one Chip, with a bindable String title and offers
 * static factories to inflate that layout or bind an existing view to it. The plain inflate and
 * bind overloads pass DataBindingUtil's default component on to the deprecated overloads, which
 * supply the layout resource id to ViewDataBinding. A subclass implements setTitle so that
 * changing mTitle also marks the binding dirty; getTitle only reads the field.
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

import com.google.android.material.chip.Chip;
import com.zalrinex.mayaapaapp.R;

public abstract class ChipItemChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Change it through setTitle: a direct assignment marks nothing dirty, so the chip keeps its old
   * text until some later full rebind.
   */
  @Bindable
  public String mTitle;

  public ChipItemChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ChipItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChipItemChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipItemChoiceBinding>inflateInternal(inflater, R.layout.chip_item_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChipItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipItemChoiceBinding>inflateInternal(inflater, R.layout.chip_item_choice, null, false, component);
  }

  @Deprecated
  public static ChipItemChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from chip_item_choice; the layout id is what lets the library
    // pick the matching binding class.
    return (ChipItemChoiceBinding)bind(component, view, R.layout.chip_item_choice);
  }
}
