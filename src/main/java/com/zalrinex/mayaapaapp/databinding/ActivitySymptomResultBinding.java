/*
 * Declares the typed view fields and bindable model slots for the symptom result screen, plus
 * static helpers to inflate or bind that layout. The constructor stores views that a subclass has
 * already found, and two of them are nested bindings of the same card row layout. Setters for the
 * three model slots are abstract, so the subclass decides how each value leads to a rebind, while
 * the getters just return the stored field. Every inflate and bind overload ends in
 * inflateInternal or bind with the activity_symptom_result layout id.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.data.model.SymptomResult;
import com.zalrinex.mayaapaapp.data.model.SymptomResultCard;

public abstract class ActivitySymptomResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceTextView;

  @NonNull
  public final MaterialTextView adviceTitleTextView;

  @NonNull
  public final LinearLayout adviseLayout;

  /**
   * Holds a nested binding rather than a view, so callers reach the card's views through it.
   */
  @NonNull
  public final RowItemSymptomResultCardBinding askLayout;

  @NonNull
  public final MaterialTextView diagnosisTextView;

  @NonNull
  public final MaterialTextView lblTitleTextView;

  @NonNull
  public final ImageView statusEmojiImageView;

  @NonNull
  public final MaterialTextView statusTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RowItemSymptomResultCardBinding videoCallLayout;

  /**
   * setVideo and setAsk in the implementing class also set dirty bits and request a rebind;
   * assigning this public field directly does neither.
   */
  @Bindable
  public SymptomResultCard video;

  @Bindable
  public SymptomResultCard ask;

  @Bindable
  public SymptomResult result;

  /**
   * _localFieldCount is how many observed children the subclass watches; the remaining arguments
   * are views the subclass has already located and cast.
   */
  public ActivitySymptomResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceTextView, MaterialTextView adviceTitleTextView, LinearLayout adviseLayout,
      RowItemSymptomResultCardBinding askLayout, MaterialTextView diagnosisTextView,
      MaterialTextView lblTitleTextView, ImageView statusEmojiImageView,
      MaterialTextView statusTextView, Toolbar toolbar,
      RowItemSymptomResultCardBinding videoCallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceTextView = adviceTextView;
    this.adviceTitleTextView = adviceTitleTextView;
    this.adviseLayout = adviseLayout;
    this.askLayout = askLayout;
    this.diagnosisTextView = diagnosisTextView;
    this.lblTitleTextView = lblTitleTextView;
    this.statusEmojiImageView = statusEmojiImageView;
    this.statusTextView = statusTextView;
    this.toolbar = toolbar;
    this.videoCallLayout = videoCallLayout;
  }

  public abstract void setVideo(@Nullable SymptomResultCard video);

  @Nullable
  public SymptomResultCard getVideo() {
    return video;
  }

  public abstract void setAsk(@Nullable SymptomResultCard ask);

  @Nullable
  public SymptomResultCard getAsk() {
    return ask;
  }

  public abstract void setResult(@Nullable SymptomResult result);

  @Nullable
  public SymptomResult getResult() {
    return result;
  }

  @NonNull
  public static ActivitySymptomResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySymptomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast holds because this layout id maps to
    // this binding type.
    return (ActivitySymptomResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_result, null, false, component);
  }

  @NonNull
  public static ActivitySymptomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySymptomResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also added to root, but the returned binding still wraps
    // the inflated layout.
    return (ActivitySymptomResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_symptom_result, root, attachToRoot, component);
  }

  public static ActivitySymptomResultBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the next overload assumes the view was inflated from
    // activity_symptom_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymptomResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySymptomResultBinding)bind(component, view, R.layout.activity_symptom_result);
  }
}
