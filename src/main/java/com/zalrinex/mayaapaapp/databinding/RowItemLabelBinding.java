/*
 * Declares the two text views and the bindable Label of the row_item_label layout, plus static
 * ways to inflate it or bind to an existing view of it. The constructor sets the add and label
 * views once. mLabel holds the Label last passed to the abstract setLabel, which a subclass
 * implements to record the change and redraw. getLabel returns the stored value.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.OrderConfirmationUI;

public abstract class RowItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addTextView;

  @NonNull
  public final MaterialTextView labelTextView;

  /**
   * This field is public, but writing it directly marks nothing for redraw. setLabel is the route
   * that updates the views.
   */
  @Bindable
  public OrderConfirmationUI.Label mLabel;

  public RowItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addTextView, MaterialTextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextView = addTextView;
    this.labelTextView = labelTextView;
  }

  /**
   * Subclasses must store the label and schedule a rebind. A null label is accepted.
   */
  public abstract void setLabel(@Nullable OrderConfirmationUI.Label label);

  @Nullable
  public OrderConfirmationUI.Label getLabel() {
    return mLabel;
  }

  @NonNull
  public static RowItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on. The row joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned row to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_label, null, false, component);
  }

  public static RowItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_item_label.
    return (RowItemLabelBinding)bind(component, view, R.layout.row_item_label);
  }
}
