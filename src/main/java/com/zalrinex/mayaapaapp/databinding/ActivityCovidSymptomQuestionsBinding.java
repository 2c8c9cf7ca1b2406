/*
 * Provides typed access to the symptom-questions screen: a toolbar, a ViewPager2 for the
 * questions, a position text view, a progress bar and a nested empty/error-state binding. No
 * bindable variable is declared, so the class only carries views. The inflate and bind overloads
 * resolve to ViewDataBinding with R.layout.activity_covid_symptom_questions.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityCovidSymptomQuestionsBinding extends ViewDataBinding {
  /**
   * This is a nested binding object rather than a view. Its own views are reached through it, and
   * the concrete subclass rebinds it along with this one.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView positionIndicationTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 questionViewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view in its final field after handing the first three arguments to
   * ViewDataBinding. The argument order must match what the subclass passes.
   */
  public ActivityCovidSymptomQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialTextView positionIndicationTextView, ProgressBar progressBar,
      ViewPager2 questionViewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.positionIndicationTextView = positionIndicationTextView;
    this.progressBar = progressBar;
    this.questionViewPager = questionViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCovidSymptomQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCovidSymptomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCovidSymptomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the result typed
    // as this binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_covid_symptom_questions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCovidSymptomQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using whichever component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_covid_symptom_questions, null, false, component);
  }

  public static ActivityCovidSymptomQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCovidSymptomQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view. The view must have been inflated from
    // activity_covid_symptom_questions.
    return (ActivityCovidSymptomQuestionsBinding)ViewDataBinding.bind(component, view, R.layout.activity_covid_symptom_questions);
  }
}
