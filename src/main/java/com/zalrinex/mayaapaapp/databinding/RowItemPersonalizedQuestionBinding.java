/*
 * Defines the typed view holder for the personalized-question row layout, exposing each of its
 * widgets as a public final field. The static inflate and bind overloads all end in the data
 * binding library's inflateInternal or bind calls with this layout's resource id. Overloads
 * without a component argument pass DataBindingUtil's default component. The concrete subclass
 * resolves the views and passes them to the constructor, which stores them in the order received.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the rebinding logic (dirty flags, executeBindings) lives in the concrete Impl
 * subclass; callers should hold this type.
 */
public abstract class RowItemPersonalizedQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerTextView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView categoryTextView;

  /**
   * Declared as an ImageView, so text setters are unavailable on it despite the field name.
   */
  @NonNull
  public final ImageView closeUpTextView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final MaterialTextView commentTextView;

  @NonNull
  public final CircleImageView doctorAvatarImageView;

  @NonNull
  public final MaterialTextView doctorNameTextView;

  @NonNull
  public final MaterialTextView doctorQualificationTextView;

  /**
   * Typed as a plain View, so only generic View properties can be set on it.
   */
  @NonNull
  public final View hr0;

  @NonNull
  public final MaterialTextView likeTextView;

  @NonNull
  public final MaterialTextView locationTextView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final MaterialTextView questionTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton seeAnswerBtn;

  @NonNull
  public final MaterialTextView shareTextView;

  @NonNull
  public final MaterialTextView viewTextView;

  public RowItemPersonalizedQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView answerTextView, MaterialCardView cardView,
      MaterialTextView categoryTextView, ImageView closeUpTextView, LinearLayout commentLayout,
      MaterialTextView commentTextView, CircleImageView doctorAvatarImageView,
      MaterialTextView doctorNameTextView, MaterialTextView doctorQualificationTextView, View hr0,
      MaterialTextView likeTextView, MaterialTextView locationTextView, ImageView moreImageView,
      MaterialTextView questionTextView, ConstraintLayout rootLayout, MaterialButton seeAnswerBtn,
      MaterialTextView shareTextView, MaterialTextView viewTextView) {
    // The base class must be initialized with the root and observable-field count before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerTextView = answerTextView;
    this.cardView = cardView;
    this.categoryTextView = categoryTextView;
    this.closeUpTextView = closeUpTextView;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.doctorAvatarImageView = doctorAvatarImageView;
    this.doctorNameTextView = doctorNameTextView;
    this.doctorQualificationTextView = doctorQualificationTextView;
    this.hr0 = hr0;
    this.likeTextView = likeTextView;
    this.locationTextView = locationTextView;
    this.moreImageView = moreImageView;
    this.questionTextView = questionTextView;
    this.rootLayout = rootLayout;
    this.seeAnswerBtn = seeAnswerBtn;
    this.shareTextView = shareTextView;
    this.viewTextView = viewTextView;
  }

  /**
   * Passing attachToRoot true adds the inflated row to root immediately; list adapters normally
   * pass false and let the list attach it.
   */
  @NonNull
  public static RowItemPersonalizedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPersonalizedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it, cast
    // to this type.
    return ViewDataBinding.<RowItemPersonalizedQuestionBinding>inflateInternal(inflater, R.layout.row_item_personalized_question, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemPersonalizedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemPersonalizedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemPersonalizedQuestionBinding>inflateInternal(inflater, R.layout.row_item_personalized_question, null, false, component);
  }

  /**
   * Used when the row view already exists, for example from a plain inflate; it looks up or
   * creates the binding for that view.
   */
  public static RowItemPersonalizedQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemPersonalizedQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against this layout id, so a view from another layout does not
    // bind here.
    return (RowItemPersonalizedQuestionBinding)bind(component, view, R.layout.row_item_personalized_question);
  }
}
