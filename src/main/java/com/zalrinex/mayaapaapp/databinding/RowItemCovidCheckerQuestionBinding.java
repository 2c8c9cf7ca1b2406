/*
 * Keeps the views of the row_item_covid_checker_question layout tied to two bound values, a
 * CovidCheckerQuestion and a language string, so a subclass can push them into those views when
 * they change. The static inflate and bind methods build an instance from a LayoutInflater or from
 * a view that is already inflated. The short overloads pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work. The final view fields are set once in the
 * constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion;

public abstract class RowItemCovidCheckerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final MaterialButton prevBtn;

  @NonNull
  public final MaterialTextView questionTextView;

  /**
   * The getters below read this field and mQuestion. Assigning either one directly schedules no
   * rebind, whereas setLang and setQuestion in RowItemCovidCheckerQuestionBindingImpl store the
   * value, mark it dirty and request a rebind.
   */
  @Bindable
  public String mLang;

  @Bindable
  public CovidCheckerQuestion mQuestion;

  /**
   * The view arguments arrive already cast from the layout's view array. _localFieldCount is the
   * number of observable values a subclass may register for change callbacks.
   */
  public RowItemCovidCheckerQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout choiceLayout, TextInputLayout editLayout,
      TextInputEditText editText, ImageView iconImageView, ImageView logoImageView,
      MaterialButton nextBtn, NumberPicker numberPicker, MaterialButton prevBtn,
      MaterialTextView questionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceLayout = choiceLayout;
    this.editLayout = editLayout;
    this.editText = editText;
    this.iconImageView = iconImageView;
    this.logoImageView = logoImageView;
    this.nextBtn = nextBtn;
    this.numberPicker = numberPicker;
    this.prevBtn = prevBtn;
    this.questionTextView = questionTextView;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule the view update; callers
   * use this instead of writing mQuestion.
   */
  public abstract void setQuestion(@Nullable CovidCheckerQuestion question);

  @Nullable
  public String getLang() {
    return mLang;
  }

  @Nullable
  public CovidCheckerQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setLang(@Nullable String lang);

  @NonNull
  public static RowItemCovidCheckerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowItemCovidCheckerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowItemCovidCheckerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemCovidCheckerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_item_covid_checker_question through inflateInternal, which returns the
    // binding for the new view; attachToRoot decides whether that view is added to root.
    return ViewDataBinding.<RowItemCovidCheckerQuestionBinding>inflateInternal(inflater, R.layout.row_item_covid_checker_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowItemCovidCheckerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and takes no layout params from one.
    return ViewDataBinding.<RowItemCovidCheckerQuestionBinding>inflateInternal(inflater, R.layout.row_item_covid_checker_question, null, false, component);
  }

  @Deprecated
  public static RowItemCovidCheckerQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (RowItemCovidCheckerQuestionBinding)bind(component, view, R.layout.row_item_covid_checker_question);
  }
}
