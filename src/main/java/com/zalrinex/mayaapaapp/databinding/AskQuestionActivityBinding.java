/*
 * Declares typed references to thirty-one views of the ask_question_activity layout, the root
 * included, along with inflate and bind entry points that return an instance. Both routes go
 * through ViewDataBinding, which picks the concrete subclass for the layout id. That subclass
 * gathers the views into an array and passes them, in a fixed positional order, to the constructor
 * here. Fields are final and assigned once, so each instance refers to exactly one inflated tree.
 * The class holds no other state.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.mayaapaapp.R;

/**
 * Abstract so that instances come only from ViewDataBinding's lookup; callers use the public
 * fields to reach views without searching by id.
 */
public abstract class AskQuestionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronoListen;

  @NonNull
  public final Chronometer chronoRecording;

  /**
   * color1 through color4 and colorPicker are typed as plain View, so a caller needs a cast for
   * any widget-specific method.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final View color4;

  @NonNull
  public final View colorPicker;

  @NonNull
  public final EditText edtWriteQuestion;

  @NonNull
  public final RecyclerView imagePreviewRecyclerView;

  @NonNull
  public final AppCompatImageView imgAskPageBack;

  @NonNull
  public final AppCompatImageView imgAttachment;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgProgressView;

  @NonNull
  public final AppCompatImageView imgSendVoice;

  @NonNull
  public final AppCompatImageView imgVoiceRecognition;

  @NonNull
  public final LinearLayout linColorList;

  /**
   * Typed as RelativeLayout, and the subclass casts slot 24 to that same type, so a change in the
   * layout's widget type must be made in both places.
   */
  @NonNull
  public final RelativeLayout linRecognitionProgressView;

  @NonNull
  public final LinearLayout linStopSendSection;

  @NonNull
  public final ProgressBar progressBarListen;

  @NonNull
  public final RelativeLayout relAllOptionSection;

  @NonNull
  public final RelativeLayout relAudioRecorderSection;

  @NonNull
  public final RelativeLayout relBottomSection;

  @NonNull
  public final RelativeLayout relImgTextSend;

  @NonNull
  public final RelativeLayout relImgVoiceSend;

  /**
   * Refers to the layout's root, which the subclass takes from slot 0 rather than finding by id.
   */
  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final RelativeLayout relPlayerSection;

  @NonNull
  public final RelativeLayout relTopOption;

  @NonNull
  public final TextView tvAskTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvStopVoiceRecognition;

  /**
   * Parameters arrive in the order the subclass passes its cast slots. Nine of them are
   * RelativeLayout and several others share a type, so reordering on one side only would still
   * compile but point handles at the wrong views. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public AskQuestionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronoListen, Chronometer chronoRecording, View color1, View color2, View color3,
      View color4, View colorPicker, EditText edtWriteQuestion, RecyclerView imagePreviewRecyclerView,
      AppCompatImageView imgAskPageBack, AppCompatImageView imgAttachment, ImageView imgPlay,
      ImageView imgProgressView, AppCompatImageView imgSendVoice,
      AppCompatImageView imgVoiceRecognition, LinearLayout linColorList,
      RelativeLayout linRecognitionProgressView, LinearLayout linStopSendSection,
      ProgressBar progressBarListen, RelativeLayout relAllOptionSection,
      RelativeLayout relAudioRecorderSection, RelativeLayout relBottomSection,
      RelativeLayout relImgTextSend, RelativeLayout relImgVoiceSend, RelativeLayout relParent,
      RelativeLayout relPlayerSection, RelativeLayout relTopOption, TextView tvAskTitle,
      TextView tvCancel, TextView tvStop, TextView tvStopVoiceRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronoListen = chronoListen;
    this.chronoRecording = chronoRecording;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.colorPicker = colorPicker;
    this.edtWriteQuestion = edtWriteQuestion;
    this.imagePreviewRecyclerView = imagePreviewRecyclerView;
    this.imgAskPageBack = imgAskPageBack;
    this.imgAttachment = imgAttachment;
    this.imgPlay = imgPlay;
    this.imgProgressView = imgProgressView;
    this.imgSendVoice = imgSendVoice;
    this.imgVoiceRecognition = imgVoiceRecognition;
    this.linColorList = linColorList;
    this.linRecognitionProgressView = linRecognitionProgressView;
    this.linStopSendSection = linStopSendSection;
    this.progressBarListen = progressBarListen;
    this.relAllOptionSection = relAllOptionSection;
    this.relAudioRecorderSection = relAudioRecorderSection;
    this.relBottomSection = relBottomSection;
    this.relImgTextSend = relImgTextSend;
    this.relImgVoiceSend = relImgVoiceSend;
    this.relParent = relParent;
    this.relPlayerSection = relPlayerSection;
    this.relTopOption = relTopOption;
    this.tvAskTitle = tvAskTitle;
    this.tvCancel = tvCancel;
    this.tvStop = tvStop;
    this.tvStopVoiceRecognition = tvStopVoiceRecognition;
  }

  @NonNull
  public static AskQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only contributes layout parameters and the
    // returned tree is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ask_question_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AskQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root layout attributes
    // apply only once it is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ask_question_activity, null, false, component);
  }

  public static AskQuestionActivityBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskQuestionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout; the result is the same type that inflate
    // returns.
    return (AskQuestionActivityBinding)ViewDataBinding.bind(component, view, R.layout.ask_question_activity);
  }
}
