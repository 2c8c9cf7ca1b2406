/*
 * Exposes the views of the core_feature_horizontal_promotion layout: a title text view and two
 * cards. One card holds an image, a description and a video call button; the other holds an image,
 * a description and an ask-now button. No bindable variables are declared, so the binding serves
 * as a typed holder of those view references. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those name the
 * layout resource and hand off to ViewDataBinding's inflateInternal or bind.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class CoreFeatureHorizontalPromotionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton askNowButton;

  @NonNull
  public final MaterialTextView askQuestionDescTextView;

  @NonNull
  public final ImageView askQuestionImageView;

  @NonNull
  public final MaterialCardView askQuestionLayout;

  @NonNull
  public final MaterialTextView titleTexView;

  @NonNull
  public final MaterialButton videoCallBtn;

  @NonNull
  public final MaterialTextView videoCallDescTextView;

  @NonNull
  public final ImageView videoCallImageView;

  @NonNull
  public final MaterialCardView videoCallLayout;

  /**
   * Takes the nine views in the same order as the fields, which is alphabetical. A subclass must
   * pass each view from the binding slot its id maps to, in this order, or a reference lands in
   * the wrong field.
   */
  public CoreFeatureHorizontalPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton askNowButton, MaterialTextView askQuestionDescTextView,
      ImageView askQuestionImageView, MaterialCardView askQuestionLayout,
      MaterialTextView titleTexView, MaterialButton videoCallBtn,
      MaterialTextView videoCallDescTextView, ImageView videoCallImageView,
      MaterialCardView videoCallLayout) {
    // _localFieldCount is the number of observed objects; the subclass passes 0 because nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.askNowButton = askNowButton;
    this.askQuestionDescTextView = askQuestionDescTextView;
    this.askQuestionImageView = askQuestionImageView;
    this.askQuestionLayout = askQuestionLayout;
    this.titleTexView = titleTexView;
    this.videoCallBtn = videoCallBtn;
    this.videoCallDescTextView = videoCallDescTextView;
    this.videoCallImageView = videoCallImageView;
    this.videoCallLayout = videoCallLayout;
  }

  @NonNull
  public static CoreFeatureHorizontalPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreFeatureHorizontalPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from core_feature_horizontal_promotion instead of inflating a
   * new one.
   */
  public static CoreFeatureHorizontalPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoreFeatureHorizontalPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<CoreFeatureHorizontalPromotionBinding>inflateInternal(inflater, R.layout.core_feature_horizontal_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoreFeatureHorizontalPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoreFeatureHorizontalPromotionBinding>inflateInternal(inflater, R.layout.core_feature_horizontal_promotion, null, false, component);
  }

  @Deprecated
  public static CoreFeatureHorizontalPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CoreFeatureHorizontalPromotionBinding)bind(component, view, R.layout.core_feature_horizontal_promotion);
  }
}
