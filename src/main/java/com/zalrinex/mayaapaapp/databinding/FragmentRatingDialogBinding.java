/*
 * Holds the four views of the rating dialog layout: a circular profile image, a rating bar, a skip
 * button and a title text. The static inflate methods create those views from
 * fragment_rating_dialog under a parent or detached, and bind wraps a root that already exists.
 * Every path ends in the library's lookup for that layout id and returns the concrete subclass
 * typed as this class.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Called by a subclass after mapping, with the views in field order; nothing is found or checked
   * here.
   */
  protected FragmentRatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profilePic, RatingBar ratingBar, MaterialButton skipBtn,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePic = profilePic;
    this.ratingBar = ratingBar;
    this.skipBtn = skipBtn;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the root stays
    // detached.
    return ViewDataBinding.<FragmentRatingDialogBinding>inflateInternal(inflater, R.layout.fragment_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingDialogBinding>inflateInternal(inflater, R.layout.fragment_rating_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is made for this layout id, which yields this class's
    // subclass.
    return (FragmentRatingDialogBinding)bind(component, view, R.layout.fragment_rating_dialog);
  }
}
