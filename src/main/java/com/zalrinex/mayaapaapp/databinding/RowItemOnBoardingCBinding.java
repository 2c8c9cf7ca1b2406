/*
 * Gives typed access to the views of the row_item_on_boarding_c layout: a background image, a logo
 * image, a title and a description, an ask-now button, a continue control and a language switch
 * with two text views. Note that continueButton is a MaterialTextView, not a button, so it is
 * clicked like a text view. The static inflate methods create a new tree for
 * R.layout.row_item_on_boarding_c, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding. The fields are fixed once by the constructor. No variables exist, so all
 * content and listeners are set directly on the exposed views.
 */
package com.zalrinex.mayaapaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalrinex.mayaapaapp.R;

public abstract class RowItemOnBoardingCBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton askNowButton;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final MaterialTextView bnTextView;

  @NonNull
  public final MaterialTextView continueButton;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final MaterialTextView enTextView;

  @NonNull
  public final LinearLayout langSwitchLayout;

  @NonNull
  public final ImageView mayaIconLogo;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the views passed in field-name order. The caller maps each one from its own slot array,
   * so the parameter order and the slot order differ.
   */
  protected RowItemOnBoardingCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton askNowButton, ImageView bgImageView, MaterialTextView bnTextView,
      MaterialTextView continueButton, TextView descTextView, MaterialTextView enTextView,
      LinearLayout langSwitchLayout, ImageView mayaIconLogo, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askNowButton = askNowButton;
    this.bgImageView = bgImageView;
    this.bnTextView = bnTextView;
    this.continueButton = continueButton;
    this.descTextView = descTextView;
    this.enTextView = enTextView;
    this.langSwitchLayout = langSwitchLayout;
    this.mayaIconLogo = mayaIconLogo;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or only
   * takes its layout parameters.
   */
  @NonNull
  public static RowItemOnBoardingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal with this layout id, which creates both the
   * views and this binding.
   */
  @NonNull
  @Deprecated
  public static RowItemOnBoardingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemOnBoardingCBinding>inflateInternal(inflater, R.layout.row_item_on_boarding_c, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and attaches nothing; the caller adds the returned root view itself.
   */
  @NonNull
  public static RowItemOnBoardingCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOnBoardingCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemOnBoardingCBinding>inflateInternal(inflater, R.layout.row_item_on_boarding_c, null, false, component);
  }

  /**
   * Wraps views already inflated from row_item_on_boarding_c instead of inflating again.
   */
  public static RowItemOnBoardingCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for this layout id and casts the general ViewDataBinding result to this
   * type.
   */
  @Deprecated
  public static RowItemOnBoardingCBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemOnBoardingCBinding)bind(component, view, R.layout.row_item_on_boarding_c);
  }
}
