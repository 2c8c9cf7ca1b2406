/*
 * Exposes the radio button of a dialog selection row and holds the SelectionData it shows. The
 * subclass implements setModel, while getModel only returns the stored field. The static bind and
 * inflate methods route to the library with R.layout.item_view_dialog_radio_selection and cast the
 * result; the overloads without a component use DataBindingUtil's default.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.dialog.SelectionData;

public abstract class ItemViewDialogRadioSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  /**
   * Set only through setModel, and null until a model is given.
   */
  @Bindable
  public SelectionData mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the radio-selection
   * subclass passes 0.
   */
  public ItemViewDialogRadioSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable SelectionData model);

  @Nullable
  public SelectionData getModel() {
    return mModel;
  }

  /**
   * The view must be the root of this layout, since the bound result is cast to this type.
   */
  public static ItemViewDialogRadioSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemViewDialogRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewDialogRadioSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewDialogRadioSelectionBinding)bind(component, view, R.layout.item_view_dialog_radio_selection);
  }

  @Deprecated
  @NonNull
  public static ItemViewDialogRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewDialogRadioSelectionBinding)inflateInternal(inflater, R.layout.item_view_dialog_radio_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching it anywhere.
   */
  @NonNull
  public static ItemViewDialogRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewDialogRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewDialogRadioSelectionBinding)inflateInternal(inflater, R.layout.item_view_dialog_radio_selection, null, false, component);
  }
}
