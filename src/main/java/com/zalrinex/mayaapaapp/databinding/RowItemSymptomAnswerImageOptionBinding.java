/*
 * Declares the abstract binding for the image-option layout. It holds the card, icon and name
 * views and the lang and answer variables, and its inflate and bind factories are tied to
 * row_item_symptom_answer_image_option. The setters are abstract, so the subclass decides how a
 * change marks its views dirty; the getters only return the stored fields.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption;

public abstract class RowItemSymptomAnswerImageOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialTextView nameTextView;

  @Bindable
  public String mLang;

  @Bindable
  public SymptomAnswerOption mAnswer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the image-option
   * subclass passes 0. The three views arrive already mapped from the inflated tree.
   */
  public RowItemSymptomAnswerImageOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, ImageView iconImageView,
      MaterialTextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
  }

  public abstract void setLang(@Nullable String lang);

  @Nullable
  public String getLang() {
    return mLang;
  }

  public abstract void setAnswer(@Nullable SymptomAnswerOption answer);

  @Nullable
  public SymptomAnswerOption getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static RowItemSymptomAnswerImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, whereas the overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSymptomAnswerImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot follows the usual
    // LayoutInflater rule for adding the view to root.
    return ViewDataBinding.<RowItemSymptomAnswerImageOptionBinding>inflateInternal(inflater, R.layout.row_item_symptom_answer_image_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSymptomAnswerImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSymptomAnswerImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and no parent layout params are
    // applied.
    return ViewDataBinding.<RowItemSymptomAnswerImageOptionBinding>inflateInternal(inflater, R.layout.row_item_symptom_answer_image_option, null, false, component);
  }

  public static RowItemSymptomAnswerImageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSymptomAnswerImageOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this layout.
    return (RowItemSymptomAnswerImageOptionBinding)bind(component, view, R.layout.row_item_symptom_answer_image_option);
  }
}
