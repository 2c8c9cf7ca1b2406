/*
 * Gives typed access to a list card made of one header row, three vaccine rows and one footer row,
 * each held as its own child binding. Every static bind and inflate method ends in the library's
 * bind or inflateInternal with R.layout.item_vaccine_list and casts the result, so the view or
 * layout must have that shape. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class ItemVaccineListBinding extends ViewDataBinding {
  @NonNull
  public final RowItemVaccineListFooterBinding footer;

  @NonNull
  public final RowItemVaccineListHeaderBinding header;

  @NonNull
  public final RowItemVaccineListBinding vaccineOne;

  @NonNull
  public final RowItemVaccineListBinding vaccineThree;

  @NonNull
  public final RowItemVaccineListBinding vaccineTwo;

  /**
   * Parameters follow the alphabetical order of the field names, not the order on screen, so a
   * subclass must pass vaccineThree before vaccineTwo.
   */
  public ItemVaccineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RowItemVaccineListFooterBinding footer, RowItemVaccineListHeaderBinding header,
      RowItemVaccineListBinding vaccineOne, RowItemVaccineListBinding vaccineThree,
      RowItemVaccineListBinding vaccineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.vaccineOne = vaccineOne;
    this.vaccineThree = vaccineThree;
    this.vaccineTwo = vaccineTwo;
  }

  /**
   * The view must already be inflated from item_vaccine_list, because the result is cast to this
   * type.
   */
  public static ItemVaccineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaccineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVaccineListBinding)bind(component, view, R.layout.item_vaccine_list);
  }

  @Deprecated
  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVaccineListBinding)inflateInternal(inflater, R.layout.item_vaccine_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaccineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVaccineListBinding)inflateInternal(inflater, R.layout.item_vaccine_list, null, false, component);
  }
}
