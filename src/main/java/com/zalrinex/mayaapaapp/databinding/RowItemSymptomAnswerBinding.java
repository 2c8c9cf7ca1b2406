/*
 * Declares the symptom-answer row: an answer text view, an included image-option binding and the
 * root ConstraintLayout, plus two bindable variables, an answer option and a language string.
 * Subclasses supply the views through the constructor and implement both setters; the getters only
 * return the stored fields. Static inflate and bind methods build the binding for
 * row_item_symptom_answer, and the short overloads forward with DataBindingUtil's default
 * component.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SymptomAnswerOption;

public abstract class RowItemSymptomAnswerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerTextView;

  /**
   * This is a nested binding for an included layout, not a view. Its own views are reached through
   * its fields.
   */
  @NonNull
  public final RowItemSymptomAnswerImageOptionBinding imageAnswerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Meant to change through setAnswer. The getter returns whatever is stored, which may be null.
   */
  @Bindable
  public SymptomAnswerOption mAnswer;

  /**
   * Same pattern as the answer: setLang is the entry point, and the getter returns the stored
   * value, null until set.
   */
  @Bindable
  public String mLang;

  /**
   * Views come in answer text, included image layout, root layout order. A subclass must match
   * this order.
   */
  public RowItemSymptomAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView answerTextView, RowItemSymptomAnswerImageOptionBinding imageAnswerLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.imageAnswerLayout = imageAnswerLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations decide how a new answer reaches the views. Null is allowed.
   */
  public abstract void setAnswer(@Nullable SymptomAnswerOption answer);

  @Nullable
  public SymptomAnswerOption getAnswer() {
    return mAnswer;
  }

  /**
   * Null is allowed for the language as well.
   */
  public abstract void setLang(@Nullable String lang);

  @Nullable
  public String getLang() {
    return mLang;
  }

  @NonNull
  public static RowItemSymptomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the same parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSymptomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_item_symptom_answer and returns its binding. attachToRoot
    // decides whether the row joins root.
    return ViewDataBinding.<RowItemSymptomAnswerBinding>inflateInternal(inflater, R.layout.row_item_symptom_answer, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemSymptomAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemSymptomAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowItemSymptomAnswerBinding>inflateInternal(inflater, R.layout.row_item_symptom_answer, null, false, component);
  }

  public static RowItemSymptomAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemSymptomAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_item_symptom_answer; the layout id picks the binding
    // to build.
    return (RowItemSymptomAnswerBinding)bind(component, view, R.layout.row_item_symptom_answer);
  }
}
