/*
 * Exposes the 22 views of the expert profile layout as final typed fields: fourteen text views,
 * two images, a rating bar, a progress bar and four plain separator views. No bindable variables
 * are declared, so the class only hands out view references, and code using the fields sets their
 * content. The static bind and inflate methods route to the library with
 * R.layout.item_view_expert_profile and cast the result; overloads without a component use
 * DataBindingUtil's default.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class ItemViewExpertProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bmdcRegTextView;

  @NonNull
  public final MaterialTextView designationTextView;

  @NonNull
  public final MaterialTextView emptyReview;

  @NonNull
  public final ImageView expertDegreeIcon;

  @NonNull
  public final MaterialTextView expertExp;

  @NonNull
  public final MaterialTextView expertExpCount;

  @NonNull
  public final MaterialTextView expertExpType;

  @NonNull
  public final ImageView expertImageView;

  @NonNull
  public final MaterialTextView expertQualification;

  /**
   * As a RatingBar, its value is read and set as a float rating, not as text.
   */
  @NonNull
  public final RatingBar expertRating;

  @NonNull
  public final MaterialTextView expertServed;

  @NonNull
  public final MaterialTextView expertServedCount;

  @NonNull
  public final MaterialTextView expertServedType;

  @NonNull
  public final MaterialTextView nameTextView;

  /**
   * Typed as ProgressBar, so its progress and visibility can be set without a cast.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView qualificationTextView;

  @NonNull
  public final MaterialTextView ratingCount;

  @NonNull
  public final MaterialTextView reviewCount;

  /**
   * The four separators are typed only as View, so no widget methods beyond View's are available
   * on them.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout. Many
   * of them share the MaterialTextView type, so passing two of those in swapped order would not
   * fail any cast and would silently give fields the wrong widget.
   */
  public ItemViewExpertProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bmdcRegTextView, MaterialTextView designationTextView,
      MaterialTextView emptyReview, ImageView expertDegreeIcon, MaterialTextView expertExp,
      MaterialTextView expertExpCount, MaterialTextView expertExpType, ImageView expertImageView,
      MaterialTextView expertQualification, RatingBar expertRating, MaterialTextView expertServed,
      MaterialTextView expertServedCount, MaterialTextView expertServedType,
      MaterialTextView nameTextView, ProgressBar progressBar,
      MaterialTextView qualificationTextView, MaterialTextView ratingCount,
      MaterialTextView reviewCount, View separator1, View separator2, View separator3,
      View separator4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmdcRegTextView = bmdcRegTextView;
    this.designationTextView = designationTextView;
    this.emptyReview = emptyReview;
    this.expertDegreeIcon = expertDegreeIcon;
    this.expertExp = expertExp;
    this.expertExpCount = expertExpCount;
    this.expertExpType = expertExpType;
    this.expertImageView = expertImageView;
    this.expertQualification = expertQualification;
    this.expertRating = expertRating;
    this.expertServed = expertServed;
    this.expertServedCount = expertServedCount;
    this.expertServedType = expertServedType;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.qualificationTextView = qualificationTextView;
    this.ratingCount = ratingCount;
    this.reviewCount = reviewCount;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  /**
   * Binds an existing view, which must have been inflated from this layout.
   */
  public static ItemViewExpertProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; in both cases root supplies layout
   * parameters.
   */
  @NonNull
  public static ItemViewExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to the library's bind as given, and null is accepted.
   */
  @Deprecated
  public static ItemViewExpertProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewExpertProfileBinding)bind(component, view, R.layout.item_view_expert_profile);
  }

  @Deprecated
  @NonNull
  public static ItemViewExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewExpertProfileBinding)inflateInternal(inflater, R.layout.item_view_expert_profile, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the view has no layout parameters until it is added.
   */
  @NonNull
  public static ItemViewExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewExpertProfileBinding)inflateInternal(inflater, R.layout.item_view_expert_profile, null, false, component);
  }
}
