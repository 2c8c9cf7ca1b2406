/*
 * Holds the chip_item layout, which is a single Chip, together with a bindable String tag, and
 * gives static factories that inflate that layout or bind an already inflated view. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those name the layout resource and hand off to ViewDataBinding. A subclass implements
 * setTag so that assigning mTag also schedules a rebind of the chip; getTag only reads the field.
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

public abstract class ChipItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Change it through setTag, not by direct assignment: only setTag marks the binding dirty and
   * requests a rebind, so a direct write leaves the chip text stale until some later full rebind.
   */
  @Bindable
  public String mTag;

  public ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ChipItemBinding>inflateInternal(inflater, R.layout.chip_item, null, false, component);
  }

  @Deprecated
  public static ChipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChipItemBinding)bind(component, view, R.layout.chip_item);
  }
}
