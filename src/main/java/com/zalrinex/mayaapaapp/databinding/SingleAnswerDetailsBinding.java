/*
 * Gives typed access to the 40 id'd views of the single_answer_details layout, which are
 * MaterialTextViews, image views, MaterialButtons, a rating bar, three RecyclerViews, a
 * ShimmerLayout, two RelativeLayouts and plain Views. The static inflate methods hand the layout
 * id to the data-binding library, which builds the subclass and fills these fields from its mapped
 * view array, while bind wraps a view that is already inflated. The overloads without a component
 * fall back to the library's default component. The binding sets no data on any of these views, so
 * callers fill them through the fields.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import com.zalrinex.mayaapaapp.fragments.ShimmerLayout;

public abstract class SingleAnswerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerTextView;

  @NonNull
  public final ImageView attachImageView;

  @NonNull
  public final ImageView closeUpImageView;

  @NonNull
  public final View divider;

  /**
   * Declared as AppCompatImageView, unlike the other images, so the view with this id in the
   * layout must be of that class or the subclass's cast fails.
   */
  @NonNull
  public final AppCompatImageView expertAvatarImageView;

  @NonNull
  public final MaterialTextView expertNameTextView;

  @NonNull
  public final MaterialTextView feedbackTextView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final MaterialTextView lblBuyProductTextView;

  @NonNull
  public final MaterialTextView lblRelatedArticleTextView;

  @NonNull
  public final MaterialTextView lblSuggestedProductTextView;

  @NonNull
  public final MaterialTextView lblSuggestedQuestionsTextView;

  @NonNull
  public final MaterialTextView noTextView;

  @NonNull
  public final RelativeLayout oneSuggested;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final MaterialTextView qualificationTextView;

  @NonNull
  public final MaterialTextView questionTextView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView ratingTextView;

  /**
   * Like the other two RecyclerViews here, this one needs a layout manager and an adapter from
   * callers before it shows any items, since the binding sets neither.
   */
  @NonNull
  public final RecyclerView relatedArticlesRecyclerView;

  /**
   * ShimmerLayout comes from the app's own fragments package, so this binding depends on that
   * class compiling alongside it.
   */
  @NonNull
  public final ShimmerLayout relatedLoader;

  @NonNull
  public final RecyclerView relatedQuestionRecyclerView;

  @NonNull
  public final ImageView rxImageView;

  @NonNull
  public final ImageView saveHideImageView;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MaterialButton seePrescriptionBtn;

  @NonNull
  public final RecyclerView suggestedProductRecyclerView;

  @NonNull
  public final ImageView textToVoiceImageView;

  @NonNull
  public final RelativeLayout twoSuggested;

  /**
   * view10 to view18 are typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final MaterialButton writeToExpertBtn;

  @NonNull
  public final MaterialTextView yesTextView;

  /**
   * Takes the views by position; the subclass passes array slots in this parameter order, so
   * swapping two parameters of the same type would bind the wrong views without any error, while a
   * type mismatch throws ClassCastException.
   */
  public SingleAnswerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView answerTextView, ImageView attachImageView, ImageView closeUpImageView,
      View divider, AppCompatImageView expertAvatarImageView, MaterialTextView expertNameTextView,
      MaterialTextView feedbackTextView, View firstDivider, MaterialTextView lblBuyProductTextView,
      MaterialTextView lblRelatedArticleTextView, MaterialTextView lblSuggestedProductTextView,
      MaterialTextView lblSuggestedQuestionsTextView, MaterialTextView noTextView,
      RelativeLayout oneSuggested, ImageView playBtn, MaterialTextView qualificationTextView,
      MaterialTextView questionTextView, AppCompatRatingBar ratingBar,
      MaterialTextView ratingTextView, RecyclerView relatedArticlesRecyclerView,
      ShimmerLayout relatedLoader, RecyclerView relatedQuestionRecyclerView, ImageView rxImageView,
      ImageView saveHideImageView, View secondDivider, MaterialButton seePrescriptionBtn,
      RecyclerView suggestedProductRecyclerView, ImageView textToVoiceImageView,
      RelativeLayout twoSuggested, View view10, View view11, View view12, View view13, View view14,
      View view15, View view16, View view17, View view18, MaterialButton writeToExpertBtn,
      MaterialTextView yesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.attachImageView = attachImageView;
    this.closeUpImageView = closeUpImageView;
    this.divider = divider;
    this.expertAvatarImageView = expertAvatarImageView;
    this.expertNameTextView = expertNameTextView;
    this.feedbackTextView = feedbackTextView;
    this.firstDivider = firstDivider;
    this.lblBuyProductTextView = lblBuyProductTextView;
    this.lblRelatedArticleTextView = lblRelatedArticleTextView;
    this.lblSuggestedProductTextView = lblSuggestedProductTextView;
    this.lblSuggestedQuestionsTextView = lblSuggestedQuestionsTextView;
    this.noTextView = noTextView;
    this.oneSuggested = oneSuggested;
    this.playBtn = playBtn;
    this.qualificationTextView = qualificationTextView;
    this.questionTextView = questionTextView;
    this.ratingBar = ratingBar;
    this.ratingTextView = ratingTextView;
    this.relatedArticlesRecyclerView = relatedArticlesRecyclerView;
    this.relatedLoader = relatedLoader;
    this.relatedQuestionRecyclerView = relatedQuestionRecyclerView;
    this.rxImageView = rxImageView;
    this.saveHideImageView = saveHideImageView;
    this.secondDivider = secondDivider;
    this.seePrescriptionBtn = seePrescriptionBtn;
    this.suggestedProductRecyclerView = suggestedProductRecyclerView;
    this.textToVoiceImageView = textToVoiceImageView;
    this.twoSuggested = twoSuggested;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.writeToExpertBtn = writeToExpertBtn;
    this.yesTextView = yesTextView;
  }

  /**
   * When the view goes into a list or other parent, pass that parent with attachToRoot false so
   * LayoutInflater applies the root's layout_* attributes but leaves adding the view to the
   * caller.
   */
  @NonNull
  public static SingleAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument component one below actually inflate; the others
    // just add the default component and call them.
    return ViewDataBinding.<SingleAnswerDetailsBinding>inflateInternal(inflater, R.layout.single_answer_details, root, attachToRoot, component);
  }

  @NonNull
  public static SingleAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleAnswerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleAnswerDetailsBinding>inflateInternal(inflater, R.layout.single_answer_details, null, false, component);
  }

  /**
   * Wraps a view inflated from single_answer_details, such as a fragment's root; the layout id
   * tells the library which binding class to build.
   */
  public static SingleAnswerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleAnswerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleAnswerDetailsBinding)bind(component, view, R.layout.single_answer_details);
  }
}
