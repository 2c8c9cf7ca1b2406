/*
 * Pairs the covid_answer_btn layout, a single MaterialButton, with three bindable inputs: a
 * LocalizeText choice, a language String and a CovidCheckerQuestion. A subclass implements the
 * three setters so that each change marks the binding dirty and schedules a rebind; the getters
 * just read the fields. The default-component inflate and bind overloads forward to the deprecated
 * overloads, which name the layout resource and delegate to ViewDataBinding.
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

import com.google.android.material.button.MaterialButton;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.CovidCheckerQuestion;
import com.zalrinex.mayaapaapp.data.model.LocalizeText;

public abstract class CovidAnswerBtnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton answerBtn;

  /**
   * These three fields are meant to be written by the setters. A direct assignment marks nothing
   * dirty, and for mQuestion it also skips observing the question, so later answer changes would
   * not reach the button.
   */
  @Bindable
  public LocalizeText mChoice;

  @Bindable
  public String mLang;

  @Bindable
  public CovidCheckerQuestion mQuestion;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 1, the slot for the
   * question.
   */
  public CovidAnswerBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton answerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerBtn = answerBtn;
  }

  public abstract void setChoice(@Nullable LocalizeText choice);

  @Nullable
  public LocalizeText getChoice() {
    return mChoice;
  }

  public abstract void setLang(@Nullable String lang);

  @Nullable
  public String getLang() {
    return mLang;
  }

  public abstract void setQuestion(@Nullable CovidCheckerQuestion question);

  @Nullable
  public CovidCheckerQuestion getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static CovidAnswerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CovidAnswerBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CovidAnswerBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidAnswerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CovidAnswerBtnBinding>inflateInternal(inflater, R.layout.covid_answer_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CovidAnswerBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the button unattached, with its layout_
    // attributes left unresolved.
    return ViewDataBinding.<CovidAnswerBtnBinding>inflateInternal(inflater, R.layout.covid_answer_btn, null, false, component);
  }

  @Deprecated
  public static CovidAnswerBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (CovidAnswerBtnBinding)bind(component, view, R.layout.covid_answer_btn);
  }
}
