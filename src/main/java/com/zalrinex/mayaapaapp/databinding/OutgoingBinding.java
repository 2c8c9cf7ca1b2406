/*
 * Holds the views of the outgoing layout, which are a message text, a time text, an image and a
 * small progress bar, plus a bindable question of type FollowUpDetailsUI.Question. A caller
 * inflates the layout or binds an existing view through the static factories, which all resolve to
 * R.layout.outgoing. It then supplies data through setQuestion, which the concrete subclass
 * implements. getQuestion only returns the stored field, so it is null until a question is set.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.FollowUpDetailsUI;

public abstract class OutgoingBinding extends ViewDataBinding {
  @NonNull
  public final TextView outgoingMessage;

  @NonNull
  public final TextView outgoingTime;

  @NonNull
  public final ImageView postReport;

  @NonNull
  public final ProgressBar smallprogress;

  @Bindable
  public FollowUpDetailsUI.Question mQuestion;

  public OutgoingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView outgoingMessage, TextView outgoingTime, ImageView postReport,
      ProgressBar smallprogress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outgoingMessage = outgoingMessage;
    this.outgoingTime = outgoingTime;
    this.postReport = postReport;
    this.smallprogress = smallprogress;
  }

  /**
   * Abstract so the concrete subclass can decide how a new question reaches the views.
   */
  public abstract void setQuestion(@Nullable FollowUpDetailsUI.Question question);

  @Nullable
  public FollowUpDetailsUI.Question getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static OutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, which suits a list item whose
    // container adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutgoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The class of the returned binding comes from the mapper's entry for R.layout.outgoing.
    return ViewDataBinding.<OutgoingBinding>inflateInternal(inflater, R.layout.outgoing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutgoingBinding>inflateInternal(inflater, R.layout.outgoing, null, false, component);
  }

  public static OutgoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutgoingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an outgoing layout.
    return (OutgoingBinding)bind(component, view, R.layout.outgoing);
  }
}
