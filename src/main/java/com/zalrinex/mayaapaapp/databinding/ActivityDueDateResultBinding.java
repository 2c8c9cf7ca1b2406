/*
 * Holds typed, non-null references to the fourteen views of the due-date result screen: text
 * views, the ok and recalculate buttons, a progress bar, a scroll view, the toolbar and an image.
 * No bindable variable is declared, so the binding carries widgets only. inflate builds a new tree
 * from activity_due_date_result, and bind wraps a tree already built from it; both return a
 * concrete subclass. The fields are final and set once in the constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityDueDateResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dueDateTextView;

  @NonNull
  public final MaterialTextView lblAskQuestionTextView;

  @NonNull
  public final MaterialTextView lblDueDateTextView;

  @NonNull
  public final MaterialTextView lblMessageTextView;

  @NonNull
  public final MaterialTextView lblMhChatTextView;

  @NonNull
  public final MaterialTextView lblVideoCallTextView;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final MaterialTextView pregnantWeekTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton recalculateBtn;

  @NonNull
  public final ConstraintLayout redirectLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView womenImageView;

  /**
   * The concrete subclass passes each widget already cast, in the alphabetical order of the
   * fields; _localFieldCount goes to the base class, which uses it to size its tracking of
   * observable fields.
   */
  public ActivityDueDateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dueDateTextView, MaterialTextView lblAskQuestionTextView,
      MaterialTextView lblDueDateTextView, MaterialTextView lblMessageTextView,
      MaterialTextView lblMhChatTextView, MaterialTextView lblVideoCallTextView,
      MaterialButton okBtn, MaterialTextView pregnantWeekTextView, ProgressBar progressBar,
      MaterialButton recalculateBtn, ConstraintLayout redirectLayout, NestedScrollView scrollView,
      Toolbar toolbar, ImageView womenImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dueDateTextView = dueDateTextView;
    this.lblAskQuestionTextView = lblAskQuestionTextView;
    this.lblDueDateTextView = lblDueDateTextView;
    this.lblMessageTextView = lblMessageTextView;
    this.lblMhChatTextView = lblMhChatTextView;
    this.lblVideoCallTextView = lblVideoCallTextView;
    this.okBtn = okBtn;
    this.pregnantWeekTextView = pregnantWeekTextView;
    this.progressBar = progressBar;
    this.recalculateBtn = recalculateBtn;
    this.redirectLayout = redirectLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.womenImageView = womenImageView;
  }

  /**
   * Forwards with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityDueDateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityDueDateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from activity_due_date_result instead of creating a new tree.
   */
  public static ActivityDueDateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDueDateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id fixes which file this binding type
    // represents.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_due_date_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDueDateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_due_date_result, null, false, component);
  }

  @Deprecated
  public static ActivityDueDateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to this layout's type.
    return (ActivityDueDateResultBinding)bind(component, view, R.layout.activity_due_date_result);
  }
}
