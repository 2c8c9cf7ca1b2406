/*
 * Holds four views of the incoming layout as final fields: the message and time texts, a rating
 * bar and a LinearLayout named relRatingSection. It also offers factories that inflate
 * R.layout.incoming or bind an existing view to it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class IncomingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView incomingMessage;

  @NonNull
  public final MaterialTextView incomingTime;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout relRatingSection;

  /**
   * The parameters follow the field order: message, time, rating bar, section. A subclass must
   * reorder its view array to match; for example, IncomingBindingImpl passes slot 4 third and slot
   * 3 fourth.
   */
  protected IncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView incomingMessage, MaterialTextView incomingTime, RatingBar ratingBar,
      LinearLayout relRatingSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomingMessage = incomingMessage;
    this.incomingTime = incomingTime;
    this.ratingBar = ratingBar;
    this.relRatingSection = relRatingSection;
  }

  @NonNull
  public static IncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<IncomingBinding>inflateInternal(inflater, R.layout.incoming, root, attachToRoot, component);
  }

  @NonNull
  public static IncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<IncomingBinding>inflateInternal(inflater, R.layout.incoming, null, false, component);
  }

  public static IncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the matching binding for the view; the result
    // is cast to this type.
    return (IncomingBinding)bind(component, view, R.layout.incoming);
  }
}
