/*
 * Holds typed references to the views of the activity_pww_article layout and gives static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the activity_pww_article id, and
 * both bind overloads end in ViewDataBinding.bind with that id. The binding object those calls
 * return is cast to this type and fills the fields through this constructor, so callers only ever
 * read finished, final view references.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

/**
 * Abstract, so a subclass does the view lookup; each field is final and set once in the
 * constructor, so a binding never switches to another view after it is built.
 */
public abstract class ActivityPwwArticleBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton askFab;

  @NonNull
  public final MaterialTextView askQuestionDescTextView;

  @NonNull
  public final FloatingActionButton askQuestionFab;

  @NonNull
  public final LinearLayout askSection;

  @NonNull
  public final RecyclerView blogRecyclerView;

  @NonNull
  public final ConstraintLayout bottomSectionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * This is the binding object of an included layout, not a single view, so the included layout's
   * own views are reached through it.
   */
  @NonNull
  public final EmptyOrErrorStateLayoutBinding emptyStateLayout;

  @NonNull
  public final MaterialTextView lblAskQuestionTextView;

  @NonNull
  public final MaterialTextView lblNotGettingAnswerTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed slots this binding tracks; every other
   * argument is stored exactly as passed, with no checks.
   */
  public ActivityPwwArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton askFab, MaterialTextView askQuestionDescTextView,
      FloatingActionButton askQuestionFab, LinearLayout askSection, RecyclerView blogRecyclerView,
      ConstraintLayout bottomSectionLayout, ConstraintLayout contentLayout,
      NestedScrollView dataLayout, EmptyOrErrorStateLayoutBinding emptyStateLayout,
      MaterialTextView lblAskQuestionTextView, MaterialTextView lblNotGettingAnswerTextView,
      ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askFab = askFab;
    this.askQuestionDescTextView = askQuestionDescTextView;
    this.askQuestionFab = askQuestionFab;
    this.askSection = askSection;
    this.blogRecyclerView = blogRecyclerView;
    this.bottomSectionLayout = bottomSectionLayout;
    this.contentLayout = contentLayout;
    this.dataLayout = dataLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.lblAskQuestionTextView = lblAskQuestionTextView;
    this.lblNotGettingAnswerTextView = lblNotGettingAnswerTextView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPwwArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the new tree is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwwArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwwArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pww_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPwwArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pww_article, null, false, component);
  }

  public static ActivityPwwArticleBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwwArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id; the cast depends on
    // the view really coming from activity_pww_article.
    return (ActivityPwwArticleBinding)bind(component, view, R.layout.activity_pww_article);
  }
}
