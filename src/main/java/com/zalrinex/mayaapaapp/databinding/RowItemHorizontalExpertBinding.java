/*
 * Declares the views of the row_item_horizontal_expert layout and the single bindable Expert, and
 * provides static inflate and bind entry points for that layout. The constructor assigns five view
 * handles, including a profile button that has no data bound to it. mExpert holds the value last
 * passed to the abstract setExpert, and getExpert returns it unchanged.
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

public abstract class RowItemHorizontalExpertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * This text view is exposed so callers can attach a click listener. No expert value is ever
   * written to it.
   */
  @NonNull
  public final MaterialTextView profileBtn;

  @NonNull
  public final MaterialTextView ratingTextView;

  /**
   * This field is public, but a direct assignment marks nothing dirty. setExpert is what triggers
   * the redraw.
   */
  @Bindable
  public Expert mExpert;

  public RowItemHorizontalExpertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView designationTextView, ImageView expertImageView,
      MaterialTextView nameTextView, MaterialTextView profileBtn, MaterialTextView ratingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designationTextView = designationTextView;
    this.expertImageView = expertImageView;
    this.nameTextView = nameTextView;
    this.profileBtn = profileBtn;
    this.ratingTextView = ratingTextView;
  }

  /**
   * Implementations must store the expert and schedule a redraw. A null expert is permitted.
   */
  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  @NonNull
  public static RowItemHorizontalExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemHorizontalExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemHorizontalExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_horizontal_expert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemHorizontalExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached row, so the caller must place its root view in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_horizontal_expert, null, false, component);
  }

  public static RowItemHorizontalExpertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemHorizontalExpertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from row_item_horizontal_expert.
    return (RowItemHorizontalExpertBinding)bind(component, view, R.layout.row_item_horizontal_expert);
  }
}
