/*
 * Gives typed, non-null references to the sixteen views of the due-date calculator screen, plus
 * one nullable view-model slot, so an activity can reach its widgets without looking them up by
 * id. The static inflate methods build the view tree from the activity_due_date_calculate layout.
 * The bind methods wrap a tree already inflated from that same layout. Both return an instance of
 * a concrete subclass, because this class is abstract. The widget fields are final and assigned
 * once in the constructor, so they never change for the life of the binding, while the view model
 * can be replaced at any time.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.ui.due_date_calculate.DueDateCalculatorViewModel;

public abstract class ActivityDueDateCalculateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout averageCircleLayout;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final MaterialTextView circleDayTextView;

  @NonNull
  public final TextInputLayout dateTextLayout;

  @NonNull
  public final AutoCompleteTextView dayAutoCompleteTextView;

  @NonNull
  public final MaterialTextView decrementTextView;

  @NonNull
  public final MaterialTextView dueDateTitleTextView;

  @NonNull
  public final MaterialTextView hintAverageCircleTextView;

  @NonNull
  public final MaterialTextView hintLastLmpTextView;

  @NonNull
  public final MaterialTextView incrementTextView;

  @NonNull
  public final MaterialTextView lblMessageTextView;

  @NonNull
  public final AutoCompleteTextView monthAutoCompleteTextView;

  @NonNull
  public final TextInputLayout monthTextLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView yearAutoCompleteTextView;

  @NonNull
  public final TextInputLayout yearTextLayout;

  /**
   * View model stored through setDueDateViewModel; it is null until a caller sets it, and
   * getDueDateViewModel returns it as is.
   */
  @Bindable
  public DueDateCalculatorViewModel mDueDateViewModel;

  /**
   * Each widget arrives already found and cast by the subclass, in the alphabetical order of the
   * fields rather than the order of the layout; _localFieldCount goes to the base class, which
   * uses it to size its tracking of observable fields.
   */
  public ActivityDueDateCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout averageCircleLayout, MaterialButton calculateBtn,
      MaterialTextView circleDayTextView, TextInputLayout dateTextLayout,
      AutoCompleteTextView dayAutoCompleteTextView, MaterialTextView decrementTextView,
      MaterialTextView dueDateTitleTextView, MaterialTextView hintAverageCircleTextView,
      MaterialTextView hintLastLmpTextView, MaterialTextView incrementTextView,
      MaterialTextView lblMessageTextView, AutoCompleteTextView monthAutoCompleteTextView,
      TextInputLayout monthTextLayout, Toolbar toolbar,
      AutoCompleteTextView yearAutoCompleteTextView, TextInputLayout yearTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageCircleLayout = averageCircleLayout;
    this.calculateBtn = calculateBtn;
    this.circleDayTextView = circleDayTextView;
    this.dateTextLayout = dateTextLayout;
    this.dayAutoCompleteTextView = dayAutoCompleteTextView;
    this.decrementTextView = decrementTextView;
    this.dueDateTitleTextView = dueDateTitleTextView;
    this.hintAverageCircleTextView = hintAverageCircleTextView;
    this.hintLastLmpTextView = hintLastLmpTextView;
    this.incrementTextView = incrementTextView;
    this.lblMessageTextView = lblMessageTextView;
    this.monthAutoCompleteTextView = monthAutoCompleteTextView;
    this.monthTextLayout = monthTextLayout;
    this.toolbar = toolbar;
    this.yearAutoCompleteTextView = yearAutoCompleteTextView;
    this.yearTextLayout = yearTextLayout;
  }

  /**
   * Supplied by the concrete subclass; the implementation that pairs with this class only stores
   * the reference in mDueDateViewModel.
   */
  public abstract void setDueDateViewModel(@Nullable DueDateCalculatorViewModel dueDateViewModel);

  @Nullable
  public DueDateCalculatorViewModel getDueDateViewModel() {
    return mDueDateViewModel;
  }

  /**
   * Forwards to the four-argument inflate with the default binding component; when attachToRoot is
   * true the new tree is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDueDateCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityDueDateCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_due_date_calculate, using the default
   * component instead of inflating anything new.
   */
  public static ActivityDueDateCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDueDateCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; the layout id ties this binding type to exactly one layout
    // file, and the new tree is reached through getRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_due_date_calculate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDueDateCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_due_date_calculate, null, false, component);
  }

  @Deprecated
  public static ActivityDueDateCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityDueDateCalculateBinding)bind(component, view, R.layout.activity_due_date_calculate);
  }
}
