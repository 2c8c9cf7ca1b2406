/*
 * Declares the view handles and the bindable QuestionState for the row_item_eta layout, plus
 * static factories that inflate it or bind an existing view. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to deprecated ones. Those call into
 * ViewDataBinding with R.layout.row_item_eta and cast the result. The state changes only through
 * the abstract setEtaState, whose implementation also observes the state for later property
 * changes.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.QuestionState;

public abstract class RowItemEtaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final MaterialTextView etaDateTextView;

  /**
   * A plain View rather than an image or text view; the subclass only changes its background.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final AppCompatImageView stateImageView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Last value passed to setEtaState and may be null, in which case the subclass shows null texts
   * and the default gray indicator.
   */
  @Bindable
  public QuestionState mEtaState;

  public RowItemEtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descTextView, MaterialTextView etaDateTextView, View progressView,
      AppCompatImageView stateImageView, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.etaDateTextView = etaDateTextView;
    this.progressView = progressView;
    this.stateImageView = stateImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation registers the state for observation before storing it, so later property
   * changes also trigger rebinds.
   */
  public abstract void setEtaState(@Nullable QuestionState etaState);

  @Nullable
  public QuestionState getEtaState() {
    return mEtaState;
  }

  @NonNull
  public static RowItemEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowItemEtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, which must then be non-null.
    return ViewDataBinding.<RowItemEtaBinding>inflateInternal(inflater, R.layout.row_item_eta, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemEtaBinding>inflateInternal(inflater, R.layout.row_item_eta, null, false, component);
  }

  @Deprecated
  public static RowItemEtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.row_item_eta.
    return (RowItemEtaBinding)bind(component, view, R.layout.row_item_eta);
  }
}
