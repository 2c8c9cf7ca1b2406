/*
 * Gives typed access to the two image views of the bottom_sheet_file_picker layout through a
 * ViewDataBinding subclass. An instance comes from one of two routes: an inflate overload, which
 * builds the layout, or bind, which wraps a view tree that is already inflated. Both routes end in
 * ViewDataBinding's internal inflate or bind with R.layout.bottom_sheet_file_picker. The view
 * fields are final and are set once in the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;

public abstract class BottomSheetFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final ImageView fileImageView;

  /**
   * Stores views that have already been located. The superclass receives the component, the root
   * and the number of observed local fields.
   */
  protected BottomSheetFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraImageView, ImageView fileImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImageView = cameraImageView;
    this.fileImageView = fileImageView;
  }

  @NonNull
  public static BottomSheetFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so the caller never has to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // is available to supply layout params.
    return ViewDataBinding.<BottomSheetFilePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BottomSheetFilePickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_file_picker, null, false, component);
  }

  public static BottomSheetFilePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (BottomSheetFilePickerBinding)bind(component, view, R.layout.bottom_sheet_file_picker);
  }
}
