/*
 * Declares the views of the row_item_symptom_result_card layout (an action button, two text views
 * and an image) plus one bindable SymptomResultCard variable held in mDoctor. The subclass
 * implements setDoctor to store the card and schedule a rebind, and getDoctor returns the stored
 * field. The static inflate and bind overloads resolve the default component and end in
 * ViewDataBinding with this layout's id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SymptomResultCard;

public abstract class RowItemSymptomResultCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialTextView descTextView;

  @NonNull
  public final ImageView doctorImageView;

  @NonNull
  public final MaterialTextView titleTexView;

  /**
   * The subclass reads this when it binds. Assign it through setDoctor, because writing the field
   * directly marks nothing dirty and the views keep their old values.
   */
  @Bindable
  public SymptomResultCard mDoctor;

  public RowItemSymptomResultCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionBtn, MaterialTextView descTextView,
      ImageView doctorImageView, MaterialTextView titleTexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.descTextView = descTextView;
    this.doctorImageView = doctorImageView;
    this.titleTexView = titleTexView;
  }

  /**
   * Implementations must keep the card in mDoctor, which getDoctor returns.
   */
  public abstract void setDoctor(@Nullable SymptomResultCard doctor);

  @Nullable
  public SymptomResultCard getDoctor() {
    // May be null before any setDoctor call or after setDoctor(null).
    return mDoctor;
  }

  @NonNull
  public static RowItemSymptomResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the layout id is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemSymptomResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemSymptomResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemSymptomResultCardBinding>inflateInternal(inflater, R.layout.row_item_symptom_result_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemSymptomResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemSymptomResultCardBinding>inflateInternal(inflater, R.layout.row_item_symptom_result_card, null, false, component);
  }

  public static RowItemSymptomResultCardBinding bind(@NonNull View view) {
    // Expects a view inflated from row_item_symptom_result_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSymptomResultCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowItemSymptomResultCardBinding)bind(component, view, R.layout.row_item_symptom_result_card);
  }
}
