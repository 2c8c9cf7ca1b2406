/*
 * Declares the view handles and the bindable date and expert values for the row_item_history
 * layout, plus static entry points that inflate that layout or attach to a view already built from
 * it. The constructor takes the four view fields once and they are never reassigned. mDate and
 * mExpert hold the values last passed to the abstract setters, and a subclass must implement those
 * setters to record the change and schedule a redraw. Callers inflate a row and then set a date
 * and an Expert. The getters return the stored fields unchanged.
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

public abstract class RowItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * This field is public and not final, but writing to it directly sets no dirty bit. setDate is
   * the path that actually gets the row redrawn.
   */
  @Bindable
  public String mDate;

  @Bindable
  public Expert mExpert;

  public RowItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateTextView, MaterialTextView designationTextView,
      ImageView expertImageView, MaterialTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.designationTextView = designationTextView;
    this.expertImageView = expertImageView;
    this.nameTextView = nameTextView;
  }

  /**
   * Subclasses must store the value in mDate and mark the date as changed. A null date is allowed.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setExpert(@Nullable Expert expert);

  @Nullable
  public Expert getExpert() {
    return mExpert;
  }

  @NonNull
  public static RowItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The new view is added to root only when
    // attachToRoot is true; otherwise root can still provide layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_item_history, null, false, component);
  }

  public static RowItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The cast assumes the view really came from
    // row_item_history.
    return (RowItemHistoryBinding)bind(component, view, R.layout.row_item_history);
  }
}
