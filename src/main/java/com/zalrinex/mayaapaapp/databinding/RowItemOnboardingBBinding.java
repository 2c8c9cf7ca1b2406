/*
 * Gives typed access to the views of the row_item_onboarding_b layout: a splash icon, a background
 * image, a close image, a language switch with two text views, a title, a description and an
 * ask-now button. Like the other onboarding rows, it declares no variables, so callers fill and
 * wire the exposed views directly. The static inflate methods build a fresh tree for
 * R.layout.row_item_onboarding_b through ViewDataBinding. The bind methods instead attach a
 * binding to a tree that was already inflated from that layout. The constructor sets each view
 * field once, and none of them change afterwards.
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

public abstract class RowItemOnboardingBBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton askNowButton;

  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final MaterialTextView bnTextView;

  @NonNull
  public final ImageView closeAttachmentImageView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final MaterialTextView enTextView;

  @NonNull
  public final LinearLayout langSwitchLayout;

  @NonNull
  public final ImageView mayaSplashIcon;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the supplied views in field-name order. The caller decides which slot of its mapped
   * array supplies each parameter.
   */
  protected RowItemOnboardingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton askNowButton, ImageView bgImageView, MaterialTextView bnTextView,
      ImageView closeAttachmentImageView, TextView descTextView, MaterialTextView enTextView,
      LinearLayout langSwitchLayout, ImageView mayaSplashIcon, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askNowButton = askNowButton;
    this.bgImageView = bgImageView;
    this.bnTextView = bnTextView;
    this.closeAttachmentImageView = closeAttachmentImageView;
    this.descTextView = descTextView;
    this.enTextView = enTextView;
    this.langSwitchLayout = langSwitchLayout;
    this.mayaSplashIcon = mayaSplashIcon;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the tree joins root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static RowItemOnboardingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads reach inflateInternal with this layout id, which returns both the views
   * and the binding.
   */
  @NonNull
  @Deprecated
  public static RowItemOnboardingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemOnboardingBBinding>inflateInternal(inflater, R.layout.row_item_onboarding_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attaches nothing, so placing the returned root view is left to the
   * caller.
   */
  @NonNull
  public static RowItemOnboardingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOnboardingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemOnboardingBBinding>inflateInternal(inflater, R.layout.row_item_onboarding_b, null, false, component);
  }

  /**
   * Wraps an existing view tree from row_item_onboarding_b instead of inflating a new one.
   */
  public static RowItemOnboardingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for this layout id and casts the general ViewDataBinding result to this
   * type.
   */
  @Deprecated
  public static RowItemOnboardingBBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemOnboardingBBinding)bind(component, view, R.layout.row_item_onboarding_b);
  }
}
