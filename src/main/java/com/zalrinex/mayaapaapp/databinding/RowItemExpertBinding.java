/*
 * Holds the views of the row_item_expert layout and the Expert it shows, and gives the static
 * entry points that inflate or attach that layout. Each inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.row_item_expert, which hands back the
 * concrete binding for that layout. The three view fields are set once in the constructor and
 * never reassigned. Callers supply the row's data through setExpert, whose body lives in the
 * subclass, and read it back with getExpert.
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

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.models.Expert;

public abstract class RowItemExpertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * Read by getExpert; the subclass's setExpert writes it before scheduling a rebind, so it stays
   * null until a value is set.
   */
  @Bindable
  public Expert mExpert;

  public RowItemExpertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView designationTextView, ImageView expertImageView,
      MaterialTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designationTextView = designationTextView;
    this.expertImageView = expertImageView;
    this.nameTextView = nameTextView;
  }

  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  @NonNull
  public static RowItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemExpertBinding>inflateInternal(inflater, R.layout.row_item_expert, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemExpertBinding>inflateInternal(inflater, R.layout.row_item_expert, null, false, component);
  }

  public static RowItemExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_item_expert for the cast to this binding type to
    // hold.
    return (RowItemExpertBinding)bind(component, view, R.layout.row_item_expert);
  }
}
