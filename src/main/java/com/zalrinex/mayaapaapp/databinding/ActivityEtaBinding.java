/*
 * Exposes typed, non-null references to the thirteen views of the activity_eta layout: image
 * views, text views, a scroll view, a RecyclerView, a plain background View, a ConstraintLayout
 * and a MaterialToolbar. No bindable variable is declared, so the class only carries widgets. The
 * inflate methods build a new tree from that layout, and the bind methods wrap one already built.
 * Both return an instance of a concrete subclass, and each field is final and set once in the
 * constructor.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ActivityEtaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatImageView clockImageView;

  @NonNull
  public final ConstraintLayout getMayaPlusBg;

  @NonNull
  public final MaterialTextView lblGetFirstAnswerTextView;

  @NonNull
  public final MaterialTextView messageTextView;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View questionBg;

  @NonNull
  public final MaterialTextView questionTextView;

  /**
   * Only the reference is held here; any adapter or layout manager must be attached by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView stateRecyclerView;

  @NonNull
  public final MaterialTextView timeTextView;

  @NonNull
  public final AppCompatImageView toggleImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass passes every widget already cast, in alphabetical field order; _localFieldCount
   * goes to the base class, which uses it to size its observable-field tracking.
   */
  public ActivityEtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImageView, AppCompatImageView clockImageView,
      ConstraintLayout getMayaPlusBg, MaterialTextView lblGetFirstAnswerTextView,
      MaterialTextView messageTextView, MaterialTextView nameTextView,
      NestedScrollView nestedScrollView, View questionBg, MaterialTextView questionTextView,
      RecyclerView stateRecyclerView, MaterialTextView timeTextView,
      AppCompatImageView toggleImageView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.clockImageView = clockImageView;
    this.getMayaPlusBg = getMayaPlusBg;
    this.lblGetFirstAnswerTextView = lblGetFirstAnswerTextView;
    this.messageTextView = messageTextView;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.questionBg = questionBg;
    this.questionTextView = questionTextView;
    this.stateRecyclerView = stateRecyclerView;
    this.timeTextView = timeTextView;
    this.toggleImageView = toggleImageView;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and is not given the new tree.
   */
  @NonNull
  public static ActivityEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, leaving the caller to place the returned root view,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_eta rather than inflating anything new.
   */
  public static ActivityEtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id binds this type to the activity_eta
    // file.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_eta, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_eta, null, false, component);
  }

  @Deprecated
  public static ActivityEtaBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind to ActivityEtaBinding.
    return (ActivityEtaBinding)bind(component, view, R.layout.activity_eta);
  }
}
